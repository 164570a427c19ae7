/*
 * Creation strategy for completing a task that already exists, such as one published by voice. The
 * constructor starts loading the task by ID through TaskService at once. The loaded Task then
 * backs every type and seat getter, so those getters assume the load has finished. When the load
 * ends the callback is notified, and then either hides the progress or, when the task already has
 * a type, is asked for a common location. The recorded voice file is played or stopped through one
 * MediaPlayer, which onDestroy releases.
 */
package com.norvavel.develop.logic.view.task.strategy;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.room.ChooseSeat;
import com.norvavel.develop.transport.data.pojo.task.Seat;
import com.norvavel.develop.transport.data.pojo.task.Task;
import com.norvavel.develop.transport.data.pojo.task.TaskType;
import com.norvavel.develop.transport.data.remote.TaskService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 完善任务
 */
public class CompleteTaskStrategyImpl implements ICreateStrategy {

    /**
     * Set only in the response handler of getTaskDetail; the type and seat getters read it, so
     * they belong after afterGetTaskComplete has been called.
     */
    private Task mTask;

    private CreateTaskCallback mCallback;
    private TaskService mTaskService;
    private final String mVoicePath;

    /**
     * Created anew on each playback start and released on the next start or in onDestroy; null
     * before the first play and after destroy.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Executor picked in the dispatch step; while mVie is true, executorID reports an empty string
     * whatever is stored here.
     */
    private String mExecutorID;
    private boolean mVie;

    public CompleteTaskStrategyImpl(CreateTaskCallback callback, TaskService taskService, String taskID, String voicePath) {
        mCallback = callback;
        mTaskService = taskService;
        mVoicePath = voicePath;

        // The request starts here, so the callback must be ready to show progress as soon as the
        // strategy is built.
        getTaskDetail(taskID);
    }

    private void getTaskDetail(String taskID) {
        mCallback.showProgress();
        RequestParams requestParams = new RequestParams.Builder("getTaskCarrier").
                addDataParam("taskId", taskID).
                build();

        // Runs through the scheduler pair from SchedulersCompat; only onNext is overridden, so
        // errors are left to BaseObserver's own handling.
        mTaskService.getTaskClass(requestParams.getParams())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<Task>() {
                    @Override
                    public void onNext(Task task) {
                        mTask = task;
                        // Called before the progress decision so the screen can refresh from the
                        // loaded task first.
                        mCallback.afterGetTaskComplete();
                        // An empty type ID or "0" counts as no type chosen, and progress is
                        // hidden; any other ID keeps progress up and asks the callback for a
                        // common location.
                        if (TextUtils.isEmpty(mTask.getTypeID()) || "0".equals(mTask.getTypeID())) {
                            mCallback.dismissProgress();
                        } else {
                            mCallback.getCommonLocation();
                        }
                    }
                });
    }

    @Override
    public String getTitle(Context context) {
        return "完善任务";
    }

    @Override
    public boolean displayTypeSelectView() {
        return true;
    }

    @Override
    public String getTaskTypeID() {
        return mTask.getTypeID();
    }

    @Override
    public void setTaskType(TaskType taskType) {
        // Writes the chosen type's ID and name into the loaded task, so getTaskTypeID and
        // getTaskType reflect it afterwards.
        mTask.setTypeID(taskType.getId());
        mTask.setClassName(taskType.getName());
    }

    @Override
    public TaskType getTaskType() {
        // Builds a fresh TaskType from the task's fields on each call, so changing the returned
        // object leaves the task unchanged.
        TaskType taskType = new TaskType();
        taskType.setId(mTask.getTypeID());
        taskType.setName(mTask.getClassName());
        return taskType;
    }

    @Override
    public List<ChooseSeat> getVoiceStartSeatList() {
        List<Seat> seatList = mTask.getStartSeatList();
        List<ChooseSeat> list = new ArrayList<>();
        // Every start seat of the task is returned already selected; an empty seat list gives an
        // empty result.
        for (Seat seat : seatList) {
            ChooseSeat e = new ChooseSeat(seat.getSeatId(), seat.getDepaName());
            e.setSelect(true);
            list.add(e);
        }
        return list;
    }

    @Override
    public List<ChooseSeat> getVoiceEndSeatList() {
        List<ChooseSeat> list = new ArrayList<>();
        // A one-element list holding the task's end seat, also already selected.
        ChooseSeat e = new ChooseSeat(mTask.getEndSeat().getSeatId(), mTask.getEndSeat().getDepaName());
        e.setSelect(true);
        list.add(e);
        return list;
    }

    @Override
    public String voicePath() {
        return mVoicePath;
    }

    /**
     * 播放语音，正在播放时停止
     */
    @Override
    public void playVoice() {
        // When a press comes during playback, stopping also puts the button text back to the
        // click-to-play prompt and returns without restarting.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mCallback.setPlayVoiceText(R.string.click_to_play_voice);
            return;
        }
        // Nothing happens when the path is empty or the file no longer exists, and the button text
        // stays as it was.
        if (TextUtils.isEmpty(mVoicePath) || !FileUtils.isFileExists(mVoicePath)) return;
        try {
            // The previous player is released before a new one is made, so at most one player is
            // alive at a time.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(mVoicePath);
            // prepare runs synchronously here; it and setDataSource can throw IOException, which
            // is caught below with only a stack trace, leaving the text unchanged.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            mCallback.setPlayVoiceText(R.string.playing);
            // Natural completion puts the text back to the click-to-play prompt.
            mMediaPlayer.setOnCompletionListener(mp -> mCallback.setPlayVoiceText(R.string.click_to_play_voice));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String executorID() {
        // Example: executor "u1" with vie false returns "u1"; with vie true, or with no executor
        // set, the result is an empty string.
        return !TextUtils.isEmpty(mExecutorID) && !mVie ? mExecutorID : "";
    }

    @Override
    public void setExecutorID(String executorID) {
        mExecutorID = executorID;
    }

    @Override
    public void setVie(boolean vie) {
        mVie = vie;
    }

    @Override
    public void onDestroy() {
        // Releasing and nulling lets a later playVoice create a fresh player without touching the
        // freed one.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
