/*
 * Wraps a PopupWindow whose settings the nested Builder collects; the constructor copies them once
 * and then calls initLayout to apply them. The window spans the full width, and show() places it
 * at the bottom of the activity's decor view. While it is shown, the activity window's alpha drops
 * to the builder's backgroundAlpha, and the dismiss listener set in initLayout restores it to 1.
 * If there is no activity or no content view, show() does nothing.
 */
package com.evratix.common.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A pop-up window built from a Builder: its content view (a layout id or a view), whether touches
 * outside close it, whether it takes focus, how much the page behind it dims and its animation.
 * It shows at the bottom of the activity's window.
 */
public class CustomPopupWindow extends PopupWindow {
    protected Activity mActivity;
    protected View mContentView;
    protected View mParentView;
    protected boolean isOutsideTouch;
    protected boolean isFocus;
    protected float mAlpha;
    protected int animationStyle;
    protected boolean isWrap;

    /**
     * A content view wins over a layout id; inflating the id needs an activity, and with neither
     * one the content stays null.
     */
    protected CustomPopupWindow(Builder builder) {
        this.mActivity = builder.mActivity;
        this.isOutsideTouch = builder.isOutsideTouch;
        this.isFocus = builder.isFocus;
        this.mAlpha = builder.backgroundAlpha;
        this.animationStyle = builder.animationStyle;
        this.isWrap = builder.isWrap;
        if (builder.contentView != null) {
            this.mContentView = builder.contentView;
        } else if (builder.contentViewId != 0 && mActivity != null) {
            // Inflating with a null root ignores the layout root's own LayoutParams, so the width
            // and height set in initLayout decide the window's size.
            this.mContentView = LayoutInflater.from(mActivity).inflate(builder.contentViewId, null);
        }
        // The decor view only serves as the anchor for showAtLocation; without an activity it
        // stays null and show() returns early.
        this.mParentView = mActivity != null ? mActivity.getWindow().getDecorView() : null;
        initLayout();
    }

    protected void initLayout() {
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(isFocus);
        setOutsideTouchable(isOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero means no style was given, so PopupWindow keeps its default animation.
        if (animationStyle != 0) {
            setAnimationStyle(animationStyle);
        }
        // Restores full opacity whenever the window closes, whether through hide() or any other
        // dismissal.
        setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    private void setWindowAlpha(float alpha) {
        // Dimming applies only to an alpha strictly between 0 and 1; the default of 1, or 0,
        // leaves the window untouched both on show and on dismiss.
        if (mActivity == null || mAlpha <= 0 || mAlpha >= 1) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void show() {
        if (mParentView == null || mContentView == null) {
            return;
        }
        // The page is dimmed before the window appears, so both happen together.
        setWindowAlpha(mAlpha);
        showAtLocation(mParentView, Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        dismiss();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        protected Activity mActivity;
        protected View contentView;
        public int contentViewId;
        /**
         * Defaults: touches outside close the window, it takes focus, and with backgroundAlpha 1
         * nothing is dimmed.
         */
        protected boolean isOutsideTouch = true;
        protected boolean isFocus = true;
        protected float backgroundAlpha = 1f;
        protected int animationStyle;
        protected boolean isWrap;

        public Builder() {
        }

        public Builder with(Activity activity) {
            this.mActivity = activity;
            return this;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder backgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        /**
         * Each call makes a new window from the builder's current values, so one builder can
         * produce several windows.
         */
        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
