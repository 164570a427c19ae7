/*
 * Strategy for the vie setting: it shows the set-vie title and has no current executor, returning
 * null.
 */
package com.norvavel.develop.logic.view.task.strategy;

import com.norvavel.develop.logic.R;

/**
 * 设置vie策略
 */
public class VieStrategyImpl implements IDispatchStrategy {

    @Override
    public int getTitle() {
        return R.string.set_vie;
    }

    @Override
    public String currentExecute() {
        return null;
    }
}
