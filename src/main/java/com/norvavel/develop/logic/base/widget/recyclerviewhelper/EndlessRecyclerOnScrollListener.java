/*
 * Scroll listener whose two flags gate onLoad. isLoading is set here just before each call and
 * cleared only by loadComplete, so the caller must call loadComplete after every load, whatever
 * its outcome, or no further load is ever requested.
 */
package com.norvavel.develop.logic.base.widget.recyclerviewhelper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls OnLoadListener.onLoad once the list is scrolled to its last item, unless a load is running or the
 * last page has been reached. loadComplete() ends the running load; loadMoreEnd() stops further
 * loads until the next loadComplete().
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean isLoading;
    private boolean isEnd;
    private OnLoadListener mOnLoadListener;

    public EndlessRecyclerOnScrollListener() {
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    /**
     * Also clears the end flag: a refresh starts again from page one, and LoadRecyclerView.resetPage
     * does not reach this listener.
     */
    public void loadComplete() {
        isLoading = false;
        isEnd = false;
    }

    public void loadMoreEnd() {
        isEnd = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (isLoading || isEnd || mOnLoadListener == null) {
            return;
        }
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // manager throws ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // A list that has not been scrolled (such as one showing only its head before the first
        // page) asks for nothing.
        int itemCount = layoutManager.getItemCount();
        // canScrollVertically(-1) is false at the top, so a short list that fits on one screen
        // never triggers a load.
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() == itemCount - 1
                && recyclerView.canScrollVertically(-1)) {
            // Set before onLoad so that scroll events during the load don't call it again.
            isLoading = true;
            mOnLoadListener.onLoad();
        }
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
