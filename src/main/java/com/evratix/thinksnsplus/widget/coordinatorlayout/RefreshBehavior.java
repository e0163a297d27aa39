package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evratix.common.utils.UIUtils;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar of a detail page: pulling the page down while the bar is fully open past
 * {@link #REFRESH_DISTANCE_DP} asks for a refresh when the finger lets go, and collapsing the bar
 * fades the title bar from clear (white icons) to white (black title and icons).
 */
public class RefreshBehavior extends AppBarLayout.Behavior {
    private static final int REFRESH_DISTANCE_DP = 60;

    private onRefreshChangeListener mListener;
    private final int mRefreshDistance;
    private int mPulled;
    private boolean mRefreshing;
    private boolean mRefreshRequested;
    private boolean mOffsetListenerAdded;

    public RefreshBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshDistance = (int) (REFRESH_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        if (!mOffsetListenerAdded) {
            mOffsetListenerAdded = true;
            abl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
                int range = appBarLayout.getTotalScrollRange();
                float point = range == 0 ? 0 : Math.min(1f, Math.abs(offset) / (float) range);
                if (mListener != null) {
                    mListener.alphaChange(point, UIUtils.getColor(Color.TRANSPARENT, Color.BLACK, point),
                            Color.argb((int) (255 * point), 255, 255, 255), UIUtils.getColor(Color.WHITE, Color.BLACK, point));
                }
            });
        }
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // what is left of a downward pull once the bar is fully open
        if (dyUnconsumed < 0 && getTopAndBottomOffset() == 0 && !mRefreshing) {
            mPulled -= dyUnconsumed;
            if (mPulled >= mRefreshDistance && mListener != null) {
                mRefreshing = true;
                mListener.onRefreshShow();
            }
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        mPulled = 0;
        if (mRefreshing && !mRefreshRequested && mListener != null) {
            mRefreshRequested = true;
            mListener.doRefresh();
        }
    }

    /**
     * The refresh is done: the page can be pulled again.
     */
    public void stopRefreshing() {
        mRefreshing = false;
        mRefreshRequested = false;
        mPulled = 0;
        if (mListener != null) {
            mListener.stopRefresh();
        }
    }

    public interface onRefreshChangeListener {
        /**
         * Pulled far enough: the refresh shows.
         */
        void onRefreshShow();

        /**
         * @param point how far the bar is collapsed, 0 (open) to 1
         */
        void alphaChange(float point, int titleColor, int bgColor, int titleIconColor);

        void doRefresh();

        void stopRefresh();
    }
}
