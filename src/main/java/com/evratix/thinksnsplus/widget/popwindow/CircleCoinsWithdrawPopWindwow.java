/*
 * Builds a popup that tells the user whom to get points from. It shows an optional QR image, a
 * line with the contact's name, and a close row. The content is built by a static method before
 * the superclass constructor runs. initLayout then wires the close row, which it finds as the last
 * child.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * @Describe 提取积分：找谁提取（名字和二维码图片），点“知道了”关闭
 */
public class CircleCoinsWithdrawPopWindwow extends CustomPopupWindow {

    protected CircleCoinsWithdrawPopWindwow(Builder builder) {
        // The content must be ready before super is called, so it is built statically from the
        // builder's data.
        super(builder.contentView(buildContent(builder)));
    }

    private static View buildContent(Builder b) {
        Activity activity = b.activity();
        // Without an activity the content is null, and initLayout then wires no close click.
        if (activity == null) {
            return null;
        }
        // 15dp is the unit for padding and sizes; at density 2 it is 30px, making the image 240px
        // square.
        int padding = (int) (15 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        // The image is added only for a non-empty url, so with no url the name line comes first.
        if (!TextUtils.isEmpty(b.url)) {
            ImageView code = new ImageView(activity);
            ImageUtils.loadImageDefault(code, b.url);
            root.addView(code, new LinearLayout.LayoutParams(padding * 8, padding * 8));
        }
        TextView name = new TextView(activity);
        name.setText(activity.getString(R.string.coins_withdraw_contact, b.name));
        root.addView(name);
        // The close row must stay the last child, because initLayout looks it up by that position.
        TextView close = new TextView(activity);
        close.setText(R.string.get_it_frame);
        close.setPadding(padding, padding, padding, 0);
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        if (mContentView != null) {
            ((ViewGroup) mContentView).getChildAt(((ViewGroup) mContentView).getChildCount() - 1).setOnClickListener(v -> hide());
        }
    }

    public static class Builder extends CustomPopupWindow.Builder {
        private String url;
        private String name;

        /**
         * The builder's activity is exposed so the static buildContent can read it.
         */
        Activity activity() {
            return mActivity;
        }

        public Builder bindUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder bindName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Each override returns this Builder so chained calls keep this subclass type.
         */
        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public Builder backgroundAlpha(float alpha) {
            super.backgroundAlpha(alpha);
            return this;
        }

        @Override
        public Builder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public CircleCoinsWithdrawPopWindwow build() {
            return new CircleCoinsWithdrawPopWindwow(this);
        }
    }
}
