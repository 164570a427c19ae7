/*
 * Creation strategy for a new task with dispatch: a fixed title, a visible type selector, and a
 * type that stays unset until setTaskType is called. It records the chosen executor and the vie
 * flag, and reports the executor only while vie is off. Members tied to voice return null or do
 * nothing.
 */
package com.norvavel.develop.logic.view.task.strategy;

import android.content.Context;
import android.text.TextUtils;

import com.norvavel.develop.transport.data.pojo.room.ChooseSeat;
import com.norvavel.develop.transport.data.pojo.task.TaskType;

import java.util.List;

/**
 * 带派拉创建工单创建策略实现类
 */
public class WithDispatchCreateStrategyImpl implements ICreateStrategy {

    private TaskType mTaskType;
    private CreateTaskCallback mCallback;


    private String executorID;
    private boolean mVie;

    public WithDispatchCreateStrategyImpl(CreateTaskCallback callback) {
        mCallback = callback;
    }

    @Override
    public String getTitle(Context context) {
        return "新建任务";
    }

    @Override
    public boolean displayTypeSelectView() {
        return true;
    }

    @Override
    public String getTaskTypeID() {
        // Returns an empty string rather than failing while no type is chosen; getTaskType returns
        // null in that state.
        return mTaskType == null ? "" : mTaskType.getId();
    }

    @Override
    public void setTaskType(TaskType taskType) {
        mTaskType = taskType;
    }

    @Override
    public TaskType getTaskType() {
        return mTaskType;
    }

    @Override
    public List<ChooseSeat> getVoiceStartSeatList() {
        return null;
    }

    @Override
    public List<ChooseSeat> getVoiceEndSeatList() {
        return null;
    }

    @Override
    public String voicePath() {
        return null;
    }

    @Override
    public void playVoice() {

    }

    @Override
    public String executorID() {
        // Same rule as in the completion strategy: an empty result when no executor is set or when
        // vie is true.
        return !TextUtils.isEmpty(executorID) && !mVie ? executorID : "";
    }

    @Override
    public void setExecutorID(String executorID) {
        this.executorID = executorID;
    }

    @Override
    public void setVie(boolean vie) {
        mVie = vie;
    }

    @Override
    public void onDestroy() {

    }
}
