/*
 * Load-more footer for SmartRefreshLayout that shows one centred line of text. The layout's state
 * changes pick between "load more" and "loading", and a no-more-data flag pins the "no more" text
 * until it is cleared.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The load-more footer of the app's refresh layouts: "loading" while a page loads, "no more" after
 * the last page.
 */
public class TSRefreshFooter extends SimpleComponent implements RefreshFooter {
    private final TextView mTitle;
    private boolean mNoMoreData;

    /**
     * Declared in a layout.
     */
    public TSRefreshFooter(Context context, AttributeSet attrs) {
        // The attributes are not read, so layout-declared footers get the same defaults as
        // code-built ones.
        this(context);
    }

    public TSRefreshFooter(Context context) {
        super(context, null, 0);
        mTitle = new TextView(context);
        mTitle.setTextColor(ContextCompat.getColor(context, R.color.grey_text_frame));
        mTitle.setText(R.string.load_more_frame);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mTitle, params);
        setGravity(Gravity.CENTER);
        // 48 dp converted to pixels; for example, 144 px at density 3.
        setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) {
            // While no-more-data is set, state changes leave the "no more" text alone.
            return;
        }
        // Both the loading state and the release into loading show the loading text; every other
        // state resets to load more.
        mTitle.setText(newState == RefreshState.Loading || newState == RefreshState.LoadReleased
                ? R.string.loading_frame : R.string.load_more_frame);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitle.setText(noMoreData ? R.string.no_more_frame : R.string.load_more_frame);
        // Returns true to tell the layout that the footer shows the no-more state itself.
        return true;
    }
}
