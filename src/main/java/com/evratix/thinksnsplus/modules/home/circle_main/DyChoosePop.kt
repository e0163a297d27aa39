/*
 * Popup offering four choices, each row invoking a callback supplied by the caller. showAsDropDown
 * dims the host activity's window to 0.6 alpha, and dismiss restores it to 1.
 */
package com.evratix.thinksnsplus.modules.home.circle_main

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.evratix.thinksnsplus.R

class DyChoosePop(val mact: Activity,
                  var clickDongtai: () -> Unit,
                  var clickWenzhang: () -> Unit,
                  var clickWenda: () -> Unit,
                  var clickCaogao: () -> Unit
) : PopupWindow() {

    lateinit var mContentView: View

    init {
        initView()
    }

    private fun initView() {
        // Inflated without a parent, so the popup's own size is set to WRAP_CONTENT below.
        mContentView = LayoutInflater.from(mact).inflate(R.layout.layout_dy_choose_pop, null)
        width = RelativeLayout.LayoutParams.WRAP_CONTENT
        height = RelativeLayout.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = true
        setContentView(mContentView)
        // The callbacks are vars read at click time, so reassigning one after construction changes
        // what its row does.
        mContentView.findViewById<LinearLayoutCompat>(R.id.ll_dongtai).setOnClickListener {
            clickDongtai.invoke()
        }
        mContentView.findViewById<LinearLayoutCompat>(R.id.ll_wenda).setOnClickListener {
            clickWenda.invoke()
        }
        mContentView.findViewById<LinearLayoutCompat>(R.id.ll_wenzhang).setOnClickListener {
            clickWenzhang.invoke()
        }
        mContentView.findViewById<LinearLayoutCompat>(R.id.ll_caogao).setOnClickListener {
            clickCaogao.invoke()
        }
    }

    private fun setWindowAlpha(f: Float) {
        // The window attributes are edited and then assigned back, because the change only applies
        // on reassignment.
        val lp = mact.window.attributes
        lp.alpha = f
        mact.window.attributes = lp
    }

    override fun showAsDropDown(anchor: View?) {
        setWindowAlpha(0.6f)
    }

    override fun dismiss() {
        // Restoring alpha after super.dismiss undoes the dimming whenever the popup closes through
        // this method.
        super.dismiss()
        setWindowAlpha(1f)
    }
}
