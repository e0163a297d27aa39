package com.evratix.thinksnsplus.widget;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * The send-code button of the account screens: a spinner stands in for it while a code is being
 * sent; once sent it counts down a minute before a code can be sent again.
 */
public class VertifyCodeButton {
    private static final long WAIT_MILLIS = 60_000L;

    private final TextView mSendButton;
    private final View mLoading;
    private CountDownTimer mTimer;

    public VertifyCodeButton(TextView sendButton, View loading) {
        mSendButton = sendButton;
        mLoading = loading;
    }

    public void setLoading(boolean isLoading) {
        mLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mSendButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    public void startCountDown() {
        mSendButton.setEnabled(false);
        mTimer = new CountDownTimer(WAIT_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mSendButton.setText(mSendButton.getContext().getString(R.string.vertify_code_wait_account, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mSendButton.setEnabled(true);
                mSendButton.setText(R.string.send_vertify_code_account);
            }
        }.start();
    }

    /**
     * Stops the count-down (its screen is going).
     */
    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
