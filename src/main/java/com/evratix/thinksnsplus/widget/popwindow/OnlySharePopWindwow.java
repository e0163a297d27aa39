/*
 * Builds a white share sheet of text rows: an optional grey tip, WeChat, Moments, and cancel. The
 * two share rows report their index and label to the builder's listener. The cancel row hides the
 * window that build() stored on the builder, so the window is looked up only at click time.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * A bottom sheet that only shares: a tip line, then WeChat (position 0) and Moments (position 1),
 * and cancel.
 */
public class OnlySharePopWindwow extends CustomPopupWindow {

    protected OnlySharePopWindwow(Builder builder) {
        super(builder.contentView(buildContent(builder)));
    }

    private static View buildContent(final Builder b) {
        // Without an activity the sheet has no content.
        if (b.activity() == null) {
            return null;
        }
        LinearLayout root = new LinearLayout(b.activity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The tip row has no click listener, and a null or empty tip adds no row at all.
        addRow(root, b.tip, 0xFF999999, null);
        String[] targets = {b.activity().getString(R.string.share_wechat_frame), b.activity().getString(R.string.share_moment_frame)};
        for (int i = 0; i < targets.length; i++) {
            // The position comes from the loop index, not the row's place in the layout. So WeChat
            // stays 0 and Moments stays 1 even when the tip row is left out.
            final int position = i;
            final String target = targets[i];
            addRow(root, target, 0xFF333333, v -> {
                if (b.listener != null) {
                    b.listener.onItemClick(position, target);
                }
            });
        }
        // b.popupWindow is read when cancel is clicked; by then build() has assigned it.
        addRow(root, b.activity().getString(R.string.cancel_frame), 0xFF333333, v -> b.popupWindow.hide());
        return root;
    }

    private static void addRow(LinearLayout root, String text, int color, View.OnClickListener listener) {
        // Rows with empty text are skipped, and the view is never added.
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView row = new TextView(root.getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The padding is 15dp; at density 3 that is 45px on each side.
        int padding = (int) (15 * root.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(listener);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface OnShareItemClickLisener {
        /**
         * @param position 0 WeChat, 1 Moments
         */
        void onItemClick(int position, String target);
    }

    public static class Builder extends CustomPopupWindow.Builder {
        private String tip;
        private OnShareItemClickLisener listener;
        /**
         * Set by build() so the cancel row can hide the window it belongs to.
         */
        private OnlySharePopWindwow popupWindow;

        Activity activity() {
            return mActivity;
        }

        public Builder tip(String tip) {
            this.tip = tip;
            return this;
        }

        public Builder onShareItemClickLisener(OnShareItemClickLisener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public Builder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        /**
         * The window is kept on the builder before it is returned, for the cancel row's handler.
         */
        @Override
        public OnlySharePopWindwow build() {
            popupWindow = new OnlySharePopWindwow(this);
            return popupWindow;
        }
    }
}
