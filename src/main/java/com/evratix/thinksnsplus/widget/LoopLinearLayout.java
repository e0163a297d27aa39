/*
 * Moves already laid-out children sideways by calling layout() directly, without a measure pass,
 * so that a group of views can wrap from one end of the row to the other. Each call shifts every
 * child not in parts by the offset and moves each view in parts the other way by the total width
 * of the rest. A later LinearLayout layout pass can reset these positions. Every child's layout
 * params must be castable to MarginLayoutParams.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.List;

public class LoopLinearLayout extends LinearLayout {
    public LoopLinearLayout(Context context) {
        this(context, null);
    }

    public LoopLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param parts  要改变的两部分
     * @param offset 移动的位置
     */
    public void changeItemsToLeft(List<View> parts, int offset) {
        // v is the summed width plus left and right margins of each child outside parts. For
        // example, two such children 100 wide with 10 margins on each side give v = 240, so the
        // parts jump left by 240. contains() matches the child views themselves.
        int v = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!parts.contains(child)) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                v += child.getWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                // Children outside parts move by +offset, which is to the right when offset is
                // positive, while the parts move left.
                child.layout(child.getLeft() + offset, child.getTop(), child.getRight() + offset, child.getBottom());
            }
        }
        for (View part : parts) {
            part.layout(part.getLeft() - v, part.getTop(), part.getRight() - v, part.getBottom());
        }
    }

    /**
     * @param parts  要改变的两部分
     * @param offset 移动的位置
     */
    public void changeItemsToRight(List<View> parts, int offset) {
        // This mirrors changeItemsToLeft with the signs reversed: the other children move left by
        // offset and the parts move right by v.
        int v = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!parts.contains(child)) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                v += child.getWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                child.layout(child.getLeft() - offset, child.getTop(), child.getRight() - offset, child.getBottom());
            }
        }
        for (View part : parts) {
            part.layout(part.getLeft() + v, part.getTop(), part.getRight() + v,  part.getBottom());
        }
    }
}
