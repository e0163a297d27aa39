/*
 * Builds a bottom action sheet as a white vertical list of centred text rows, made in code before
 * the base popup is constructed. The order is fixed: description, three numbered items, any extra
 * items, then the bottom row. Builder gathers texts, colours and listeners, and build() passes it
 * on so that buildContent can set the content view before the base constructor reads it.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;

/**
 * A bottom action sheet: an optional description line, action rows and a bottom row
 * (usually "cancel"). Rows without text are not shown.
 */
public class ActionPopupWindow extends CustomPopupWindow {

    protected ActionPopupWindow(Builder builder) {
        // The content is put into the builder before super runs, so the base popup receives the
        // finished view.
        super(builder.contentView(buildContent(builder)));
    }

    private static View buildContent(final Builder b) {
        Activity activity = b.activity();
        if (activity == null) {
            // Without an activity no content is made, and the builder's content view is set to
            // null.
            return null;
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The description row is grey and never has a listener.
        addRow(root, b.desStr, 0xFF999999, null);
        addRow(root, b.item1Str, b.item1Color, b.item1ClickListener);
        addRow(root, b.item2Str, b.item2Color, b.item2ClickListener);
        addRow(root, b.item3Str, b.item3Color, b.item3ClickListener);
        // Extra rows pair the two lists by index; moreItem adds to both together, so their sizes
        // match.
        for (int i = 0; i < b.moreStrs.size(); i++) {
            addRow(root, b.moreStrs.get(i), 0xFF333333, b.moreClickListeners.get(i));
        }
        addRow(root, b.bottomStr, 0xFF333333, b.bottomClickListener);
        return root;
    }

    private static void addRow(LinearLayout root, String text, int color, final ItemClickListener listener) {
        // isEmpty is true for both null and "", so unset rows are skipped.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView row = new TextView(root.getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 15 dp of padding on every side of the row, converted to pixels.
        int padding = (int) (15 * root.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        if (listener != null) {
            // Without a listener the row is shown but has no click action.
            row.setOnClickListener(v -> listener.onItemClicked());
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * What a tap on a row does.
     */
    public interface ItemClickListener {
        void onItemClicked();
    }

    /**
     * Holds the sheet's content until build(); numbered item colours default to dark grey.
     */
    public static class Builder extends CustomPopupWindow.Builder {
        private String desStr;
        private String item1Str;
        private String item2Str;
        private String item3Str;
        private String bottomStr;
        private int item1Color = 0xFF333333;
        private int item2Color = 0xFF333333;
        private int item3Color = 0xFF333333;
        private ItemClickListener item1ClickListener;
        private ItemClickListener item2ClickListener;
        private ItemClickListener item3ClickListener;
        private ItemClickListener bottomClickListener;
        /**
         * Each extra row keeps the dark grey text colour.
         */
        private final java.util.List<String> moreStrs = new java.util.ArrayList<>();
        private final java.util.List<ItemClickListener> moreClickListeners = new java.util.ArrayList<>();

        /**
         * Package-private access to the activity held by the base builder, used by buildContent.
         */
        Activity activity() {
            return mActivity;
        }

        public Builder desStr(String desStr) {
            this.desStr = desStr;
            return this;
        }

        public Builder item1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        public Builder item2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        public Builder item3Str(String item3Str) {
            this.item3Str = item3Str;
            return this;
        }

        public Builder bottomStr(String bottomStr) {
            this.bottomStr = bottomStr;
            return this;
        }

        public Builder item1Color(int color) {
            this.item1Color = color;
            return this;
        }

        public Builder item1ClickListener(ItemClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public Builder item2ClickListener(ItemClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public Builder item3ClickListener(ItemClickListener listener) {
            this.item3ClickListener = listener;
            return this;
        }

        /**
         * One more action row after the third.
         */
        public Builder moreItem(String str, ItemClickListener listener) {
            // A null or empty text still takes a slot here, but addRow skips showing it.
            moreStrs.add(str);
            moreClickListeners.add(listener);
            return this;
        }

        public Builder bottomClickListener(ItemClickListener listener) {
            this.bottomClickListener = listener;
            return this;
        }

        /**
         * This and the overrides below return this Builder, so a chain can go on to the sheet's
         * own setters.
         */
        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public Builder contentView(View contentView) {
            super.contentView(contentView);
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
        public ActionPopupWindow build() {
            // The constructor builds the content from this builder's fields, so set them all
            // before calling build().
            return new ActionPopupWindow(this);
        }
    }
}
