/*
 * Runs the screen for creating a task, or for completing an existing one, where the user picks a
 * task type, start and end seats, an optional dispatch target, a cold-storage flag and a remark.
 * The launch mode chosen through the intent picks one of three ICreateStrategy implementations.
 * The activity asks that strategy for the title, task type, executor, voice data and which views
 * to show, and pushes user choices back into it. Seat lists come from the getTaskClassSeat call
 * into two CommonSeatAdapter grids, the picker popup can add to them, and the commit button turns
 * the selected seats into one addTask request.
 */
package com.norvavel.develop.logic.view.task;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.base.widget.DefaultGridItemDecoration;
import com.norvavel.develop.logic.base.widget.wheelview.SimpleWheelView;
import com.norvavel.develop.logic.databinding.ActivityCreateTaskBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.homepage.adapter.NoScrollGridManager;
import com.norvavel.develop.logic.view.task.adapter.CommonSeatAdapter;
import com.norvavel.develop.logic.view.task.strategy.CompleteTaskStrategyImpl;
import com.norvavel.develop.logic.view.task.strategy.ICreateStrategy;
import com.norvavel.develop.logic.view.task.strategy.NormalCreateStrategyImpl;
import com.norvavel.develop.logic.view.task.strategy.WithDispatchCreateStrategyImpl;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.room.Area;
import com.norvavel.develop.transport.data.pojo.room.ChooseSeat;
import com.norvavel.develop.transport.data.pojo.room.CommonSeatResult;
import com.norvavel.develop.transport.data.pojo.room.IPickerData;
import com.norvavel.develop.transport.data.pojo.task.TaskType;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.data.remote.UserService;
import com.norvavel.develop.transport.utils.rxbus.RxBus;
import com.norvavel.develop.transport.utils.rxbus.event.RefreshListEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * The strategy receives this activity as its CreateTaskCallback in the dispatch and complete
 * modes, so getCommonLocation, afterGetTaskComplete and setPlayVoiceText are the hooks it can call
 * back into.
 */
public class CreateTaskActivity extends BaseActivity implements ICreateStrategy.CreateTaskCallback {
    private ActivityCreateTaskBinding mBinding;
    private ICreateStrategy mCreateStrategy;

    /**
     * Request codes that let onActivityResult tell a task-type pick apart from a dispatch pick.
     */
    public static final int TASK_TYPE_REQUEST_CODE = 101;
    public static final int DISPATCH_REQUEST_CODE = 111;

    public static final String EXTRA_TYPE = "type";
    /**
     * Values of EXTRA_TYPE; any value other than 2 or 3 falls into the default branch of onCreate
     * and is treated as normal.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_WITH_DISPATCH = 2;
    public static final int TYPE_COMPLETE = 3;
    public static final String EXTRA_TASK_TYPE = "task_type";
    public static final String KEY_TASK_ID = "task_id";
    public static final String KEY_VOICE_PATH = "voice_path";
    /**
     * Grids for start and end seats; each list ends with a placeholder item whose seat id is "-1",
     * which opens the area picker instead of being a real seat.
     */
    private CommonSeatAdapter mStartCommonAdapter;
    private CommonSeatAdapter mEndCommonAdapter;
    /**
     * True when the user's role type is "2"; both adapters then run in single-choice mode and
     * picker additions clear earlier selections.
     */
    private boolean oneChooseSeat;

    @Inject
    GlobalData mGlobalData;
    @Inject
    TaskService mTaskService;
    @Inject
    UserService mUserService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_task);

        // A missing extra means normal mode.
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_NORMAL);
        switch (type) {
            // Normal mode already knows its task type from the intent, so seats are loaded at
            // once. Dispatch mode waits until a type is chosen, because setType is what triggers
            // the seat load there.
            default:
                TaskType taskType = (TaskType) getIntent().getSerializableExtra(EXTRA_TASK_TYPE);
                mCreateStrategy = new NormalCreateStrategyImpl(taskType);
                getCommonLocation();
                afterGetTaskComplete();
                break;
            case TYPE_WITH_DISPATCH:
                mCreateStrategy = new WithDispatchCreateStrategyImpl(this);
                afterGetTaskComplete();
                break;
            case TYPE_COMPLETE:
                // The progress indicator stays up until a seat result, a seat failure or an
                // addTask result calls dismissProgress.
                showProgress();
                String taskID = getIntent().getStringExtra(KEY_TASK_ID);
                String voicePath = getIntent().getStringExtra(KEY_VOICE_PATH);
                mCreateStrategy = new CompleteTaskStrategyImpl(this, mTaskService, taskID, voicePath);
                break;
        }
        // initRecyclerView must run before initEvent, because initEvent subscribes to the item
        // clicks of the two adapters that initRecyclerView creates.
        mBinding.setTitle(new DefaultTitleController(mCreateStrategy.getTitle(this)));
        mBinding.setClick(mOnClickListener);
        initView();
        initRecyclerView();
        initEvent();
    }

    private void initView() {
        // The dispatch row is shown or hidden as a group, following the same strategy flag that
        // also makes the task-type row selectable.
        if (mCreateStrategy.displayTypeSelectView()) {
            mBinding.tvDispatchPeople.setVisibility(View.VISIBLE);
            mBinding.tipDispatch.setVisibility(View.VISIBLE);
            mBinding.rgTaskDispatch.setVisibility(View.VISIBLE);
        } else {
            mBinding.tipDispatch.setVisibility(View.GONE);
            mBinding.tvDispatchPeople.setVisibility(View.GONE);
            mBinding.rgTaskDispatch.setVisibility(View.GONE);
        }

        // The play button is only made visible and wired up when the strategy has a voice path;
        // otherwise it keeps its layout state.
        if (!TextUtils.isEmpty(mCreateStrategy.voicePath())) {
            mBinding.tvPlayVoice.setVisibility(View.VISIBLE);
            mBinding.tvPlayVoice.setOnClickListener((v) -> mCreateStrategy.playVoice());
        }

    }


    private void initEvent() {
        // Choosing dispatch clears the vie flag and opens the people picker; choosing vie hides
        // the chosen-people label, sets the flag and drops the extra click listener.
        mBinding.rgTaskDispatch.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_dispatch) {
                mCreateStrategy.setVie(false);
                DispatchActivity.startToResult(this, DISPATCH_REQUEST_CODE);

                // A radio button that is already checked fires no checked-change event, so after
                // 500 ms a click listener is attached to let a second tap on dispatch reopen the
                // picker.
                mBinding.rbDispatch.postDelayed(() -> {
                    mBinding.rbDispatch.setOnClickListener((v) -> {
                        mCreateStrategy.setVie(false);
                        DispatchActivity.startToResult(this, DISPATCH_REQUEST_CODE);
                    });
                }, 500);

            } else if (checkedId == R.id.rb_set_vie) {
                mBinding.tvDispatchPeople.setVisibility(View.GONE);
                mCreateStrategy.setVie(true);
                mBinding.rbDispatch.setOnClickListener(null);
            }
        });

        mStartCommonAdapter.itemClick()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((ChooseSeat chooseSeat) -> {

                    // Only the "-1" placeholder opens the picker; taps on real seats are left to
                    // the adapter's own selection handling.
                    if ("-1".equals(chooseSeat.getSeatId())) {
                        showPicker(list -> {
                            // Each picked seat is first removed if already present, found through
                            // indexOf, and then inserted at position 0. With [A, B, more] and a
                            // pick of [C, D], C goes in first and D then lands in front of it,
                            // giving [D, C, A, B, more]; re-picking B moves it to the front
                            // instead of duplicating it.
                            for (int i = 0; i < list.size(); i++) {
                                ChooseSeat c = list.get(i);
                                int indexOf = mStartCommonAdapter.indexOf(c);

                                if (indexOf >= 0) {
                                    mStartCommonAdapter.remove(indexOf);
                                }

                                if (oneChooseSeat) {
                                    List<ChooseSeat> dataList = mStartCommonAdapter.getDataList();
                                    for (ChooseSeat chooseSeat1 : dataList) {
                                        chooseSeat1.setSelect(false);
                                    }
                                }

                                mStartCommonAdapter.addData(0, c);

                            }
                            mStartCommonAdapter.notifyDataSetChanged();
                        });
                    }
                });


        // Mirrors the start-seat handler for the end-seat grid.
        mEndCommonAdapter.itemClick()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((ChooseSeat chooseSeat) -> {
                    if ("-1".equals(chooseSeat.getSeatId())) {
                        showPicker(list -> {
                            for (int i = 0; i < list.size(); i++) {
                                ChooseSeat c = list.get(i);
                                int indexOf = mEndCommonAdapter.indexOf(c);

                                if (indexOf >= 0) {
                                    mEndCommonAdapter.remove(indexOf);
                                }

                                if (oneChooseSeat) {
                                    List<ChooseSeat> dataList = mEndCommonAdapter.getDataList();
                                    for (ChooseSeat chooseSeat1 : dataList) {
                                        chooseSeat1.setSelect(false);
                                    }
                                }

                                mEndCommonAdapter.addData(0, c);
                            }
                            mEndCommonAdapter.notifyDataSetChanged();
                        });
                    }
                });
    }


    private void initRecyclerView() {
        // Both grids use four columns with a spacing of 13 passed to the item decoration.
        mBinding.rvStartLocation.setLayoutManager(new NoScrollGridManager(this, 4));
        mBinding.rvStartLocation.addItemDecoration(new DefaultGridItemDecoration(13));
        mBinding.rvEndLocation.setLayoutManager(new NoScrollGridManager(this, 4));
        mBinding.rvEndLocation.addItemDecoration(new DefaultGridItemDecoration(13));

        mStartCommonAdapter = new CommonSeatAdapter();
        mBinding.rvStartLocation.setAdapter(mStartCommonAdapter);

        mEndCommonAdapter = new CommonSeatAdapter();
        mBinding.rvEndLocation.setAdapter(mEndCommonAdapter);

        //是否为单选
        try {
            // Any exception while reading the user's role leaves oneChooseSeat false and both
            // adapters in their default choice mode.
            oneChooseSeat = "2".equals(mGlobalData.getUser().getUser().getRoleType());
            mStartCommonAdapter.setOneChoose(oneChooseSeat);
            mEndCommonAdapter.setOneChoose(oneChooseSeat);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getCommonLocation() {
        // The seat request is keyed by the strategy's current task-type id, so it has to be
        // repeated whenever the type changes.
        RequestParams params = new RequestParams.Builder("getTaskClassSeat")
                .addDataParam("taskClassId", mCreateStrategy.getTaskTypeID())
                .build();
        mTaskService.getTaskClassSeat(params.getParams())
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<CommonSeatResult>() {
                    @Override
                    public void onNext(CommonSeatResult value) {
                        dismissProgress();
                        // Seats of type "1" come back pre-selected and a "more" placeholder is
                        // appended. If the strategy holds voice-derived seats, the grid is cleared
                        // and those seats go ahead of the server list; otherwise the server list
                        // replaces the grid outright, which drops any seats added earlier through
                        // the picker.
                        List<ChooseSeat> startSeatList = value.getStartSeatList();
                        initDefaultSelect(startSeatList);
                        if (mCreateStrategy.getVoiceStartSeatList() != null) {
                            mStartCommonAdapter.setData(new ArrayList<>());
                            mStartCommonAdapter.addData(mCreateStrategy.getVoiceStartSeatList());
                            mStartCommonAdapter.addData(startSeatList);
                        } else {
                            mStartCommonAdapter.setData(startSeatList);
                        }
                        List<ChooseSeat> endSeatList = value.getEndSeatList();
                        initDefaultSelect(endSeatList);
                        if (mCreateStrategy.getVoiceEndSeatList() != null) {
                            mEndCommonAdapter.setData(new ArrayList<>());
                            mEndCommonAdapter.addData(mCreateStrategy.getVoiceEndSeatList());
                            mEndCommonAdapter.addData(endSeatList);
                        } else {
                            mEndCommonAdapter.setData(endSeatList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The progress shown in complete mode is dismissed on failure too.
                        dismissProgress();
                    }
                });
    }


    @Override
    public void setPlayVoiceText(int text) {
        // The argument is a string resource id, as TextView.setText(int) expects.
        mBinding.tvPlayVoice.setText(text);
    }

    @Override
    public void afterGetTaskComplete() {
        // The type row appears when a type is known or can be chosen. The name label is only set
        // when the name is non-empty, so a selectable row with no type yet shows just the tip.
        TaskType taskType = mCreateStrategy.getTaskType();
        if (taskType != null || mCreateStrategy.displayTypeSelectView()) {
            mBinding.tipTaskType.setVisibility(View.VISIBLE);
            String name = null;
            if (taskType != null) {
                name = taskType.getName();
            }
            if (!TextUtils.isEmpty(name)) {
                mBinding.tvTaskType.setVisibility(View.VISIBLE);
                mBinding.tvTaskType.setText(name);
            }
        } else {
            mBinding.tipTaskType.setVisibility(View.GONE);
            mBinding.tvTaskType.setVisibility(View.GONE);
        }

    }

    /**
     * The list is changed in place. Default selection of type "1" seats is skipped for both start
     * and end lists whenever a voice start list exists. The "-1" placeholder is always appended
     * last, so the grid ends with the "more" tile.
     */
    private void initDefaultSelect(List<ChooseSeat> seatList) {
        for (ChooseSeat chooseSeat : seatList) {
            if ("1".equals(chooseSeat.getType())) {
                if (mCreateStrategy.getVoiceStartSeatList() == null) {
                    chooseSeat.setSelect(true);
                }
            }
        }

        ChooseSeat chooseSeat = new ChooseSeat("-1", getString(R.string.more));
        seatList.add(chooseSeat);
    }


    private View.OnClickListener mOnClickListener = (v) -> {
        int viewId = v.getId();
        if (viewId == R.id.btn_commit) {
            // Commit is refused until a task type id exists, which in dispatch mode means after
            // TaskTypeActivity has returned one.
            if (TextUtils.isEmpty(mCreateStrategy.getTaskTypeID())) {
                ToastUtils.showShort(R.string.please_select_task_type);
                return;
            }

            // Only selected real seats are sent, with status "1" for start and "2" for end. Start
            // [A selected, B, more] and end [C selected] give two entries: A/1 and C/2.
            List<Map<String, String>> commitSeatList = new ArrayList();
            List<ChooseSeat> startSeatList = mStartCommonAdapter.getDataList();
            for (ChooseSeat chooseSeat : startSeatList) {
                if (!"-1".equals(chooseSeat.getSeatId())) {
                    if (chooseSeat.isSelect()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("seatId", chooseSeat.getSeatId());
                        map.put("status", "1");
                        commitSeatList.add(map);
                    }
                }
            }

            List<ChooseSeat> endSeatList = mEndCommonAdapter.getDataList();
            for (ChooseSeat chooseSeat : endSeatList) {
                if (!"-1".equals(chooseSeat.getSeatId())) {
                    if (chooseSeat.isSelect()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("seatId", chooseSeat.getSeatId());
                        map.put("status", "2");
                        commitSeatList.add(map);
                    }
                }
            }

            showProgress();
            String taskID = getIntent().getStringExtra(KEY_TASK_ID);

            // An absent task id is sent as an empty string, which is how a new task differs from a
            // completed one in the request. The cold-storage switch maps checked to "2" and
            // unchecked to "1".
            RequestParams requestParams = new RequestParams.Builder("addTask")
                    .addDataParam("taskId", TextUtils.isEmpty(taskID) ? "" : taskID)
                    .addDataParam("taskClassId", mCreateStrategy.getTaskTypeID())
                    .addDataParam("executorId", mCreateStrategy.executorID())
                    .addDataParam("cold_storage", mBinding.switchColdStorage.isChecked() ? "2" : "1")
                    .addDataParam("remarks", mBinding.edtRemark.getText().toString())
                    .addDataParam("taskSeatList", commitSeatList)
                    .build();

            mTaskService.addTask(requestParams.getParams())
                    .compose(RxUtil.applyUnitaryTransformer(this))
                    .subscribe(new BaseObserver<JSONObject>() {
                        @Override
                        public void onNext(JSONObject value) {
                            // The toast wording depends on whether a task id was present. The
                            // activity finishes before RefreshListEvent is posted on RxBus for
                            // list screens to reload.
                            dismissProgress();
                            if (!TextUtils.isEmpty(taskID)) {
                                ToastUtils.showShort(R.string.complete_success);
                            } else {
                                ToastUtils.showShort(R.string.create_success);
                            }
                            finish();
                            RxBus.getInstance().send(new RefreshListEvent());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            dismissProgress();
                        }
                    });


        } else if (viewId == R.id.tip_task_type) {
            TaskTypeActivity.startResult(this, TASK_TYPE_REQUEST_CODE);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results with no data intent, are ignored for both request codes.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case TASK_TYPE_REQUEST_CODE:
                    TaskType type = (TaskType) data.getSerializableExtra("task_type");
                    if (type != null) {
                        // A returned type goes through setType, which reloads both seat grids for
                        // the new type.
                        setType(type);
                    }
                    break;
                case DISPATCH_REQUEST_CODE:
                    String useName = data.getStringExtra("user_names");
                    String useIds = data.getStringExtra("user_ids");
                    // The comma or other joining of the ids is whatever the dispatch screen
                    // returns; the string is handed to the strategy as-is for executorId.
                    mCreateStrategy.setExecutorID(useIds);
                    mBinding.tvDispatchPeople.setText(useName);
                    mBinding.tvDispatchPeople.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    private void setType(TaskType type) {
        mBinding.tvTaskType.setVisibility(View.VISIBLE);
        mBinding.tvTaskType.setText(type.getName());
        mCreateStrategy.setTaskType(type);
        getCommonLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The strategy is released through its own onDestroy; the null check covers a teardown
        // that happens before onCreate assigned it.
        if (mCreateStrategy != null) {
            mCreateStrategy.onDestroy();
        }
    }

    private void showPicker(SimpleWheelView.WheelSelectDone selectDone) {

        // The picker is filled with the area list from GlobalData, upcast to IPickerData, and
        // shown as a popup anchored to the bottom of the window's decor view; selectDone receives
        // the chosen seats.
        List<Area> areaList = mGlobalData.getAreaList();
        List<IPickerData> dataList = new ArrayList<>();
        dataList.addAll(areaList);
        SimpleWheelView simpleWheelView = new SimpleWheelView(this, this, mGlobalData, dataList, mUserService);
        simpleWheelView.setSelectCallback(selectDone);
        simpleWheelView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Starts normal mode with a preselected task type, so seats load right away.
     */
    public static void startNormal(Context context, TaskType taskType) {
        Intent starter = new Intent(context, CreateTaskActivity.class);
        starter.putExtra(EXTRA_TASK_TYPE, taskType);
        starter.putExtra(EXTRA_TYPE, TYPE_NORMAL);
        context.startActivity(starter);
    }

    /**
     * Starts dispatch mode with no task type; the user picks one on this screen.
     */
    public static void startWithDispatch(Context context) {
        Intent starter = new Intent(context, CreateTaskActivity.class);
        starter.putExtra(EXTRA_TYPE, TYPE_WITH_DISPATCH);
        context.startActivity(starter);
    }

    /**
     * Starts complete mode for an existing task. The task id turns the commit into a completion,
     * and a non-empty voice path enables the play button.
     */
    public static void startComplete(Context context, String taskID, String voicePath) {
        Intent starter = new Intent(context, CreateTaskActivity.class);
        starter.putExtra(EXTRA_TYPE, TYPE_COMPLETE);
        starter.putExtra(KEY_TASK_ID, taskID);
        starter.putExtra(KEY_VOICE_PATH, voicePath);
        context.startActivity(starter);
    }


}
