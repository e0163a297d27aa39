/*
 * Shows a popup for choosing a number of mute days from 1 to 30. initLayout wires throttled click
 * streams on the minus, plus, cancel and confirm views, plus a text-change stream on the days
 * field. The days field is reset to 1 on every show. Confirm checks the value and passes it to
 * rightClickListener, or hides the popup when no listener is set. MutePopBuilder fixes the layout
 * and creates the window.
 */
package com.evratix.baseproject.widget.popwindow

import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.R
import com.evratix.common.utils.ToastUtils
import com.evratix.common.widget.popwindow.CustomPopupWindow
import kotlinx.android.synthetic.main.ppw_for_set_mute.view.*

import java.util.concurrent.TimeUnit

/**
 *
 * @Describe 禁言设置
 */
class MutePopWindow(private val builder: MutePopBuilder) : CustomPopupWindow(builder) {

    /**
     * 确认按钮回调, 参数为禁言天数; 未设置时确认直接关闭弹窗
     */
    var rightClickListener: ((days: Int) -> Unit)? = null
    override fun initLayout() {
        super.initLayout()
        mContentView.run {
            et_days.setText("1")
            RxView.clicks(iv_sub).throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // 减少
                        (et_days.text?.toString()?.toIntOrNull() ?: 0).let {
                            // The minus button stops at 1; empty or non-numeric text reads as 0
                            // and is left unchanged.
                            if (it > 1) {
                                (it - 1).toString().let {
                                    et_days.setText(it)
                                    // Moves the cursor after the new digits so further typing
                                    // appends.
                                    et_days.setSelection(it.length)
                                }
                            }
                        }
                    }, {
                        (it as java.lang.Throwable).printStackTrace()
                    })
            RxView.clicks(iv_add).throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // 增加
                        (et_days.text?.toString()?.toIntOrNull() ?: 0).let {
                            // 30 still passes this check, so 30 becomes 31 here and the
                            // text-change subscriber below rewrites it to 30; empty text reads as
                            // 0 and becomes 1.
                            if (it <= 30) {
                                (it + 1).toString().let {
                                    et_days.setText(it)
                                    et_days.setSelection(it.length)
                                }
                            }
                        }
                    }, {
                        (it as java.lang.Throwable).printStackTrace()
                    })
            // 超过 30 天时限制为 30
            RxTextView.textChanges(et_days).subscribe({
                (it?.toString()?.toIntOrNull() ?: 0).let {
                    // Only the upper bound is enforced while typing; values below 1 are left for
                    // the confirm check.
                    if (it > 30){
                        et_days.setText("30")
                        // 2 is the length of "30", placing the cursor at the end.
                        et_days.setSelection(2)
                    }
                }
            }, {
                (it as java.lang.Throwable).printStackTrace()
            })

            RxView.clicks(tv_cancel).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe({
                        this@MutePopWindow.hide()
                    }, {
                        (it as java.lang.Throwable).printStackTrace()
                    })
            RxView.clicks(tv_confirm).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe({
                        (et_days.text?.toString()?.toIntOrNull() ?: 0).let {
                            // Empty, zero or over-range input shows a toast and keeps the popup
                            // open.
                            if(it !in 1..30){
                                ToastUtils.showToast(this.context, R.string.input_mute_days_tip)
                                return@subscribe
                            }
                            // invoke returns Unit, not null, so hide runs only when no listener is
                            // set; otherwise closing is up to the listener.
                            rightClickListener?.invoke(it) ?: hide()
                        }
                    }, {
                        (it as java.lang.Throwable).printStackTrace()
                    })
        }
    }

    override fun show() {
        // Clears any value left from an earlier showing before the popup appears.
        mContentView?.et_days?.setText("1")
        super.show()
    }

    class MutePopBuilder : Builder() {

        /**
         * Runs the configuration block on this builder and returns it typed as MutePopBuilder, so
         * chained calls keep the subclass type.
         */
        fun applySuper(block: MutePopBuilder.() -> Unit): MutePopBuilder {
            block()
            return convert()
        }

        override fun build(): MutePopWindow {
            // Sets the layout id before constructing the window, which receives this builder.
            contentViewId = R.layout.ppw_for_set_mute
            return MutePopWindow(this)
        }

        fun convert(): MutePopBuilder = this
    }
}
