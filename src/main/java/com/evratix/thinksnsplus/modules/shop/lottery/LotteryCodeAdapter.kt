/*
 * Shows each lottery code in a row whose code text and state icon are selected when the code won,
 * and enabled only when it won and is also enabled.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.LotteryCodeBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class LotteryCodeAdapter(context: Context, data: MutableList<LotteryCodeBean>) : CommonAdapter<LotteryCodeBean>(context, R.layout.item_my_lottery_code, data) {

    override fun convert(holder: ViewHolder?, item: LotteryCodeBean?, position: Int) {
        val codeTextView = holder?.getTextView(R.id.tv_lottery_code)
        codeTextView?.text = item?.code ?: ""
        // Comparing with true turns a null item or a null result into false.
        val isWin = true == item?.isWin()
        // A code that won but is not enabled ends up selected but disabled, and a code that did
        // not win is neither selected nor enabled.
        val isEnable = isWin && true == item?.isEnable()
        codeTextView?.isSelected = isWin
        codeTextView?.isEnabled = isEnable
        val iv_code_state = holder?.getImageViwe(R.id.iv_code_state)
        iv_code_state?.isSelected = isWin
        iv_code_state?.isEnabled = isEnable
    }

}
