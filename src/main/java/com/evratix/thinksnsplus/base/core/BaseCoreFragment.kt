/*
 * Fragment counterpart of the base activity: onCreateView inflates the layout from getLayoutId
 * into mView, and onViewCreated then runs EventBus registration, injection, view setup, listeners
 * and data in that order. Registration follows the view's lifetime, because onDestroyView
 * unregisters, so it happens again whenever the view is recreated. The loading dialog is built on
 * the host activity, created once and reused, and both loading calls hop to the UI thread through
 * that activity.
 */
package com.evratix.thinksnsplus.base.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.evratix.common.utils.ToastUtils
import org.simple.eventbus.EventBus

/**
 * 通用 fragment 封装产用操作
 */
abstract class BaseCoreFragment : Fragment , ILoadingView {

    /**
     * 每个基类都有同一 showLoading，称之为通用 loading 通常由背景加上 qmui 的菊花实现
     */
    private var tipDialog : QMUITipDialog ?= null

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    constructor()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mView : View

    /**
     * 由 [getLayoutId] 提供的布局生成根 view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(),container,false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isUseEventBus must give the same answer here and in onDestroyView so register and
        // unregister stay paired.
        if (isUseEventBus()){
            EventBus.getDefault().register(this)
        }
        // 一般此处注册 dagger2 来进行注入 mPresenter
        componentInject()
        // 初始化 view
        initView()
        // 初始化 listener
        initListener()
        // 初始化数据
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
     * 注入 dagger 注入
     */
    abstract fun componentInject()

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
    open fun isUseEventBus(): Boolean{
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
    override fun showLoading(loadingText : String?) {
        // 开启关闭加载进度
        activity?.let { activity ->
            activity.runOnUiThread {
                // When the fragment has no activity, the let above skips everything and no dialog
                // is shown; otherwise the dialog is built once and keeps its first text.
                if (tipDialog == null){
                    // 1 为加载中图标类型
                    tipDialog = QMUITipDialog
                        .Builder(activity)
                        .setIconType(1)
                        .setTipWord(loadingText)
                        .create()
                }
                tipDialog?.let {
                    it.setCancelable(false)
                    it.setCanceledOnTouchOutside(false)
                    it.show()
                }
            }
        }
    }

    override fun dismissLoading() {
        // 关闭加载进度
        val dismiss = Runnable {
            if (tipDialog?.isShowing == true){
                tipDialog?.dismiss()
            }
        }
        // Without an activity, the check and dismiss run directly on the calling thread instead.
        activity?.runOnUiThread(dismiss) ?: dismiss.run()
    }

}
