/*
 * Thin wrappers over android.util.Log at debug, info, warning and error levels. The one-argument
 * forms use the fixed tag TSPlus; error always takes its own tag.
 */
package com.evratix.common.utils.log;

import android.util.Log;

/**
 * Logging with a default tag.
 */
public class LogUtils {
    private static final String TAG = "TSPlus";

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
