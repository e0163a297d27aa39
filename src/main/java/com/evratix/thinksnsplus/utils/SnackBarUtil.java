/*
 * Shows a custom title-and-tip banner pinned under the status bar by restyling a Material
 * Snackbar, and uses it to explain permissions. The two show overloads differ only in where the
 * inflater comes from. Each check method asks RxPermissions whether a permission is already
 * granted and calls the Fragment overload with the fragment's root view only when it is not.
 */
package com.evratix.thinksnsplus.utils;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.snackbar.Snackbar;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.thinksnsplus.R;

public class SnackBarUtil {

    /**
     * Makes a long-duration Snackbar with empty text, then strips its elevation, background and
     * padding so only the inflated snack_bar_layout shows. It moves the banner to the top, with a
     * top margin equal to the status bar height. Any exception while building it is swallowed, so
     * a failure shows and reports nothing.
     */
    public static void show(Fragment fragment, View view, String title, String tip) {
        try {
            Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
            // setElevation exists only from API 21, hence the version gate.
            if (Build.VERSION.SDK_INT >= 21) {
                snackbar.getView().setElevation(0f);
            }
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            snackbar.getView().setPadding(0, 0, 0, 0);
            // The cast relies on the Snackbar's view being a SnackbarLayout. Replacing its layout
            // params is what moves the banner from its default position to the top.
            Snackbar.SnackbarLayout rootLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            params.topMargin = BarUtils.getStatusBarHeight();
            rootLayout.setLayoutParams(params);
            View root = LayoutInflater.from(fragment.getContext()).inflate(R.layout.snack_bar_layout, null);
            ((TextView) root.findViewById(R.id.snacl_bar_title)).setText(title);
            ((TextView) root.findViewById(R.id.snacl_bar_tip)).setText(tip);
            rootLayout.addView(root);
            snackbar.show();
        } catch (Exception e) {
        }
    }

    /**
     * Same as the Fragment overload, but inflates from the activity instead of the fragment's
     * context.
     */
    public static void show(Activity activity, View view, String title, String tip) {
        try {
            Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
            if (Build.VERSION.SDK_INT >= 21) {
                snackbar.getView().setElevation(0f);
            }
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            snackbar.getView().setPadding(0, 0, 0, 0);
            Snackbar.SnackbarLayout rootLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            params.topMargin = BarUtils.getStatusBarHeight();
            rootLayout.setLayoutParams(params);
            View root = LayoutInflater.from(activity).inflate(R.layout.snack_bar_layout, null);
            ((TextView) root.findViewById(R.id.snacl_bar_title)).setText(title);
            ((TextView) root.findViewById(R.id.snacl_bar_tip)).setText(tip);
            rootLayout.addView(root);
            snackbar.show();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the microphone tip only while RECORD_AUDIO is not granted. The fragment must already
     * have a view, because the banner attaches to it.
     */
    public static void checkAudioPre(RxPermissions permissions, Fragment fragment) {
        boolean audioPre = permissions.isGranted(Manifest.permission.RECORD_AUDIO);
        if (!audioPre) {
            SnackBarUtil.show(fragment, fragment.getView(), "麦克风权限说明：", "访问麦克风发送语音消息等场景使用。");
        }
    }

    public static void checkLocation(RxPermissions permissions, Fragment fragment) {
        boolean audioPre = permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!audioPre) {
            SnackBarUtil.show(fragment, fragment.getView(), "位置权限说明：", "获取用户的位置信息，用于购物填写收货地址、记录动态与评论的发布位置");
        }
    }

    /**
     * Same pattern for CAMERA, with the QR-scanning tip.
     */
    public static void checCameraPre(RxPermissions permissions, Fragment fragment) {
        boolean audioPre = permissions.isGranted(Manifest.permission.CAMERA);
        if (!audioPre) {
            SnackBarUtil.show(fragment, fragment.getView(), "摄像头权限说明：", "访问摄像头用于扫描二维码。");
        }
    }

    /**
     * Shows the combined tip only when none of camera, audio and read-storage is granted; if any
     * one of them is granted, nothing is shown.
     */
    public static void checkThreePre(RxPermissions permissions, Fragment fragment) {
        boolean cameraPre = permissions.isGranted(Manifest.permission.CAMERA);
        boolean audioPre = permissions.isGranted(Manifest.permission.RECORD_AUDIO);
        boolean storagePre = permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!cameraPre && !audioPre && !storagePre) {
            SnackBarUtil.show(fragment, fragment.getView(), "摄像头、麦克风、相册权限说明：", "访问摄像头、麦克风、相册权限用于拍摄视频发布动态、发送视频、发送语音消息等场景使用。");
        }
    }
}
