/*
 * Adds a fixed gap after each grid cell by giving every item the same right and bottom offset,
 * which RecyclerView reserves around the item during layout.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the cells of a grid: horizontal gap and vertical gap.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontal;
    private final int mVertical;

    public GridDecoration(int horizontal, int vertical) {
        mHorizontal = horizontal;
        mVertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // There is no left or top offset, so cells in the last column and the bottom row still
        // keep their trailing gap.
        outRect.set(0, 0, mHorizontal, mVertical);
    }
}
