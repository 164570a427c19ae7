/*
 * Because vertical scrolling is refused, the RecyclerView does not consume vertical drags and the
 * outer container handles them.
 */
package com.norvavel.develop.logic.view.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A vertical grid that never scrolls itself, for grids nested in a scrolling parent.
 */
public class NoScrollGridManager extends GridLayoutManager {

    public NoScrollGridManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
