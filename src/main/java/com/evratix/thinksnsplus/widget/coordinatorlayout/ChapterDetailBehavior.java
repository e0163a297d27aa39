package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The chapter page's app bar: as the header scrolls away, the listener is told how far (0 to 1)
 * with the toolbar's title and background colours at that point.
 */
public class ChapterDetailBehavior extends AppBarLayout.Behavior {

    private onRefreshChangeListener mListener;
    private AppBarLayout mAppBarLayout;

    public ChapterDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        mAppBarLayout = abl;
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        boolean changed = super.setTopAndBottomOffset(offset);
        int range = mAppBarLayout == null ? 0 : mAppBarLayout.getTotalScrollRange();
        if (changed && mListener != null && range > 0) {
            float point = Math.min(1f, -offset / (float) range);
            int alpha = (int) (255 * point);
            mListener.alphaChange(point, Color.argb(alpha, 0x33, 0x33, 0x33), Color.argb(alpha, 0xFF, 0xFF, 0xFF),
                    Color.argb(255, 0x33, 0x33, 0x33));
        }
        return changed;
    }

    public interface onRefreshChangeListener {
        void onRefreshShow();

        void stopRefresh();

        void doRefresh();

        /**
         * @param point how far the header has scrolled away, 0 to 1
         */
        void alphaChange(float point, int titleColor, int bgColor, int titleIconColor);
    }
}
