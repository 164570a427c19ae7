/*
 * Dispatch strategy for reassigning a task: it titles the screen with the change-dispatch string
 * and reports the executor passed in at construction.
 */
package com.norvavel.develop.logic.view.task.strategy;

import com.norvavel.develop.logic.R;

/**
 * 变更执行人
 */
public class ChangeDispatchStrategyImpl implements IDispatchStrategy {

    private String execute;

    public ChangeDispatchStrategyImpl(String execute) {
        this.execute = execute;
    }

    @Override
    public int getTitle() {
        return R.string.change_dispatch;
    }

    @Override
    public String currentExecute() {
        return execute;
    }
}
