/*
 * Shows short toasts built on the application context rather than the caller's context. The
 * resource overload resolves the string and delegates to the text version.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, @StringRes int message) {
        showToast(context, context.getString(message));
    }
}
