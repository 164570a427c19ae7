/*
 * Feeds the homepage task list. Each row shows a task's flags, a downloadable voice note and
 * action buttons that call TaskService and then broadcast a refresh. An optional header holds a
 * four-column grid of quick task types, driven by a nested TaskTypeAdapter whose clicks and data
 * pass through this adapter. Voice playback shares one MediaPlayer across rows. Each TaskItem's
 * playing flag records which row plays, and notifyDataSetChanged rebinds the rows so onBindItem
 * starts or resets their icon animation from that flag.
 */
package com.norvavel.develop.logic.view.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.DefaultGridItemDecoration;
import com.norvavel.develop.logic.base.widget.DialogUtils;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemHomepageHeadViewBinding;
import com.norvavel.develop.logic.databinding.ItemHomepageTaskBinding;
import com.norvavel.develop.logic.utils.DownloadUtils;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.logic.view.task.AllTaskListActivity;
import com.norvavel.develop.logic.view.task.CreateTaskActivity;
import com.norvavel.develop.logic.view.task.DispatchActivity;
import com.norvavel.develop.logic.view.task.TaskDetailActivity;
import com.norvavel.develop.logic.view.task.TaskTypeActivity;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.CommonTaskType;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.utils.rxbus.RxBus;
import com.norvavel.develop.transport.utils.rxbus.event.RefreshListEvent;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class TaskAdapter
        extends BaseRecyclerViewAdapter<TaskItem, ItemHomepageTaskBinding> {

    private final TaskService mTaskService;
    private Context              mContext;
    private UserPojo             mUserPojo;
    private GlobalData           mGlobalData;
    /**
     * Playback player shared by all rows; playVoice releases it and creates a new one for each new
     * clip.
     */
    private MediaPlayer          mMediaPlayer;
    /**
     * Stays null when the adapter is built without a header; the two header methods check for
     * that.
     */
    private TaskTypeAdapter      mAdapter;

    public TaskAdapter(final Context context, final TaskService taskService, final GlobalData data) {
        // Defaults to showing the header.
        this(context, taskService, data, true);
    }

    public TaskAdapter(final Context context, final TaskService taskService, final GlobalData data, boolean withHead) {
        mContext = context;
        mTaskService = taskService;
        // The user is read once here, and the same object is bound to every row.
        this.mUserPojo = data.getUser().getUser();
        this.mGlobalData = data;
        mMediaPlayer = new MediaPlayer();
        if (withHead) {
            ItemHomepageHeadViewBinding headViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_homepage_head_view,
                    null, false);
            setHeaderView(headViewBinding.getRoot());
            // Header grid of 4 columns with a spacing value of 13.
            headViewBinding.rvTaskType.setLayoutManager(new NoScrollGridManager(context, 4));
            headViewBinding.rvTaskType.addItemDecoration(new DefaultGridItemDecoration(13));
            mAdapter = new TaskTypeAdapter();
            headViewBinding.rvTaskType.setAdapter(mAdapter);
            headViewBinding.setClick(v -> {
                int id = v.getId();
                if (id == R.id.top_other_right_arrow || id == R.id.tv_top_other || id == R.id.top_task_tip) {//自定义快捷任务
                    TaskTypeActivity.start(context);
                } else if (id == R.id.tv_all_task || id == R.id.right_arrow) {//在途
                    AllTaskListActivity.start(context);
                }
            });
        }
    }

    public Observable<CommonTaskType> taskTypeItemClick(){
        // Returns an empty Observable when there is no header, so subscribers complete at once
        // instead of getting null.
        return mAdapter!=null?mAdapter.itemClick():Observable.empty();
    }

    public void setTaskTypeList(List<CommonTaskType> list){
        // A list given to an adapter without a header is dropped.
        if(mAdapter!=null){
            mAdapter.setData(list);
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_homepage_task;
    }

    @Override
    protected void onBindItem(ItemHomepageTaskBinding binding, TaskItem task, int position) {
        // Runs on every bind, including rebinds from notifyDataSetChanged, so processSeatStr must
        // tolerate repeated calls.
        task.processSeatStr();
        binding.setTask(task);
        binding.setUser(mUserPojo);
        // The value "2" turns on each flag: the task type shows the urgent icon, and cold storage
        // and scan code show their tags. Any other value, including null, hides the view.
        binding.ivUrgent.setVisibility("2".equals(task.getTaskType()) ? View.VISIBLE : View.GONE);
        //冷库
        binding.tagColdStorage.setVisibility("2".equals(task.getColdStorage()) ? View.VISIBLE : View.GONE);
        //扫码
        binding.tagScan.setVisibility("2".equals(task.getScanCode()) ? View.VISIBLE : View.GONE);
        // The cast assumes the icon's drawable is an AnimationDrawable. Recycled rows keep their
        // old animation state, so the state is set from the task's playing flag on every bind.
        AnimationDrawable animation = (AnimationDrawable) binding.ivVoiceIcon.getDrawable();
        if (task.isPlaying()) {
            animation.start();
        } else {
            stopAnimationDrawable(animation);
        }
        // Starts a download only when the task has a voice URL but no local file yet.
        displayVoice(binding, task);
        binding.setClick(v -> {
            int id = v.getId();
            if (id == R.id.cl_item_view) {
                TaskDetailActivity.start(binding.getRoot().getContext(), task.getTaskId());
            } else if (id == R.id.v_voice_bg) {
                playVoice(task);
            } else if (id == R.id.btn_cancel) {
                // Cancelling asks for confirmation first and then sends status "2"; urging, on the
                // next branch, sends "1" with no dialog.
                DialogUtils.display(binding.getRoot().getContext(), "警告", "是否确定取消任务？",
                        (dialog, which) -> {
                            dialog.dismiss();
                            cancelTask(task, "2");
                        });
            } else if (id == R.id.btn_urge) {
                cancelTask(task, "1");
            } else if (id == R.id.btn_assign) {
                DispatchActivity.startDispatch(mContext, task.getTaskId());
            } else if (id == R.id.btn_change_assign) {
                DispatchActivity.startChangeDispatch(mContext, task.getTaskId(),task.getExecutorName());
            } else if (id == R.id.btn_set_vie) {
                DispatchActivity.startSetVie(mContext, task.getTaskId());
            } else if (id == R.id.btn_complete_info) {
                CreateTaskActivity.startComplete(mContext, task.getTaskId(), task.getVoiceLocalPath());
            } else if (id == R.id.btn_get_task) {//接单
                // Accepting sends status "4" and grabbing sends "5" through the same request.
                getTask(binding.getRoot().getContext(), task, "4");
            } else if (id == R.id.btn_vie_task) {//抢单
                getTask(binding.getRoot().getContext(), task, "5");
            } else if (id == R.id.btn_complete) {//完成
                completeTask(task);
            }
        });

    }

    /**
     * Posts robOrAcceptTask with the task id and status. Only success is handled here: it
     * refreshes the homepage and then opens that task's detail screen using the row's context.
     */
    private void getTask(Context context, TaskItem task, String status) {
        RequestParams params = new RequestParams.Builder("robOrAcceptTask")
                .addDataParam("taskId", task.getTaskId())
                .addDataParam("status", status).build();
        mTaskService.robOrAcceptTask(params.getParams()).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        refreshHomepage();
                        TaskDetailActivity.start(context, task.getTaskId());
                    }
                });
    }

    /**
     * 刷新首页
     */
    private void refreshHomepage() {
        ToastUtils.showShort(R.string.operate_done);
        // Sends a RefreshListEvent on the shared RxBus for any subscriber to reload on.
        RxBus.getInstance().send(new RefreshListEvent());
    }

    /**
     * One endpoint serves both cancel and urge: status "2" cancels and "1" urges, as chosen in
     * onBindItem.
     */
    private void cancelTask(TaskItem task, String status) {
        RequestParams params = new RequestParams.Builder("cancelOrUrgingTask")
                .addDataParam("taskId", task.getTaskId())
                .addDataParam("status", status).build();
        mTaskService.cancelOrUrgingTask(params.getParams()).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        refreshHomepage();
                    }
                });
    }

    /**
     * Sends only the task id under the completeTask action and refreshes on success like the other
     * actions.
     */
    private void completeTask(TaskItem task) {
        RequestParams params = new RequestParams.Builder("completeTask")
                .addDataParam("taskId", task.getTaskId()).build();
        mTaskService.cancelOrUrgingTask(params.getParams()).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        refreshHomepage();
                    }
                });
    }

    private void displayVoice(ItemHomepageTaskBinding binding, TaskItem task) {
        if (!TextUtils.isEmpty(task.getVoiceUrl()) && TextUtils.isEmpty(task.getVoiceLocalPath())) {
            mTaskService.downloadVoice(task.getVoiceUrl()).compose(SchedulersCompat.applyIoSchedulers())
                    .subscribe(new BaseObserver<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody body) {
                            // An empty path means the file was not written, so the task keeps no
                            // local path and the next bind tries the download again.
                            String path = DownloadUtils.writeResponseBodyToDisk(body, task.getVoiceUrl());
                            if (!TextUtils.isEmpty(path)) {
                                task.setVoiceLocalPath(path);
                                //获取音频时长
                                // A separate player reads the duration so it does not disturb the
                                // shared playback player.
                                MediaPlayer mp = new MediaPlayer();
                                try {
                                    mp.setDataSource(path);
                                    mp.prepare();
                                    // Integer division truncates to whole seconds, so 4500 ms
                                    // shows as 4.
                                    int duration = mp.getDuration() / 1000;
                                    // The row may show another task by now.
                                    if (binding.getTask() == task) {
                                        binding.tvVoiceTime.setText(mContext.getString(R.string.second_suffix, String.valueOf(duration)));
                                    }
                                    // Released on both the success and the IOException path, so
                                    // the temporary player frees its resources.
                                    mp.release();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    mp.release();
                                }
                            }
                        }
                    });
        }
    }

    private void playVoice(TaskItem task) {
        // Without a downloaded file, a tap does nothing.
        if (!TextUtils.isEmpty(task.getVoiceLocalPath())) {
            // Tapping the row that is playing stops playback; the player is kept and is only
            // replaced on the next start.
            if (task.isPlaying()) {
                task.setPlaying(false);
                mMediaPlayer.stop();
                notifyDataSetChanged();
            } else {
                // Only one task may be marked playing, so all flags are cleared before the old
                // player is stopped, released and replaced.
                for (TaskItem item : getDataList()) {
                    item.setPlaying(false);
                }
                mMediaPlayer.stop();
                mMediaPlayer.release();
                notifyDataSetChanged();
                try {
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setDataSource(task.getVoiceLocalPath());
                    mMediaPlayer.prepare();
                    mMediaPlayer.start();
                    // The flag is set only after start succeeds; if setDataSource or prepare
                    // throws, no row is marked playing.
                    task.setPlaying(true);
                    notifyDataSetChanged();
                    // Clears the flag when the clip ends, so the row's animation resets on the
                    // next rebind.
                    mMediaPlayer.setOnCompletionListener(mp -> {
                        task.setPlaying(false);
                        notifyDataSetChanged();
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private void stopAnimationDrawable(AnimationDrawable animation) {
        animation.stop();
        // Going back to frame 0 leaves the icon on its resting image instead of a mid-animation
        // frame.
        animation.selectDrawable(0);
    }

}
