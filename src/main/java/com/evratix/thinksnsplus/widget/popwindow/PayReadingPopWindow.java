/*
 * Shows the buying notes in an ActionPopupWindow with an "agree" item and a cancel button. build()
 * fills both labels and click handlers on the builder before the window is made. Each handler
 * hides the window and then calls the matching listener method.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * The goods' buying notes shown before paying: the notes, "agree and pay" (right) and "cancel" (left).
 */
public class PayReadingPopWindow extends ActionPopupWindow {

    public interface CenterPopWindowItemClickListener {
        void onLeftClicked();

        void onRightClicked();
    }

    /**
     * Private, so the window can only be made through Builder.build().
     */
    private PayReadingPopWindow(ActionPopupWindow.Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ActionPopupWindow.Builder {
        private CenterPopWindowItemClickListener mListener;
        private PayReadingPopWindow mPop;

        @Override
        public Builder desStr(String desStr) {
            super.desStr(desStr);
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

        /**
         * The right callback is the agree item, and the left callback is cancel.
         */
        public Builder buildCenterPopWindowItem1ClickListener(CenterPopWindowItemClickListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public PayReadingPopWindow build() {
            // Labels and handlers are set on the builder before the window is made from it.
            item1Str(mActivity.getString(R.string.pay_reading_agree));
            item1ClickListener(() -> {
                // mPop is read when the item is clicked, and by then it holds the built window.
                mPop.hide();
                mListener.onRightClicked();
            });
            bottomStr(mActivity.getString(R.string.cancel_frame));
            bottomClickListener(() -> {
                mPop.hide();
                mListener.onLeftClicked();
            });
            // Kept so both click handlers can hide this window.
            mPop = new PayReadingPopWindow(this);
            return mPop;
        }
    }
}
