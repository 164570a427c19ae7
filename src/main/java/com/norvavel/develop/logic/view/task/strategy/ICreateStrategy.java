/*
 * Contract that the task creation screen uses to vary its title, type selection, voice seats and
 * playback, and executor choice by creation mode. The implementations here differ mainly in which
 * of these they support. Members a mode does not support return null or an empty string, or do
 * nothing.
 */
package com.norvavel.develop.logic.view.task.strategy;

import android.content.Context;
import android.support.annotation.StringRes;

import com.norvavel.develop.transport.data.pojo.room.ChooseSeat;
import com.norvavel.develop.transport.data.pojo.task.TaskType;

import java.util.List;

/**
 * 工单创建策略接口。
 * 根据不同的策略：NormalCreateStrategyImpl（普通策略：输入文字按钮），
 * CompleteTaskStrategyImpl（完善策略：识别到了语音），
 * WithDispatchCreateStrategyImpl（带派拉的创建）
 * 初始化程序，最终都实现这个借口。
 */
public interface ICreateStrategy {

    /**
     * 标题
     *
     * @return
     */
    String getTitle(Context context);

    /**
     * 是否显示类型选择按钮
     *
     * @return
     */
    boolean displayTypeSelectView();

    /**
     * 获取当前选择的类型ID
     *
     * @return
     */
    String getTaskTypeID();

    /**
     * 设置任务类型
     *
     * @param taskType
     */
    void setTaskType(TaskType taskType);

    /**
     * Returns the type chosen so far; it can be null where no type has been set yet.
     */
    TaskType getTaskType();

    /**
     * 获取语音发布时的任务地点
     *
     * @return
     */
    List<ChooseSeat> getVoiceStartSeatList();

    /**
     * End seats of a voice-published task; implementations without voice return null.
     */
    List<ChooseSeat> getVoiceEndSeatList();

    /**
     * 返回语音文件路径。
     *
     * @return
     */
    String voicePath();

    /**
     * 播放语音
     */
    void playVoice();

    /**
     * 获取带派拉工单的接警员
     *
     * @return
     */
    String executorID();

    /**
     * Stores the executor picked for the task; executorID can still report empty while vie is set.
     */
    void setExecutorID(String executorID);

    void setVie(boolean vie);

    /**
     * activity销毁回调
     */
    void onDestroy();

    /**
     * Hooks a strategy calls back into the screen, for example around loading an existing task.
     */
    interface CreateTaskCallback {

        void getCommonLocation();

        void showProgress();

        void dismissProgress();

        void setPlayVoiceText(@StringRes int res);

        void afterGetTaskComplete();
    }

}
