package com.evratix.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Calendar;

/**
 * Small view helpers.
 */
public class UIUtils {
    private static final long FAST_CLICK_MS = 800;
    private static long sLastClick;

    /**
     * A drawable with its bounds set, ready for TextView.setCompoundDrawables; none for res 0.
     */
    public static Drawable getCompoundDrawables(Context context, @DrawableRes int res) {
        Drawable drawable = res == 0 ? null : ContextCompat.getDrawable(context, res);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * The same, tinted with {@code color}.
     */
    public static Drawable getCompoundDrawables(Context context, @DrawableRes int res, int color) {
        Drawable drawable = getCompoundDrawables(context, res);
        if (drawable == null) {
            return null;
        }
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Id of the app resource named {@code name} of kind {@code type} ("id", "layout", ...).
     */
    public static int getResourceByName(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * True for a click that comes too soon after the previous one.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClick < FAST_CLICK_MS;
        if (!fast) {
            sLastClick = now;
        }
        return fast;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The current year, for the service (copyright) line.
     */
    public static int getTSServiceYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The colour {@code fraction} of the way from {@code startColor} to {@code endColor}.
     */
    public static int getColor(int startColor, int endColor, float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        int a = (int) (((startColor >>> 24) & 0xff) + (((endColor >>> 24) & 0xff) - ((startColor >>> 24) & 0xff)) * fraction);
        int r = (int) (((startColor >> 16) & 0xff) + (((endColor >> 16) & 0xff) - ((startColor >> 16) & 0xff)) * fraction);
        int g = (int) (((startColor >> 8) & 0xff) + (((endColor >> 8) & 0xff) - ((startColor >> 8) & 0xff)) * fraction);
        int b = (int) ((startColor & 0xff) + ((endColor & 0xff) - (startColor & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
