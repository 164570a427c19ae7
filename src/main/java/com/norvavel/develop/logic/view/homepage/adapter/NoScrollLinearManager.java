/*
 * Because vertical scrolling is refused, this list does not consume vertical drags and leaves them
 * to the outer container.
 */
package com.norvavel.develop.logic.view.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list that never scrolls itself, for lists nested in a scrolling parent.
 */
public class NoScrollLinearManager extends LinearLayoutManager {

    public NoScrollLinearManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
