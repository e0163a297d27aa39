/*
 * Builds a centred purchase window from a layout resource, filling its title, price, two buttons
 * and description. The description can contain one clickable link part. Builder holds the texts,
 * colour resources and listeners; buildContent inflates the layout and binds them before the base
 * popup is constructed. The layout must hold the five ids the code looks up.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;
import com.evratix.common.widget.popwindow.CustomPopupWindow;

/**
 * A purchase in the middle of the page: title, description (its link part clickable), the price
 * and two buttons (buy, leave), laid out by the content layout given (ids tv_pay_title,
 * tv_pay_desc, tv_pay_money, tv_pay_item1, tv_pay_item2).
 */
public class PayPopWindow extends CustomPopupWindow {

    protected PayPopWindow(Builder builder) {
        // The content view is built before super runs, so the base popup gets the filled layout.
        super(builder.contentView(buildContent(builder)));
    }

    private static View buildContent(Builder b) {
        Activity activity = b.activity();
        // Both an activity and a layout id are needed; otherwise the content view is set to null.
        if (activity == null || b.contentViewId == 0) {
            return null;
        }
        // It is inflated with no parent, so the popup owns the root view.
        View root = LayoutInflater.from(activity).inflate(b.contentViewId, null);
        ((TextView) root.findViewById(R.id.tv_pay_title)).setText(b.titleStr);
        ((TextView) root.findViewById(R.id.tv_pay_money)).setText(b.moneyStr);
        TextView item1 = root.findViewById(R.id.tv_pay_item1);
        item1.setText(b.item1Str);
        // The listener is read from the builder when the button is tapped, not when the window is
        // built.
        item1.setOnClickListener(v -> b.item1Listener.onItemClicked());
        TextView item2 = root.findViewById(R.id.tv_pay_item2);
        item2.setText(b.item2Str);
        item2.setOnClickListener(v -> b.item2Listener.onItemClicked());
        TextView desc = root.findViewById(R.id.tv_pay_desc);
        // A null description becomes empty text, and then no link is found.
        SpannableString text = new SpannableString(b.descrStr == null ? "" : b.descrStr);
        // Only the first match of the link text is made clickable, e.g. "Read the terms" with
        // "terms" spans 9 to 14.
        int start = b.linksStr == null ? -1 : text.toString().indexOf(b.linksStr);
        if (start >= 0) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // With no link listener, a tap on the link does nothing.
                    if (b.linkListener != null) {
                        b.linkListener.onClicked();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // linksColor1 holds a colour resource id, resolved here against the activity.
                    ds.setColor(ContextCompat.getColor(activity, b.linksColor1));
                }
            }, start, start + b.linksStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without a LinkMovementMethod, a ClickableSpan gets no taps.
            desc.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The whole description takes linksColor2; the span's updateDrawState recolours only the
        // link.
        desc.setTextColor(ContextCompat.getColor(activity, b.linksColor2));
        desc.setText(text);
        return root;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * What a tap on the link of the description does.
     */
    public interface CenterPopWindowLinkClickListener {
        void onClicked();

        void onLongClick();
    }

    /**
     * Collects the window's content; the two colour fields hold colour resource ids, not colour
     * values.
     */
    public static class Builder extends CustomPopupWindow.Builder {
        private String titleStr;
        private String descrStr;
        private String linksStr;
        private String moneyStr;
        private String item1Str;
        private String item2Str;
        private int linksColor1 = R.color.themeColor;
        private int linksColor2 = R.color.important_for_content;
        private ActionPopupWindow.ItemClickListener item1Listener;
        private ActionPopupWindow.ItemClickListener item2Listener;
        private CenterPopWindowLinkClickListener linkListener;

        Activity activity() {
            return mActivity;
        }

        /**
         * Stores the layout id in the inherited contentViewId, which buildContent checks for 0.
         */
        public Builder contentView(int layoutId) {
            this.contentViewId = layoutId;
            return this;
        }

        public Builder buildTitleStr(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        public Builder buildDescrStr(String descrStr) {
            this.descrStr = descrStr;
            return this;
        }

        public Builder buildLinksStr(String linksStr) {
            this.linksStr = linksStr;
            return this;
        }

        public Builder buildLinksColor1(int colorRes) {
            this.linksColor1 = colorRes;
            return this;
        }

        public Builder buildLinksColor2(int colorRes) {
            this.linksColor2 = colorRes;
            return this;
        }

        public Builder buildMoneyStr(String moneyStr) {
            this.moneyStr = moneyStr;
            return this;
        }

        public Builder buildItem1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        public Builder buildItem2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        public Builder buildCenterPopWindowItem1ClickListener(ActionPopupWindow.ItemClickListener listener) {
            this.item1Listener = listener;
            return this;
        }

        public Builder buildCenterPopWindowItem2ClickListener(ActionPopupWindow.ItemClickListener listener) {
            this.item2Listener = listener;
            return this;
        }

        public Builder buildCenterPopWindowLinkClickListener(CenterPopWindowLinkClickListener listener) {
            this.linkListener = listener;
            return this;
        }

        /**
         * This and the overrides below return this Builder, so a chain can go on to the window's
         * own setters.
         */
        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public Builder isWrap(boolean isWrap) {
            super.isWrap(isWrap);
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
        public PayPopWindow build() {
            // All content is read from this builder during construction, so set it before build().
            return new PayPopWindow(this);
        }
    }
}
