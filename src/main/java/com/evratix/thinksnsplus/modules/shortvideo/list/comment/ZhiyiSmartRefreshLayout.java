/*
 * Turns on over-scroll drag in both constructors and overrides the vertical scroll check, so a
 * parent treats the layout as scrollable while refresh or load-more applies to that direction,
 * even when its content is at an edge.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public   class ZhiyiSmartRefreshLayout  extends SmartRefreshLayout {

    public ZhiyiSmartRefreshLayout(Context context) {
        super(context);
        mEnableOverScrollDrag=  true ;//强制开启

    }

    public ZhiyiSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEnableOverScrollDrag=  true ;//强制开启

    }


    /**
     * A negative direction checks the refresh flag and upward content scrolling, and a positive
     * one checks load-more and downward scrolling. Direction 0 returns true.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        View scrollTargetView = mRefreshContent.getScrollableView(); // get the content of smart refresh layout

        if (direction < 0) {
            return isEnableRefreshOrLoadMore(mEnableRefresh) || scrollTargetView.canScrollVertically(-1);
        } else if (direction > 0) {
            return isEnableRefreshOrLoadMore(mEnableLoadMore) || scrollTargetView.canScrollVertically(1);
        }
        return true;
    }

}
