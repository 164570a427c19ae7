/*
 * Creation strategy for a task whose type is fixed up front. The type given to the constructor
 * supplies the screen title and the type ID, and the type selector is hidden. Voice seats, voice
 * path and playback are absent and return null or do nothing. executorID always reports an empty
 * string, whatever setExecutorID or setVie received.
 */
package com.norvavel.develop.logic.view.task.strategy;

import android.content.Context;

import com.norvavel.develop.transport.data.pojo.room.ChooseSeat;
import com.norvavel.develop.transport.data.pojo.task.TaskType;

import java.util.List;

/**
 * 普通的创建策略
 */
public class NormalCreateStrategyImpl implements ICreateStrategy {

    private TaskType mTaskType;

    /**
     * The type must be non-null, since the title and the type ID read it directly.
     */
    public NormalCreateStrategyImpl(TaskType taskType) {
        mTaskType = taskType;
    }

    @Override
    public String getTitle(Context context) {
        return mTaskType.getName();
    }

    @Override
    public boolean displayTypeSelectView() {
        return false;
    }

    @Override
    public String getTaskTypeID() {
        return mTaskType.getId();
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
        return "";
    }

    @Override
    public void setExecutorID(String executorID) {
    }

    @Override
    public void setVie(boolean vie) {
    }

    @Override
    public void onDestroy() {

    }
}
