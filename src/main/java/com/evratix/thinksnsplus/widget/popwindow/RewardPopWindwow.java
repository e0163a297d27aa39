/*
 * Builds a popup whose content is a vertical list of text rows made in code: a title row, then one
 * row per gift the reward repository returns, naming the gift, its price and the builder's
 * currency name. Tapping a gift row passes a one-element list holding that gift to the builder's
 * listener; a failed load adds an error row instead. The gift request starts in the constructor,
 * and dismiss() cancels it.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import java.util.Collections;
import java.util.List;

import rx.Subscription;

/**
 * Rewarding with a gift: the server's gifts with their prices in points; the gift tapped is given.
 */
public class RewardPopWindwow extends CustomPopupWindow {

    /**
     * The gifts chosen.
     */
    public interface OnSureClickListener {
        void onSureClick(List<GiftBean> gifts);
    }

    private Subscription mSubscription;

    protected RewardPopWindwow(Builder builder) {
        // A fresh LinearLayout is handed to the builder as its content view before the base
        // constructor runs; the cast below relies on that layout being what ends up in
        // mContentView.
        super(builder.contentView(new LinearLayout(builder.activity())));
        LinearLayout root = (LinearLayout) mContentView;
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addRow(root, builder.activity().getString(R.string.reward_title_feed), null);
        mSubscription = new BaseRewardRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager(), null)
                .getGifts()
                .subscribe(gifts -> {
                    for (GiftBean gift : gifts) {
                        // Each row's click captures its own gift, so tapping the second gift row
                        // sends a list holding only the second gift.
                        addRow(root, mActivity.getString(R.string.reward_gift_feed, gift.getName(), gift.getPrice(), builder.goldName),
                                v -> builder.listener.onSureClick(Collections.singletonList(gift)));
                    }
                }, e -> {
                    e.printStackTrace();
                    // On a load error the popup keeps its title and gets one extra error row with
                    // no click handler.
                    addRow(root, mActivity.getString(R.string.load_error_frame), null);
                });
    }

    /**
     * Each row is a centred TextView padded by spacing_mid on all four sides, as wide as the popup
     * and as tall as its text.
     */
    private static void addRow(LinearLayout root, String text, View.OnClickListener click) {
        TextView row = new TextView(root.getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        int padding = root.getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(click);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void dismiss() {
        if (mSubscription != null) {
            // Unsubscribing before the window closes keeps a gift reply that arrives late from
            // adding rows to a dismissed popup.
            mSubscription.unsubscribe();
        }
        super.dismiss();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends CustomPopupWindow.Builder {
        private String goldName;
        private OnSureClickListener listener;

        /**
         * Package-private so the popup's constructor can reach the activity set through with().
         */
        Activity activity() {
            return mActivity;
        }

        public Builder goldName(String goldName) {
            this.goldName = goldName;
            return this;
        }

        public Builder setOnSureClickListener(OnSureClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * These overrides only narrow the return type to this Builder, so goldName() and
         * setOnSureClickListener() can still be chained after the base setters.
         */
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
        public Builder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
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
        public RewardPopWindwow build() {
            return new RewardPopWindwow(this);
        }
    }
}
