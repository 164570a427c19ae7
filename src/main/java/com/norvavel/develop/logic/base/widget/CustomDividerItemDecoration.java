/*
 * getItemOffsets reserves HEIGHT pixels below every row but the last, and onDraw paints a
 * rectangle into that gap across the list's padded width. Both use the same isLast test, so the
 * reserved space and the drawn line always agree.
 */
package com.norvavel.develop.logic.base.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1 px grey line under every row of a vertical list except the last.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int HEIGHT = 1;
    private final Paint mPaint = new Paint();

    public CustomDividerItemDecoration() {
        mPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!isLast(view, parent, state)) {
            outRect.set(0, 0, 0, HEIGHT);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // The line starts below the child's bottom margin, where the reserved offset begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + HEIGHT, mPaint);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // The count is the adapter's at layout time; with an empty adapter the right side is -1,
        // the same value as NO_POSITION.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
