/*
 * Pads every list row with the same four fixed offsets, which RecyclerView adds around each item
 * when it lays the list out.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around each row of a list: top, bottom, left, right.
 */
public class LinearDecoration extends RecyclerView.ItemDecoration {
    private final int mTop;
    private final int mBottom;
    private final int mLeft;
    private final int mRight;

    public LinearDecoration(int top, int bottom, int left, int right) {
        mTop = top;
        mBottom = bottom;
        mLeft = left;
        mRight = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rect takes left, top, right, bottom, unlike the constructor's top, bottom, left, right;
        // two neighbouring rows end up mBottom + mTop apart.
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
