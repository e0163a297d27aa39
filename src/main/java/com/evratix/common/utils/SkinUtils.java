/*
 * Resolves a colour resource against BaseApplication.getInstance(), so callers need no context of
 * their own.
 */
package com.evratix.common.utils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.evratix.common.base.BaseApplication;

/**
 * Colours of the app's theme.
 */
public class SkinUtils {

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
    }
}
