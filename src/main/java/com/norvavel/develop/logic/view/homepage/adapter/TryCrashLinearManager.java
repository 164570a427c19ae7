/*
 * Differs from LinearLayoutManager only in onLayoutChildren; scrolling and everything else behave
 * as in the base class.
 */
package com.norvavel.develop.logic.view.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * A vertical list that survives RecyclerView's "Inconsistency detected" IndexOutOfBoundsException,
 * thrown when the data changes without a matching notify. That layout pass is dropped; the next
 * notify lays the list out again.
 */
public class TryCrashLinearManager extends LinearLayoutManager {

    private static final String TAG = "TryCrashLinearManager";

    public TryCrashLinearManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught, and it is logged with its stack; other errors
        // still propagate. The list may show stale rows until the next layout.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren", e);
        }
    }
}
