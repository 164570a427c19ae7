/*
 * getItemOffsets reserves the gap below each row and onDraw paints into it. Both must use the same
 * last-row test and height, or the paint falls outside the reserved space.
 */
package com.norvavel.develop.logic.view.bluetoothsetting.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A light grey band of the given height in dp between the rows of a vertical list, none after the
 * last row.
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHeight;
    private final Paint mPaint = new Paint();

    public LineItemDecoration(Context context, int heightDp) {
        // Converted to pixels once: 1 dp at density 1.5 rounds to 2 px.
        mHeight = Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#F2F2F2"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so rows get no side or top space. With 5 items, positions
        // 0 to 3 get the gap and position 4 does not.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Views leaving the list have no adapter position and are skipped. The last row is
            // skipped too, since it got no gap.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The band starts below the child's bottom margin, where the reserved offset begins,
            // and spans the list's width inside its padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
