/*
 * Shows the adopt-an-answer prompt. It builds an ActionPopupWindow with the reward text and an
 * adopt item, and uses only that window's content view as its own. The builder's click listener
 * goes on that view's second child. The reward text is made from goldCount and goldName through a
 * string resource.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.View;

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * Adopting an answer of a question with a reward: the reward in points and the adopt button.
 */
public class QAAnswerAdoptPopWindow extends CustomPopupWindow {

    protected QAAnswerAdoptPopWindow(Builder builder) {
        // The ActionPopupWindow is built only to take its content view, filled with the formatted
        // reward and the adopt label.
        super(builder.contentView(ActionPopupWindow.builder().with(builder.activity())
                .desStr(builder.activity().getString(R.string.adopt_tip_feed, builder.goldCount, builder.goldName))
                .item1Str(builder.activity().getString(R.string.ts_adopt))
                .build().getContentView()));
        // The listener is set on the second child only when the content is a ViewGroup; with no
        // listener, nothing is attached.
        if (builder.listener != null && mContentView instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) mContentView).getChildAt(1).setOnClickListener(builder.listener);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends CustomPopupWindow.Builder {
        /**
         * The count defaults to 0 if goldCount is never called.
         */
        private int goldCount;
        private String goldName;
        private View.OnClickListener listener;

        Activity activity() {
            return mActivity;
        }

        public Builder goldCount(int goldCount) {
            this.goldCount = goldCount;
            return this;
        }

        public Builder goldName(String goldName) {
            this.goldName = goldName;
            return this;
        }

        /**
         * This listener is placed on the content's second child by the window's constructor.
         */
        public Builder adoptClickLisenler(View.OnClickListener listener) {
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
        public Builder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        /**
         * The returned window carries the text and listener read from this builder.
         */
        @Override
        public QAAnswerAdoptPopWindow build() {
            return new QAAnswerAdoptPopWindow(this);
        }
    }
}
