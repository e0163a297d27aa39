/*
 * Gives every cell the same four offsets, except that cells in the first column lose their left
 * offset when includeEdge is false. The column comes from the adapter position modulo the span
 * count. That count is 1 when the layout manager is not a GridLayoutManager, so in a plain list
 * every item counts as first column.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed space around each cell (left, top, right, bottom); with {@code includeEdge} false the
 * first column gets no left space.
 */
public class CircleGridDecoration extends RecyclerView.ItemDecoration {
    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;
    private final boolean mIncludeEdge;

    public CircleGridDecoration(int left, int top, int right, int bottom, boolean includeEdge) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int span = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // With 3 spans, positions 0, 3 and 6 are the first column; this holds only while every
        // item takes one span.
        boolean firstColumn = parent.getChildAdapterPosition(view) % span == 0;
        outRect.set(mIncludeEdge || !firstColumn ? mLeft : 0, mTop, mRight, mBottom);
    }
}
