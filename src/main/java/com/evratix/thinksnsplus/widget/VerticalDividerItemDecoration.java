/*
 * Draws the set drawable as a horizontal line under each row of a RecyclerView except the last.
 * getItemOffsets reserves the line's height below each row, and onDraw paints it into that space.
 * Both methods use the same drawable and the same isLast check, so space and drawing stay in step.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line (the drawable, as high as its intrinsic height) under every row but the last.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDrawable;

    public VerticalDividerItemDecoration(Context context) {
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, every row counts as last, so no space is reserved and nothing is drawn.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The height is clamped at 0 because getIntrinsicHeight returns -1 for drawables with no
        // size, such as a ColorDrawable. Such a drawable would take no space.
        outRect.set(0, 0, 0, mDrawable == null || isLast(view, parent) ? 0 : Math.max(0, mDrawable.getIntrinsicHeight()));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (mDrawable == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // Each line starts at the child's bottom and spans the parent's width inside its
            // padding.
            int top = child.getBottom();
            mDrawable.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                    top + Math.max(0, mDrawable.getIntrinsicHeight()));
            mDrawable.draw(canvas);
        }
    }
}
