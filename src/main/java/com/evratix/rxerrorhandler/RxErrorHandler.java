package com.evratix.rxerrorhandler;

import android.content.Context;

import com.evratix.rxerrorhandler.listener.ResponseErroListener;

/**
 * Hands the errors of requests to the app's ResponseErroListener, with the Context it was built
 * with. Made with builder().with(context).responseErroListener(listener).build().
 */
public final class RxErrorHandler {

    private final Context context;
    private final ResponseErroListener responseErroListener;

    private RxErrorHandler(Builder builder) {
        this.context = builder.context;
        this.responseErroListener = builder.responseErroListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Passes the error on to the listener; without a listener the error is dropped. */
    public void handleError(Exception e) {
        if (responseErroListener != null) {
            responseErroListener.handleResponseError(context, e);
        }
    }

    public static final class Builder {
        private Context context;
        private ResponseErroListener responseErroListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener responseErroListener) {
            this.responseErroListener = responseErroListener;
            return this;
        }

        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
