/*
 * Computes every cell's offsets from its adapter position, the span count and the orientation on
 * each layout pass, and draws nothing.
 */
package com.norvavel.develop.logic.base.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing between the cells of a grid, in dp: between columns and between rows, none at the
 * outer edges. A plain LinearLayoutManager counts as a grid of one span, so a horizontal list gets
 * the spacing between its items only.
 */
public class DefaultGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacingDp;

    public DefaultGridItemDecoration(int spacing) {
        mSpacingDp = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets outRect left as it is.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        // GridLayoutManager extends LinearLayoutManager, so horizontal grids are caught here too.
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        int spacing = Math.round(mSpacingDp * parent.getResources().getDisplayMetrics().density);
        // cell is the index across the scroll direction, line the index along it. Each cell gives
        // up the same total width, e.g. 4 spans and 12 px: starts 0/3/6/9, ends 9/6/3/0.
        int cell = position % spanCount;
        // cell and line come from the position alone, so they match the layout only while every
        // item takes one span.
        int line = position / spanCount;
        int start = spacing * cell / spanCount;
        // When spacing is not divisible by spanCount the pixels round: 3 spans and 10 px give
        // starts 0/3/6 and ends 7/4/0, so each gap is still 10 px though the cells differ by one.
        int end = spacing - (cell + 1) * spacing / spanCount;
        int before = line > 0 ? spacing : 0;
        if (horizontal) {
            outRect.set(before, start, 0, end);
        } else {
            outRect.set(start, before, end, 0);
        }
    }
}
