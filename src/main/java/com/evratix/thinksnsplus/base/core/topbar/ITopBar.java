package com.evratix.thinksnsplus.base.core.topbar;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * @描述 自定义导航栏代理接口
 */

public interface ITopBar {

    /**
     * 设置导航栏风格，蓝底白字/白底黑字
     *
     * @param isLight 蓝底白字/白底黑字
     * @return
     */
    TopBar setStyle(boolean isLight);

    /**
     * Set the string value of the title
     *
     * @param title
     * @return
     */
    TopBar setTitle(CharSequence title);

    /**
     * Set the string value of the title and the color
     *
     * @return
     */
    TopBar setTitle(CharSequence title, @ColorInt int color);

    /**
     * Set the string value of the title
     *
     * @param resId
     * @return
     */
    TopBar setTitle(@StringRes int resId);

    /**
     * Set the string value of the title and the color
     *
     * @param resId
     * @param color
     * @return
     */
    TopBar setTitle(@StringRes int resId, @ColorInt int color);

    /**
     * Intercept the text content of the title
     *
     * @param title The title text you want to intercept
     * @return
     */
    TopBar setToolbarTitle(CharSequence title);

    /**
     * Let the title content be intercepted and the color of the text is set
     *
     * @param title The title text you want to intercept
     * @param color The color of the text
     * @return
     */
    TopBar setToolbarTitle(CharSequence title, @ColorInt int color);

    /**
     * Intercept the text content of the title
     *
     * @param resId
     * @return
     */
    TopBar setToolbarTitle(@StringRes int resId);

    /**
     * Let the title content be intercepted and the color of the text is set
     *
     * @param resId
     * @param color The color of the text is set
     * @return
     */
    TopBar setToolbarTitle(@StringRes int resId, @ColorInt int color);

    /**
     * Set the string value of the right display
     *
     * @param text
     * @return
     */
    TopBar setRightText(CharSequence text);

    /**
     * Set the string value and text color of the right display
     *
     * @param text
     * @param color
     * @return
     */
    TopBar setRightText(CharSequence text, @ColorInt int color);

    /**
     * Set the string value of the right display
     *
     * @param resId
     * @return
     */
    TopBar setRightText(@StringRes int resId);

    /**
     * Set the string value and text color of the right display
     *
     * @param resId
     * @param color
     * @return
     */
    TopBar setRightText(@StringRes int resId, @ColorInt int color);

    /**
     * Set the right to display the icon
     *
     * @param icon
     * @return
     */
    TopBar setRightTextDrawable(Drawable icon);

    /**
     * Set the right to display the icon
     *
     * @param resId
     * @return
     */
    TopBar setRightTextDrawable(@DrawableRes int resId);


    /**
     * Set the colour of the background
     *
     * @param color
     * @return
     */
    TopBar setToolbarBackgroundColor(@ColorInt int color);

    /**
     * Set the background to draw
     *
     * @param drawable
     * @return
     */
    TopBar setToolbarBackgroundDrawable(Drawable drawable);

    /**
     * Set the background to draw
     *
     * @param resId
     * @return
     */
    TopBar setToolbarBackgroundDrawable(@DrawableRes int resId);

    /**
     * Set the navigation icon
     *
     * @param icon
     * @return
     */
    TopBar setNavigationIcon(Drawable icon);

    /**
     * Set the navigation icon
     *
     * @param resId
     * @return
     */
    TopBar setNavigationIcon(@DrawableRes int resId);

    /**
     * Set the callback for the right view of click callback
     *
     * @param onClickListener
     * @return
     */
    TopBar setRightTextOnClickListener(View.OnClickListener onClickListener);

    /**
     * Set the callback for the navigation icon
     *
     * @param listener
     * @return
     */
    TopBar setNavigationOnClickListener(View.OnClickListener listener);
}
