/*
 * An XPopup attach-style popup that only supplies the pop_withdrawals_tip layout; placement,
 * showing and dismissal all come from AttachPopupView.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container.pop

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.evratix.thinksnsplus.R

@SuppressLint("ViewConstructor")
class WithDrawalsTipPopConent(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_withdrawals_tip
    }
}
