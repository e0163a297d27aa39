package com.evratix.baseproject.widget.popwindow

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.R
import com.evratix.common.widget.popwindow.CustomPopupWindow
import kotlinx.android.synthetic.main.ppw_for_center_tip.view.*

import java.util.concurrent.TimeUnit

/**
 * Shows a centered message with a confirm button that dismisses the popup, with taps throttled to
 * one per second. The message is set either as given text or formatted from a mute day count and
 * an expiry text through a string resource.
 */
class MutedCenterTipPopWindow(private val builder: CBuilder) : CustomPopupWindow(builder) {

    override fun initLayout() {
        super.initLayout()
        mContentView.run {
            RxView.clicks(tv_confirm).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe({
                        dismiss()
                    }, {
                        (it as java.lang.Throwable).printStackTrace()
                    })
        }
    }
    fun setCenterTip(centerTip: CharSequence) {
        mContentView.tv_center_msg.text = centerTip
    }
    /**
     * The day count goes into the format as a string, followed by expiredTime unchanged.
     */
    fun update(muteDay: Int, expiredTime: String) {
        mContentView.tv_center_msg.text =
                mContentView.context.getString(R.string.mute_time_tip_format,
                        muteDay.toString(), expiredTime)
    }
    class CBuilder : Builder() {
        fun applySuper(block: CBuilder.() -> Unit): CBuilder {
            block()
            return convert()
        }

        override fun build(): MutedCenterTipPopWindow {
            // This layout supplies tv_confirm and tv_center_msg, which initLayout and the setters
            // read.
            contentViewId = R.layout.ppw_for_center_tip
            return MutedCenterTipPopWindow(this)
        }

        fun convert(): CBuilder = this
    }
}
