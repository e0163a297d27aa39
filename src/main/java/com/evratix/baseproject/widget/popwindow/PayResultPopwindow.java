/*
 * Builds the content view of a payment-result popup in code, once, while the popup is being
 * constructed. The Builder collects an image resource, a result line with an optional colour
 * resource, an error text, and three button texts with their click listeners. The constructor
 * turns these into a vertical LinearLayout and passes it to CustomPopupWindow through
 * builder.contentView. The Builder's overrides of the superclass setters only narrow the return
 * type, so a chain can mix both kinds of setter. with(activity) has to come before build, because
 * buildContent reads the activity from the builder and makes no view when it is null.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;
import com.evratix.common.widget.popwindow.CustomPopupWindow;

/**
 * The result of a payment: a picture, the result line (in its colour), the error text, and up to
 * three buttons (one, two and "see the order"); a button without text is not shown.
 */
public class PayResultPopwindow extends CustomPopupWindow {

    /**
     * The view is built and stored on the builder inside the super(...) argument, since no
     * statement may come before super; this is why buildContent is static and reads only the
     * builder.
     */
    protected PayResultPopwindow(Builder builder) {
        super(builder.contentView(buildContent(builder)));
    }

    /**
     * Adds rows top to bottom: image, result line, error text, then buttons one, two and order.
     * With no activity it returns null, and that null reaches the superclass as the content view.
     */
    private static View buildContent(Builder b) {
        Activity activity = b.activity();
        if (activity == null) {
            return null;
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        // 16 dp converted to pixels with the screen density, then truncated by the int cast;
        // density 2.0 gives 32 px and density 1.5 gives 24 px.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        // 0 is the field's default and means no image row is added.
        if (b.imageRes != 0) {
            ImageView image = new ImageView(activity);
            image.setImageResource(b.imageRes);
            root.addView(image);
        }
        // addText returns null for null or empty text, so the colour is applied only when the
        // result line was actually added.
        TextView tip = addText(root, b.imageTip);
        if (tip != null && b.imageTipColor != 0) {
            // imageTipColor holds a colour resource id, resolved through ContextCompat, not an
            // ARGB value.
            tip.setTextColor(ContextCompat.getColor(activity, b.imageTipColor));
        }
        addText(root, b.errorTip);
        // Button one is always added: null or empty oneText falls back to the pay_result_ok_frame
        // string. Buttons two and order are left out when their text is null or empty.
        addButton(root, TextUtils.isEmpty(b.oneText) ? activity.getString(R.string.pay_result_ok_frame) : b.oneText, b.oneClick);
        addButton(root, b.twoText, b.twoClick);
        addButton(root, b.orderText, b.orderClick);
        return root;
    }

    /**
     * Shared by the text rows and the buttons. It adds a full-width, centred TextView and returns
     * it, or adds nothing and returns null when the text is null or empty.
     */
    private static TextView addText(LinearLayout root, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        TextView view = new TextView(root.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * A button is a plain TextView given 10 dp padding (20 px at density 2.0), the
     * tab_selected_frame colour and the listener.
     */
    private static void addButton(LinearLayout root, String text, View.OnClickListener listener) {
        TextView button = addText(root, text);
        if (button != null) {
            int padding = (int) (10 * root.getResources().getDisplayMetrics().density);
            button.setPadding(padding, padding, padding, padding);
            button.setTextColor(ContextCompat.getColor(root.getContext(), R.color.tab_selected_frame));
            button.setOnClickListener(listener);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields start at the Java defaults of 0 and null, which buildContent treats as "leave this
     * row out", except for oneText.
     */
    public static class Builder extends CustomPopupWindow.Builder {
        private int imageRes;
        private String imageTip;
        private int imageTipColor;
        private String errorTip;
        private String oneText;
        private String twoText;
        private String orderText;
        private View.OnClickListener oneClick;
        private View.OnClickListener twoClick;
        private View.OnClickListener orderClick;

        /**
         * Package-private access to the superclass field mActivity, for the static buildContent.
         */
        Activity activity() {
            return mActivity;
        }

        public Builder imageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder imageTip(String imageTip) {
            this.imageTip = imageTip;
            return this;
        }

        /**
         * Colour resource of the result line (0: the default colour).
         */
        public Builder imageTipColor(int colorRes) {
            this.imageTipColor = colorRes;
            return this;
        }

        public Builder errorTip(String errorTip) {
            this.errorTip = errorTip;
            return this;
        }

        public Builder oneText(String oneText) {
            this.oneText = oneText;
            return this;
        }

        public Builder twoText(String twoText) {
            this.twoText = twoText;
            return this;
        }

        public Builder orderText(String orderText) {
            this.orderText = orderText;
            return this;
        }

        public Builder onOneClickLisenter(View.OnClickListener listener) {
            this.oneClick = listener;
            return this;
        }

        public Builder onTwoClickLisenter(View.OnClickListener listener) {
            this.twoClick = listener;
            return this;
        }

        public Builder onOrderClickLisenter(View.OnClickListener listener) {
            this.orderClick = listener;
            return this;
        }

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
        public PayResultPopwindow build() {
            // The content is built at this point, so setter calls made on the builder after build
            // do not change the view.
            return new PayResultPopwindow(this);
        }
    }
}
