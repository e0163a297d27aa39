package com.evratix.common.net.intercept;

import com.evratix.common.net.listener.RequestInterceptListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Passes every request through the app's RequestInterceptListener (when one is set) before it is
 * sent.
 */
public class RequestIntercept implements Interceptor {
    private final RequestInterceptListener mListener;

    public RequestIntercept(RequestInterceptListener listener) {
        this.mListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mListener != null) {
            request = mListener.onHttpRequestBefore(chain, request);
        }
        return chain.proceed(request);
    }
}
