/*
 * Shows a horizontal row of equal-width text options, with at most one chosen. Clicking the chosen
 * option clears it. setData rebuilds the children, choose marks the selection on them and tells
 * the listener, and mChoosePosition holds the current choice for getChoosePosition.
 */
package com.evratix.thinksnsplus.widget.chooseview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * @Describe 一排选项，最多选中一个（再点选中的取消）
 */
public class SingleChooseView extends LinearLayout {

    private OnItemChooseChangeListener mListener;
    /**
     * -1 means nothing is chosen.
     */
    private int mChoosePosition = -1;

    public SingleChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 换成这些选项，都不选中
     */
    public void setData(List<String> labels) {
        removeAllViews();
        // A new list starts with nothing chosen, and the listener is not told.
        mChoosePosition = -1;
        // This is 4dp in pixels; at density 3 it gives a 12px margin and 24px vertical padding.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText(labels.get(i));
            item.setGravity(Gravity.CENTER);
            item.setBackgroundResource(R.drawable.bg_choose_wallet);
            item.setPadding(0, margin * 2, 0, margin * 2);
            int position = i;
            // The position is copied per item so each click handler keeps its own index.
            item.setOnClickListener(v -> choose(mChoosePosition == position ? -1 : position));
            // Width 0 with weight 1 splits the row equally among the options.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(margin, margin, margin, margin);
            addView(item, params);
        }
    }

    private void choose(int position) {
        mChoosePosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (mListener != null) {
            // The listener is also told on a clear, with -1.
            mListener.onItemChooseChanged(position);
        }
    }

    public void clearChoose() {
        // Clearing when nothing is chosen does nothing, so the listener is not called.
        if (mChoosePosition != -1) {
            choose(-1);
        }
    }

    /**
     * @return 选中的位置，没有选中为 -1
     */
    public int getChoosePosition() {
        return mChoosePosition;
    }

    public void setOnItemChooseChangeListener(OnItemChooseChangeListener listener) {
        mListener = listener;
    }

    public interface OnItemChooseChangeListener {
        void onItemChooseChanged(int position);
    }
}
