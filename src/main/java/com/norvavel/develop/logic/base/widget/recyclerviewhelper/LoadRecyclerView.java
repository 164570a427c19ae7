/*
 * RecyclerView that carries a page counter and an endless-scroll listener, both installed at
 * construction. Callers set an OnLoadListener and use nextPage and isFirst to build requests. When
 * a page arrives they call loadComplete(boolean), passing true when no more pages exist, which
 * also calls loadMoreEnd on the listener. resetPage restarts the counter for a refresh.
 */
package com.norvavel.develop.logic.base.widget.recyclerviewhelper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.norvavel.develop.logic.base.widget.PageManager;

public class LoadRecyclerView extends RecyclerView {
    private PageManager mPageManager;
    private EndlessRecyclerOnScrollListener rvScrollListener;

    public LoadRecyclerView(Context context) {
        this(context, null);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors lead here, so init always runs and both fields exist before any public
     * method is called.
     */
    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPageManager = new PageManager();
        rvScrollListener = new EndlessRecyclerOnScrollListener();
        addOnScrollListener(rvScrollListener);
    }

    private void loadComplete() {
        rvScrollListener.loadComplete();
    }

    private void loadMoreEnd() {
        rvScrollListener.loadMoreEnd();
    }

    public void resetPage() {
        mPageManager.reset();
    }

    public int nextPage() {
        return mPageManager.nextPage();
    }

    /**
     * Completion is always signalled first; the end of loading is signalled only after it, for the
     * last page.
     */
    public void loadComplete(boolean isEnd) {
        loadComplete();
        if (isEnd) {
            loadMoreEnd();
        }
    }

    public boolean isFirst() {
        return mPageManager.isFirst();
    }

    public void setOnLoadListener(EndlessRecyclerOnScrollListener.OnLoadListener onLoadListener) {
        if (rvScrollListener != null) {
            rvScrollListener.setOnLoadListener(onLoadListener);
        }
    }
}
