package com.evratix.common.net.listener;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Lets the app change each request before it goes out (e.g. add the signed-in user's token).
 */
public interface RequestInterceptListener {

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
