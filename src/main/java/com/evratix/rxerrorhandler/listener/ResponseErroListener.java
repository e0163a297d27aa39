package com.evratix.rxerrorhandler.listener;

import android.content.Context;

/**
 * Told of every error a request ends with, so the app can show or log it in one place.
 */
public interface ResponseErroListener {

    void handleResponseError(Context context, Exception e);
}
