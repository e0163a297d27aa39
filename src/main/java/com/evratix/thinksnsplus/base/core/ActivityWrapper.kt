/*
 * Wraps an Activity to give pages one lazily built TopBar, plus chainable status bar and window
 * calls that delegate to QMUIStatusBarHelper and to the window's keep-screen-on flag.
 */
package com.evratix.thinksnsplus.base.core

import android.app.Activity
import android.view.WindowManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.evratix.thinksnsplus.base.core.topbar.TopBar

class ActivityWrapper(private val activity: Activity) {

    private var mTopBar : TopBar?= null
    /**
     *  获取配置的基类 topbar
     */
    val topBar: TopBar
        get() {
            // The TopBar is built and made translucent only on the first read, so the status bar
            // height is added to the bar just once. That first read should come after
            // setContentView, because building the TopBar shifts the children already in the
            // content frame.
            if (mTopBar == null) {
                mTopBar = TopBar(activity)
                mTopBar?.translucent()
            }
            return mTopBar!!
        }

    /**
     * 保持屏幕常亮
     */
    fun keepScreenOn(onOrOff: Boolean = true) {
        if (onOrOff){
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }else {
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 设定状态栏的字体颜色
     */
    fun performStatusBarDarkMode(): ActivityWrapper {
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        return this
    }

    /**
     * 将状态栏设置为 light mode
     */
    fun performStatusBarLightMode(): ActivityWrapper {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        return this
    }

    /**
     * 透明窗口
     */
    fun performTranslucent(): ActivityWrapper {
        QMUIStatusBarHelper.translucent(activity)
        return this
    }
}
