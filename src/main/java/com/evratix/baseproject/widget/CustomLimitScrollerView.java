package com.evratix.baseproject.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A few rows of a longer list at a time: shows {@code limit} rows and, while scrolling, moves on by
 * {@code step} rows every {@link #SCROLL_TIME} ms, starting over at the end.
 */
public class CustomLimitScrollerView extends LinearLayout {
    private static final long SCROLL_TIME = 2500;

    public interface LimitScrollAdapter {
        int getCount();

        View getView(int index);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScroll = this::scrollOn;
    private LimitScrollAdapter mAdapter;
    private int mLimit = 1;
    private int mStep = 1;
    private int mFirst;

    public CustomLimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * @param limit rows shown at once
     * @param step  rows moved on each time
     */
    public void setLimit(int limit, int step) {
        mLimit = Math.max(1, limit);
        mStep = Math.max(1, step);
    }

    public void startScroll() {
        cancel();
        mFirst = 0;
        showRows();
        if (mAdapter != null && mAdapter.getCount() > mLimit) {
            mHandler.postDelayed(mScroll, SCROLL_TIME);
        }
    }

    public void cancel() {
        mHandler.removeCallbacks(mScroll);
    }

    private void scrollOn() {
        mFirst = (mFirst + mStep) % mAdapter.getCount();
        showRows();
        mHandler.postDelayed(mScroll, SCROLL_TIME);
    }

    private void showRows() {
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < Math.min(mLimit, count); i++) {
            addView(mAdapter.getView((mFirst + i) % count));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
