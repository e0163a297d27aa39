/*
 * Base activity that runs a fixed setup order in onCreate and gives every subclass a shared
 * blocking loading dialog and a toast helper. The order is status-bar styling, then the layout
 * from getLayoutId, then onRecover, then optional EventBus registration, the default top bar,
 * injection, views, listeners and data. Subclasses must supply the layout, injection and view
 * setup, and may override the other steps. The loading dialog is built lazily on first use, reused
 * afterwards, and dismissed in onDestroy, where EventBus is also unregistered.
 */
package com.evratix.thinksnsplus.base.core

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.evratix.common.utils.ToastUtils
import org.simple.eventbus.EventBus

abstract class BaseCoreActivity : AppCompatActivity(), ILoadingView {

    /**
     * 所有 activity 的腰机能通过 getContext 来获取当前的上下文 activity 而不是 context
     */
    val context : Context
        get() = this

    /**
     * 这里提供给具体实现类不用再去强转了，显性转化，更精确
     */
    val context2 : BaseCoreActivity
    get() = this

    /**
     * 获取当前页面的 topbar 见：[ActivityWrapper.topBar]
     */
    val wrapper: ActivityWrapper by lazy { ActivityWrapper(this) }

    /**
     * 每个基类都有同一 showLoading，称之为通用 loading 通常由背景加上菊花实现
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * 初始化页面
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window status-bar styling is applied before the layout is inflated.
        wrapper.performTranslucent().performStatusBarLightMode()
        setContentView(getLayoutId())
        // Runs after the layout exists, so restored state can go into views, but before injection
        // and initView.
        onRecover(savedInstanceState)

        // isUseEventBus is asked again in onDestroy, so it must return the same value for the
        // whole life of the activity or unregister will not match register.
        if (isUseEventBus()){
            EventBus.getDefault().register(this)
        }

        performTopBar()
        // 一般此处注册 dagger2 来进行注入 mPresenter
        componentInject()
        // 初始化 view
        initView()
        // 初始化 listener
        initListener()
        // 初始化数据
        initData()
    }

    override fun onDestroy() {
        // Dismissed before destruction continues, so the dialog window does not outlive the
        // activity.
        tipDialog?.dismiss()
        super.onDestroy()
        if (isUseEventBus()){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 提供给子类进行初始化
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 默认的顶部栏设置：返回键位于左上角
     */
    open fun performTopBar() {
        wrapper.topBar
                .clickNavigationBack()
    }

    /**
     * 注入 dagger 注入
     */
    abstract fun componentInject()

    /**
     * 恢复上一次关闭前的资料
     */
    open fun onRecover(savedInstanceState: Bundle?) {}


    /**
     * 初始化通用视图
     */
    abstract fun initView()

    /**
     * 初始化监听
     */
    open fun initListener() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 是否使用 eventbus , 默认不使用
     */
    open fun isUseEventBus(): Boolean {
        return false
    }

    override fun showLoading() {
        showLoading("")
    }

    fun showToast(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    /**
     * 以通用的加载动画
     * [loadingText] 即 show loading 的文字
     */
    override fun showLoading(loadingText: String?) {
        // 开启关闭加载进度
        runOnUiThread {
            // The dialog is built only once, so the text takes effect on the first call only; a
            // later showLoading("B") after showLoading("A") still shows "A".
            if (tipDialog == null) {
                // 1 为加载中图标类型
                tipDialog = QMUITipDialog
                        .Builder(this)
                        .setIconType(1)
                        .setTipWord(loadingText)
                        .create()
            }
            tipDialog?.let {
                // Back presses and outside touches cannot close it; only dismissLoading does.
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
                it.show()
            }
        }
    }

    override fun dismissLoading() {
        // 关闭加载进度
        runOnUiThread {
            // The isShowing check makes repeated calls harmless, and the dialog is kept for the
            // next showLoading.
            if (tipDialog?.isShowing == true) {
                tipDialog?.dismiss()
            }
        }
    }
}
