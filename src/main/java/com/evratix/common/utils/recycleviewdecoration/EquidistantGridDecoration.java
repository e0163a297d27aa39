/*
 * Splits the horizontal spacing among the columns so that every cell gets the same total side
 * space and every gap, the outer edges included, equals that spacing. The first row also gets top
 * spacing, and every row gets bottom spacing.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between and around the cells of a grid: horizontal and vertical spacing.
 */
public class EquidistantGridDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontal;
    private final int mVertical;

    public EquidistantGridDecoration(int horizontal, int vertical) {
        mHorizontal = horizontal;
        mVertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int span = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % span;
        // For column c of n, left is h - c*h/n and right is (c+1)*h/n, so one cell's right plus
        // the next cell's left is h. With h 30 and n 3, the lefts are 30, 20 and 10, the rights
        // 10, 20 and 30, and each cell takes 40 in total.
        outRect.left = mHorizontal - column * mHorizontal / span;
        outRect.right = (column + 1) * mHorizontal / span;
        // Only the first row, whose positions are below the span count, gets space above; the
        // other rows rely on the bottom space of the row above.
        outRect.top = position < span ? mVertical : 0;
        outRect.bottom = mVertical;
    }
}
