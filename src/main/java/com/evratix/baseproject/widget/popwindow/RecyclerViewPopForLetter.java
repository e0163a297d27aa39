/*
 * Builds a popup of choices: a vertical LinearLayout holding an optional title, a RecyclerView
 * that shows the caller's adapter as a list or a grid, and an optional cancel row. The content is
 * created inside the constructor's super call from the builder's fields. buildContent stores the
 * cancel view back on the builder. Once super has returned, the constructor can attach hide() to
 * it, which the static build step cannot do without an instance. The cancel row is shown unless
 * showCancle(false) is called.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.R;
import com.evratix.common.widget.popwindow.CustomPopupWindow;

/**
 * A bottom pop-up of choices: a title over a list or a grid of the adapter's items (spaced by
 * {@code itemSpacing} px), on the given background, with a cancel row when asked for.
 */
public class RecyclerViewPopForLetter extends CustomPopupWindow {

    protected RecyclerViewPopForLetter(Builder builder) {
        super(builder.contentView(buildContent(builder)));
        // builder.cancel stays null when showCancle is false or no activity was set, and then no
        // listener is attached.
        if (builder.cancel != null) {
            builder.cancel.setOnClickListener(v -> hide());
        }
    }

    /**
     * Returns null when no activity is set. Otherwise the padding is 16 dp converted by density
     * and truncated to int, so density 3.0 gives 48 px.
     */
    private static View buildContent(Builder b) {
        Activity activity = b.activity();
        if (activity == null) {
            return null;
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // 0 is the default and leaves the root without a background.
        if (b.bgRes != 0) {
            root.setBackgroundResource(b.bgRes);
        }
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        // The title row is added for any non-null string, an empty one included.
        if (b.title != null) {
            TextView title = new TextView(activity);
            title.setText(b.title);
            title.setGravity(Gravity.CENTER);
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        RecyclerView list = new RecyclerView(activity);
        // spanCount above 0 selects a grid with that many columns. The default 0, or a negative
        // value, gives a vertical list.
        list.setLayoutManager(b.spanCount > 0 ? new GridLayoutManager(activity, b.spanCount) : new LinearLayoutManager(activity));
        // Every side of every item gets half the spacing, so neighbours end up itemSpacing apart
        // and outer edges get half. 10 px gives 5 px per side and 10 px between items; an odd 11
        // px also gives 5 per side, losing 1 px to integer division.
        int half = b.itemSpacing / 2;
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(half, half, half, half);
            }
        });
        list.setAdapter(b.adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (b.showCancle) {
            TextView cancel = new TextView(activity);
            cancel.setText(R.string.cancel_frame);
            cancel.setGravity(Gravity.CENTER);
            cancel.setPadding(padding, padding, padding, padding);
            root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Kept on the builder so the constructor can attach the hide listener once the popup
            // exists.
            b.cancel = cancel;
        }
        return root;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends CustomPopupWindow.Builder {
        private int spanCount;
        private String title;
        private int itemSpacing;
        /**
         * true by default, so the cancel row appears unless turned off.
         */
        private boolean showCancle = true;
        private int bgRes;
        private RecyclerView.Adapter<?> adapter;
        /**
         * Filled by buildContent, not by any setter.
         */
        private View cancel;

        Activity activity() {
            return mActivity;
        }

        /**
         * A grid of {@code spanCount} columns instead of a list.
         */
        public Builder asGrid(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder itemSpacing(int itemSpacing) {
            this.itemSpacing = itemSpacing;
            return this;
        }

        public Builder showCancle(boolean showCancle) {
            this.showCancle = showCancle;
            return this;
        }

        public Builder bgRes(int bgRes) {
            this.bgRes = bgRes;
            return this;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * Forwards to the superclass isFocus but returns this Builder type, so the chain can
         * continue with this class's setters.
         */
        public Builder iFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public Builder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public RecyclerViewPopForLetter build() {
            return new RecyclerViewPopForLetter(this);
        }
    }
}
