/*
 * Shows one task's details, sends the user elsewhere based on login state and role, and lets them
 * act on the task. onCreate either redirects and finishes, or builds the binding and the two
 * lists. onResume then calls getData, which loads the task by id and passes it to setValue to fill
 * tags, locations, the timeline and a per-second countdown. Each button action sends a request
 * through mTaskService and calls getData when the server responds. mTask, which all click handlers
 * read, is replaced by each successful fetch.
 */
package com.norvavel.develop.logic.view.task;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.base.widget.DefaultGridItemDecoration;
import com.norvavel.develop.logic.base.widget.DialogUtils;
import com.norvavel.develop.logic.databinding.ActivityTaskDetailBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.logic.view.bluetoothsetting.QRCodeScanActivity;
import com.norvavel.develop.logic.view.task.adapter.TaskImageAdapter;
import com.norvavel.develop.logic.view.task.adapter.TaskLogAdapter;
import com.norvavel.develop.logic.view.users.CreateTaskLoginActivity;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestBase;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.ImageFile;
import com.norvavel.develop.transport.data.pojo.task.Seat;
import com.norvavel.develop.transport.data.pojo.task.Task;
import com.norvavel.develop.transport.data.pojo.task.TaskLogList;
import com.norvavel.develop.transport.data.remote.ApiPath;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

public class TaskDetailActivity extends BaseActivity {
    private ActivityTaskDetailBinding mBinding;
    private TaskImageAdapter mTaskImageAdapter;
    private TaskLogAdapter mTaskLogAdapter;
    /**
     * The last task loaded by getData. It is null until the first response arrives, and the click
     * handler ignores clicks while it is null.
     */
    private Task mTask;

    /**
     * The injected fields are assigned directly by TaskDetailActivity_MembersInjector, so they
     * must keep at least package access.
     */
    @Inject
    TaskService mTaskService;
    @Inject
    GlobalData mGlobalData;
    @Inject
    Gson mGson;

    /**
     * Intent extra holding the task id. When it is empty, getData falls back to EXTRA_MAP, a JSON
     * object string with a taskId entry.
     */
    public static final String KEY_TASK_ID = "taskId";
    public static final String EXTRA_MAP = "extraMap";
    /**
     * Subscription of the running countdown, kept so setValue can dispose it before starting a new
     * one.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 首先作ApiPath.TOKEN的判断
        if (TextUtils.isEmpty(ApiPath.TOKEN)) {
            // Without a token the user is sent to login. Calling finish() inside onCreate makes
            // Android skip onResume, so getData does not run against a null mBinding.
            CreateTaskLoginActivity.start(this);
            finish();
        } else if (mGlobalData != null && mGlobalData.getUser() != null
                && mGlobalData.getUser().getUser() != null
                && "3".equals(mGlobalData.getUser().getUser().getRoleType())) {
            // Users whose role type is "3" are forwarded to GetTaskDetailActivity with the same
            // task id instead of seeing this screen.
            String taskID = getIntent().getStringExtra(KEY_TASK_ID);
            GetTaskDetailActivity.start(this, taskID);
            finish();
        } else {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail);
            mBinding.setTitle(new DefaultTitleController(getString(R.string.task_detail)));
            mBinding.setUser(mGlobalData.getUser().getUser());
            // Task pictures scroll horizontally, with 15 passed to the item decoration as spacing.
            mBinding.rvImage.addItemDecoration(new DefaultGridItemDecoration(15));
            mBinding.rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mTaskImageAdapter = new TaskImageAdapter();
            mBinding.rvImage.setAdapter(mTaskImageAdapter);

            mBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
            mTaskLogAdapter = new TaskLogAdapter();
            mBinding.rvDetail.setAdapter(mTaskLogAdapter);

            // initEvent uses mBinding and mTaskImageAdapter, so it has to run after both are
            // created.
            initEvent();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the dispatch, edit or photo screens shows
        // fresh server data.
        getData();
    }

    private void initEvent() {
        mBinding.setClick(v -> {
            // Clicks before the first load are dropped because every branch reads the task id or
            // other task fields.
            if (mTask == null) {
                return;
            }

            int id = v.getId();
            if (id == R.id.btn_cancel) {
                // Cancelling asks for confirmation and then sends status "2". Urging, the next
                // branch, sends status "1" through the same request without a dialog.
                DialogUtils.display(this, "警告", "是否确定取消任务？", (dialog, which) -> {
                    dialog.dismiss();
                    cancelTask(mTask, "2");
                });
            } else if (id == R.id.btn_urge) {
                cancelTask(mTask, "1");
            } else if (id == R.id.btn_assign) {
                DispatchActivity.startDispatch(this, mTask.getTaskId());
            } else if (id == R.id.btn_change_assign) {
                DispatchActivity.startChangeDispatch(this, mTask.getTaskId(), mTask.getExecutorName());
            } else if (id == R.id.btn_set_vie) {
                DispatchActivity.startSetVie(this, mTask.getTaskId());
            } else if (id == R.id.btn_complete_info) {
                CreateTaskActivity.startComplete(this, mTask.getTaskId(), "");
            } else if (id == R.id.btn_get_task) {
                // The get and vie buttons both go through getTask and differ only in the status
                // value, "4" or "5".
                getTask(mTask, "4");
            } else if (id == R.id.btn_vie_task) {
                getTask(mTask, "5");
            } else if (id == R.id.ll_take_photo) {
                TakeTaskPhotoActivity.start(this, mTask.getTaskCode(), mTask.getClassName(), mTask.getTaskId());
            } else if (id == R.id.btn_complete) {
                completeTask(mTask);
            } else if (id == R.id.btn_scan_uuid) {
                // The scanner opens only after the camera permission is granted; a denial does
                // nothing.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                QRCodeScanActivity.start(this);
                            }
                        });
            }
        });

        // bindUntilEvent(DESTROY) ends the picture-click subscription when the activity is
        // destroyed, so opening a photo needs no manual unsubscribe.
        mTaskImageAdapter.itemClick().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(taskPic -> PhotoActivity.start(this, taskPic.getUrl()));
    }

    /**
     * Posts a cancelOrUrgingTask request whose status field carries type, then reloads the task
     * once the server answers.
     */
    private void cancelTask(Task task, String type) {
        RequestBase params = new RequestParams.Builder("cancelOrUrgingTask")
                .addDataParam("taskId", task.getTaskId())
                .addDataParam("status", type)
                .build().getParams();
        mTaskService.cancelOrUrgingTask(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject value) {
                        TaskDetailActivity.this.getData();
                    }
                });
    }

    /**
     * Posts robOrAcceptTask with the given status and refreshes the screen through getData on
     * success.
     */
    private void getTask(Task task, String s) {
        RequestBase params = new RequestParams.Builder("robOrAcceptTask")
                .addDataParam("taskId", task.getTaskId())
                .addDataParam("status", s)
                .build().getParams();
        mTaskService.robOrAcceptTask(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject value) {
                        TaskDetailActivity.this.getData();
                    }
                });
    }

    /**
     * Builds a request named completeTask holding only the task id, sends it through the
     * cancelOrUrgingTask call, and reloads on success.
     */
    private void completeTask(Task task) {
        RequestBase params = new RequestParams.Builder("completeTask")
                .addDataParam("taskId", task.getTaskId())
                .build().getParams();
        mTaskService.cancelOrUrgingTask(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject value) {
                        TaskDetailActivity.this.getData();
                    }
                });
    }

    /**
     * Works out the task id and fetches the task. The response becomes mTask, is bound to the
     * layout, and drives setValue.
     */
    private void getData() {
        String taskID = getIntent().getStringExtra(KEY_TASK_ID);
        if (TextUtils.isEmpty(taskID)) {
            String extraMap = getIntent().getStringExtra(EXTRA_MAP);
            // This path expects EXTRA_MAP to be a JSON object whose taskId is a string; for
            // example, {"taskId":"17"} yields "17".
            Map map = mGson.fromJson(extraMap, Map.class);
            taskID = (String) map.get("taskId");
        }

        RequestParams params = new RequestParams.Builder("getTaskCarrier")
                .addDataParam("taskId", taskID)
                .build();
        mTaskService.getTaskClass(params.getParams())
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<Task>() {
                    @Override
                    public void onNext(Task value) {
                        mTask = value;
                        mBinding.setTask(value);
                        setValue(value);
                    }
                });
    }

    /**
     * Fills every view from one task and restarts the countdown. It runs after each successful
     * getData.
     */
    private void setValue(Task value) {
        // 是否是加急任务
        mBinding.ivUrgent.setVisibility("2".equals(value.getTaskType()) ? View.VISIBLE : View.GONE);
        // 是否是冷链
        mBinding.tagColdStorage.setVisibility("2".equals(value.getColdStorage()) ? View.VISIBLE : View.GONE);


        // 是否扫码
        mBinding.tagScan.setVisibility("2".equals(value.getScanCode()) ? View.VISIBLE : View.GONE);

        List<ImageFile> photoList = mGlobalData.getPhotoList(value.getTaskId());
        // Shows the stored photo count minus one, so a list of 4 shows 3. When no list is stored
        // it shows 0.
        mBinding.tvPhotoSize.setText(photoList == null ? "0" : String.valueOf(photoList.size() - 1));

        mTaskImageAdapter.setData(value.getTaskPicList());

        SpannableStringBuilder startSb = new SpannableStringBuilder();
        // Each start name goes on its own line, and processSpannable later finds the names in this
        // built text to colour them.
        for (Seat seat : value.getStartSeatList()) {
            startSb.append(seat.getDepaName()).append("\n");
        }

        processSpannable(startSb, value.getStartSeatList());

        mBinding.tvStartLocation.setText(startSb);
        mBinding.tvEndLocation.setText(value.getEndSeat().getDepaName());

        // 时间轴操作
        List<String> detailItem = new ArrayList<>();
        // Timeline order is voice translation, then description, then one line per log entry in
        // server order, then the executor.
        if (!TextUtils.isEmpty(value.getVoiceAnalysis())) {
            detailItem.add("语音翻译：" + value.getVoiceAnalysis());
        }
        if (!TextUtils.isEmpty(value.getRemarks())) {
            detailItem.add("任务描述：" + value.getRemarks());
        }
        for (TaskLogList taskLogList : value.getTaskLogList()) {
            // Statuses 1 and 2 share the publish label, and 4 and 5 share the accept label.
            // Statuses outside 1 to 10 add no line.
            if (taskLogList.getStatus() == 1
                    || taskLogList.getStatus() == 2) {
                detailItem.add("发布时间：" + taskLogList.getRecordTime());
                continue;
            }

            if (taskLogList.getStatus() == 3) {
                detailItem.add("调度时间：" + taskLogList.getRecordTime());
                continue;
            }

            if (taskLogList.getStatus() == 4 || taskLogList.getStatus() == 5) {
                detailItem.add("接单时间：" + taskLogList.getRecordTime());
                continue;
            }

            if (taskLogList.getStatus() == 6) {
                detailItem.add("执行开始时间：" + taskLogList.getRecordTime());
                continue;
            }

            if (taskLogList.getStatus() == 7) {
                detailItem.add("执行结束时间：" + taskLogList.getRecordTime());
                continue;
            }

            if (taskLogList.getStatus() == 8) {
                detailItem.add("超时时间：" + taskLogList.getRecordTime());
                continue;
            }

            if (taskLogList.getStatus() == 9) {
                detailItem.add("异常时间：" + taskLogList.getRecordTime());
                continue;
            }

            if (taskLogList.getStatus() == 10) {
                detailItem.add("取消时间：" + taskLogList.getRecordTime());
                continue;
            }
        }

        if (!TextUtils.isEmpty(value.getExecutorName())) {
            detailItem.add("执行人：" + value.getExecutorName());
        }

        mTaskLogAdapter.setData(detailItem);

        value.parseOverTime();
        setTimeout(value.getOverTimeSecond());

        // Each reload starts a new ticker, so the previous one is disposed first to leave a single
        // countdown writing to the views.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Emits 0, 1, 2 and so on once per second, starting immediately. The ticker reads the task
        // captured in this call, not later values of mTask.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // For example, with 125 seconds left, tick 0 shows 2 minutes 5 seconds and
                        // tick 125 gives 0, which shows the timeout. Tick 126 gives -1, which
                        // disposes the ticker after one more timeout update.
                        long time = value.getOverTimeSecond() - aLong;
                        if (time < 0) {
                            mDisposable.dispose();
                        }

                        setTimeout(time);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Colours the type-2 seat names. indexOf finds the first match, so a name that repeats only
     * colours its first line; in "A\nB\n" with B of type 2, the span covers index 2 to 3.
     */
    private void processSpannable(SpannableStringBuilder startSb, List<Seat> seats) {
        for (Seat seat : seats) {
            int start = startSb.toString().indexOf(seat.getDepaName());
            if (seat.getType() == 2) {
                startSb.setSpan(new ForegroundColorSpan(Color.parseColor("#6dacf3")), start, start + seat.getDepaName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    /**
     * Zero or less shows the timeout label and hides the bottom bar with INVISIBLE, which keeps
     * its layout space. A positive value such as 125 is split into 2 minutes and 5 seconds, shown
     * without zero padding.
     */
    private void setTimeout(long second) {
        if (second <= 0) {
            mBinding.tvTimeout.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvTimeout.setVisibility(View.GONE);
            mBinding.llBottom.setVisibility(View.VISIBLE);
            int minute = (int) (second / 60);
            int onlySecond = (int) (second % 60);
            mBinding.tvMinute.setText(String.valueOf(minute));
            mBinding.tvSecond.setText(String.valueOf(onlySecond));
        }
    }

    public static void start(Context context, String taskID) {
        Intent starter = new Intent(context, TaskDetailActivity.class);
        starter.putExtra(KEY_TASK_ID, taskID);
        context.startActivity(starter);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
     * context that is not an Activity.
     */
    public static void startNewTask(Context context, String taskID) {
        Intent starter = new Intent(context, TaskDetailActivity.class);
        starter.putExtra(KEY_TASK_ID, taskID);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
}
