/*
 * Pull-to-refresh header for SmartRefreshLayout with one centred line of text that follows the
 * layout's state: pull, then release, then loading while refreshing.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-to-refresh header of the app's refresh layouts: a line of text telling the state.
 */
public class TSRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView mTitle;

    /**
     * Declared in a layout.
     */
    public TSRefreshHeader(Context context, AttributeSet attrs) {
        // The attributes are not read, so this gives the same defaults as the code-built header.
        this(context);
    }

    public TSRefreshHeader(Context context) {
        super(context, null, 0);
        mTitle = new TextView(context);
        mTitle.setTextColor(ContextCompat.getColor(context, R.color.grey_text_frame));
        mTitle.setText(R.string.refresh_pull_frame);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mTitle, params);
        setGravity(Gravity.CENTER);
        // 56 dp converted to pixels; for example, 168 px at density 3.
        setMinimumHeight((int) (56 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only the listed states change the text; any other state, such as the finish of a
        // refresh, keeps the last text shown.
        if (newState == RefreshState.ReleaseToRefresh) {
            mTitle.setText(R.string.refresh_release_frame);
        } else if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) {
            mTitle.setText(R.string.loading_frame);
        } else if (newState == RefreshState.PullDownToRefresh || newState == RefreshState.None) {
            // None resets the text to the pull prompt, so the next pull starts from it.
            mTitle.setText(R.string.refresh_pull_frame);
        }
    }
}
