package com.evratix.baseproject.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The pay password input of a purchase; the purchase it is for travels as a {@link PayNote}.
 */
public class InputPasswordView extends FrameLayout {

    public InputPasswordView(Context context) {
        super(context);
    }

    /**
     * What the password input tells its page.
     */
    public interface OnInputPasswordListener {
        void onSureClick(View view, String msg, PayNote payNote);

        void onForgetPsdClick();

        void onCancle();
    }

    /**
     * A purchase of a paid part: the feed's place, the paid node, its amount, whether it is a
     * picture, and the password.
     */
    public static class PayNote {
        public int dynamicPosition;
        public int parentPosition;
        public int note;
        public int amount;
        public boolean isImage;
        public String psd;

        public PayNote(int dynamicPosition, int parentPosition, int note, boolean isImage, String psd) {
            this.dynamicPosition = dynamicPosition;
            this.parentPosition = parentPosition;
            this.note = note;
            this.isImage = isImage;
            this.psd = psd;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
