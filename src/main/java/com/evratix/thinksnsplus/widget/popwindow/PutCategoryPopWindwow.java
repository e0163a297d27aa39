/*
 * Lists the feed categories as checkboxes, with each one checked if it is among the categories
 * already chosen. The sure row compares the checkboxes with that earlier choice. It hands the
 * listener the checked categories and the ids of the previously chosen ones now unchecked.
 * Checkboxes are added in the same order as the categories, so index i links a box to its
 * category.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Putting a feed into the feed categories (administrators): each category with whether the feed is
 * in it; confirming gives the categories to add and those to leave.
 */
public class PutCategoryPopWindwow extends CustomPopupWindow {

    /**
     * The categories to put the feed in and those to take it out of.
     */
    public interface OnSureClickListener {
        /**
         * pushCates holds every checked category, including ones already chosen; cancelCateIds
         * holds ids only for chosen categories now unchecked.
         */
        void onSure(List<FeedTypeBean> pushCates, List<Long> cancelCateIds);
    }

    protected PutCategoryPopWindwow(Builder builder) {
        // A fresh LinearLayout is given as content and then filled, read back through
        // mContentView.
        super(builder.contentView(new LinearLayout(builder.activity())));
        LinearLayout root = (LinearLayout) mContentView;
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        List<CheckBox> boxes = new ArrayList<>();
        for (FeedTypeBean type : builder.feedTypes) {
            CheckBox box = new CheckBox(mActivity);
            box.setText(type.getName());
            // A box starts checked when a chosen category has the same id.
            box.setChecked(contains(builder.chosen, type));
            boxes.add(box);
            root.addView(box);
        }
        TextView sure = new TextView(mActivity);
        sure.setText(R.string.sure);
        sure.setOnClickListener(v -> {
            List<FeedTypeBean> push = new ArrayList<>();
            List<Long> cancel = new ArrayList<>();
            // For example, with categories A, B and C and A and B chosen: unchecking B and
            // checking C gives push [A, C] and cancel [B's id].
            for (int i = 0; i < boxes.size(); i++) {
                FeedTypeBean type = builder.feedTypes.get(i);
                if (boxes.get(i).isChecked()) {
                    push.add(type);
                } else if (contains(builder.chosen, type)) {
                    cancel.add(type.getId());
                }
            }
            // The window is not hidden here.
            builder.listener.onSure(push, cancel);
        });
        root.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static boolean contains(List<FeedTypeBean> types, FeedTypeBean type) {
        for (FeedTypeBean t : types) {
            // Ids are compared with equals, and a chosen category with a null id never matches.
            if (t.getId() != null && t.getId().equals(type.getId())) {
                return true;
            }
        }
        return false;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends CustomPopupWindow.Builder {
        private List<FeedTypeBean> chosen = new ArrayList<>();
        private List<FeedTypeBean> feedTypes = new ArrayList<>();
        private OnSureClickListener listener;

        Activity activity() {
            return mActivity;
        }

        public Builder bindChooseFeedTypes(List<FeedTypeBean> chosen) {
            // Null lists become empty, so the loops in the constructor run zero times.
            this.chosen = chosen == null ? new ArrayList<>() : chosen;
            return this;
        }

        public Builder bindFeedTypes(List<FeedTypeBean> feedTypes) {
            this.feedTypes = feedTypes == null ? new ArrayList<>() : feedTypes;
            return this;
        }

        public Builder setOnSureClickListener(OnSureClickListener listener) {
            this.listener = listener;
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
        public PutCategoryPopWindwow build() {
            return new PutCategoryPopWindwow(this);
        }
    }
}
