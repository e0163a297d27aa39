/*
 * Shows a full-width tip dialog anchored to the bottom, with a message and up to two buttons. The
 * texts travel in the fragment arguments, set by newInstance or setContent, and are read in
 * onStart. They are therefore reapplied each time the dialog starts, and an empty button text
 * hides that button. Click behaviour comes from the nullable leftClickAction and rightClickAction
 * fields, which callers assign before the user taps. Clicks on each button are throttled to one
 * per second.
 */
package com.evratix.thinksnsplus.modules.shop.lottery.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.utils.visibleIf
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.dialog_lottery_bottom_tip.*

class LotteryBottomTipDialog : AppCompatDialogFragment() {

    companion object {
        const val TAG = "LotteryBottomTipDialog"
        const val KEY_MSG = "key_msg"
        const val KEY_LEFT_BTN_TEXT = "key_left_btn_text"
        const val KEY_RIGHT_BTN_TEXT = "key_right_btn_text"
        fun newInstance(msg: String, leftText: String, rightText: String): LotteryBottomTipDialog {
            val dialog = LotteryBottomTipDialog()
            val bundle = Bundle().apply {
                putString(KEY_MSG, msg)
                putString(KEY_LEFT_BTN_TEXT, leftText)
                putString(KEY_RIGHT_BTN_TEXT, rightText)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    var leftClickAction: (() -> Unit)? = null
    var rightClickAction: (() -> Unit)? = null


    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    // Merges into existing arguments with putAll, overwriting only the three text keys and keeping
    // any others. The new texts appear at the next onStart.
    fun setContent(msg: String, leftText: String, rightText: String) {
        val bundle = Bundle().apply {
            putString(KEY_MSG, msg)
            putString(KEY_LEFT_BTN_TEXT, leftText)
            putString(KEY_RIGHT_BTN_TEXT, rightText)
        }
        if (arguments == null) {
            arguments = bundle
        } else {
            arguments?.putAll(bundle)
        }
    }

    // Every dismiss, including the ones triggered by either button, goes through
    // dismissAllowingStateLoss, so it does not fail when the host state is already saved.
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_lottery_bottom_tip, container)
    }

    override fun onStart() {
        super.onStart()
        val msg = arguments?.getString(KEY_MSG) ?: ""
        val leftText = arguments?.getString(KEY_LEFT_BTN_TEXT) ?: ""
        val rightText = arguments?.getString(KEY_RIGHT_BTN_TEXT) ?: ""
        tv_msg.text = msg
        tv_btn_left.text = leftText
        tv_btn_right.text = rightText
        tv_btn_left.visibleIf(leftText.isNotEmpty())
        tv_btn_right.visibleIf(rightText.isNotEmpty())

    }

    // Window layout and click wiring happen here because the dialog and its views exist by this
    // point. The window is widened to match its parent and pinned to the bottom with a rounded-top
    // background.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = getDialog()?.window
        if (window != null) {
            window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setBackgroundDrawableResource(R.drawable.bg_top_corner15_solid_white)
            window.setGravity(Gravity.BOTTOM)
        }
        RxView.clicks(tv_btn_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(
            {
                // With no left action, the left button just closes the dialog. When an action is
                // set, it runs instead and the dialog stays open unless the action dismisses it.
                if (leftClickAction == null) {
                    dismiss()
                } else {
                    leftClickAction?.invoke()
                }
            },
            {
                // 忽略点击事件流中的错误
            })
        RxView.clicks(tv_btn_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(
            {
                // The right button always dismisses first and then runs its optional action.
                dismiss()
                rightClickAction?.invoke()
            },
            {
                // 忽略点击事件流中的错误
            })
    }

    // Exceptions from showing, such as committing after state is saved, are printed and swallowed,
    // so the dialog may silently not appear.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
