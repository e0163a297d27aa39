package com.evratix.thinksnsplus.base;

/**
 * A screen that sends a verification code to a phone or an email (register, find password, bind).
 */
public interface IVertifyCodeView {

    /**
     * Shows a check or server message; null or empty hides it.
     */
    void showErrorTips(String error);

    /**
     * While a code is being sent the send button gives way to a spinner.
     */
    void setVertifyCodeLoading(boolean isLoading);

    /**
     * The code was sent: the send button counts down before it can be used again.
     */
    void vertifyCodeSent();
}
