/*
 * Static helpers that read display metrics, the status bar height, free external storage and the
 * clipboard, show or hide the soft keyboard through the InputMethodManager, and draw a view into a
 * bitmap. The methods share no state except the isAndroidQ flag, which is fixed when the class
 * loads. captureWebViewTop draws through view2Bitmap over the web view's whole current size.
 */
package com.evratix.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.tencent.smtt.sdk.WebView;

/**
 * Screen, keyboard, storage and clipboard of the device.
 */
public class DeviceUtils {

    public static final boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatuBarHeight(Context context) {
        // The height comes from the framework's own dimen resource, looked up by name; when the
        // lookup finds no id (0), the method returns 0 instead of asking for resource 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideSoftKeyboard(Context context, View view) {
        // A null context or view makes both keyboard calls return without doing anything.
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus is requested before showSoftInput, which shows the keyboard for this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Free space of the external storage, in MB.
     */
    public static long getSDCardAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Integer division by 1 048 576 drops the remainder, so 1.9 MB free reads as 1.
        return stat.getAvailableBytes() / (1024 * 1024);
    }

    /**
     * The part of a view starting at (x, y) with the given size, as a bitmap.
     */
    public static Bitmap view2Bitmap(View view, int x, int y, int width, int height) {
        // Math.max(1, ...) keeps createBitmap from failing on a zero or negative size, such as
        // that of a view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting the canvas by (-x, -y) puts the view's point (x, y) at the bitmap's top-left
        // corner, so only the requested window is kept.
        canvas.translate(-x, -y);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The visible top part of a web view, as a bitmap.
     */
    public static Bitmap captureWebViewTop(Context context, WebView webView) {
        // The web view's current width and height are used from (0, 0), so the bitmap covers
        // exactly its visible area; context is not used.
        return view2Bitmap(webView, 0, 0, webView.getWidth(), webView.getHeight());
    }

    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        // Only the first item of the primary clip is read. A missing clip, an empty clip or an
        // item without text gives an empty string, never null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }
}
