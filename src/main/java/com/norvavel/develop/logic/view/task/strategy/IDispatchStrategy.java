package com.norvavel.develop.logic.view.task.strategy;

import android.support.annotation.StringRes;

/**
 * 选择执行人策略，根据是否需要选择执行人获取配置
 */
public interface IDispatchStrategy {

    /**
     * 标题
     * @return
     */
    @StringRes
    int getTitle();

    /**
     * 当前执行人
     *
     * @return
     */
    String currentExecute();

}
