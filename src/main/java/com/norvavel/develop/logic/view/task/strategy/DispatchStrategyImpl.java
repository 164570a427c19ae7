/*
 * Dispatch strategy for assigning a task for the first time: it shows the dispatch title and has
 * no current executor, returning null.
 */
package com.norvavel.develop.logic.view.task.strategy;

import com.norvavel.develop.logic.R;

/**
 * 派遣工单
 */
public class DispatchStrategyImpl implements IDispatchStrategy {


    @Override
    public int getTitle() {
        return R.string.dispatch;
    }

    @Override
    public String currentExecute() {
        return null;
    }
}
