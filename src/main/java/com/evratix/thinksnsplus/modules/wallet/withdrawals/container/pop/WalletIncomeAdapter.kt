/*
 * Binds each RechargeSuccessV2Bean to one row of item_wallet_income_detail in a RecyclerView list.
 * convert reads the bean's type, state and target_type to pick the signed amount text, whether the
 * amount view is enabled, the account caption and its colour, and an optional freeze or refund
 * tip. The adapter keeps no state of its own beyond what CommonAdapter holds.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.SkinUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class WalletIncomeAdapter(context: Context, datas: List<RechargeSuccessV2Bean>) : CommonAdapter<RechargeSuccessV2Bean>(context, R.layout.item_wallet_income_detail, datas) {
    override fun convert(holder: ViewHolder, recharge: RechargeSuccessV2Bean, position: Int) {
        val moneyTv = holder.getView<TextView>(R.id.withdrawals_desc)
        val tipTv = holder.getView<TextView>(R.id.withdrawals_status_tip)
        val timeTv = holder.getView<TextView>(R.id.withdrawals_time)
        val accountTv = holder.getView<TextView>(R.id.withdrawals_account)

        // A row counts as successful for state 1 or 4, or when target_type is "default" whatever
        // the state; e.g. state 0 with target_type "default" is still enabled.
        val isSuccess = recharge.state == 1 || "default" == recharge.target_type || recharge.state == 4
        val type = recharge.type

        moneyTv.isEnabled = isSuccess
        // A negative type uses the reduce format and zero or positive uses the add format, both
        // given the amount passed through ConvertUtils.fen2yuan.
        moneyTv.text = if (type < 0)
            mContext.getString(R.string.price_format_with_reduce, ConvertUtils.fen2yuan(recharge.amount))
        else
            mContext.getString(R.string.price_format_with_add, ConvertUtils.fen2yuan(recharge.amount))

        accountTv.text = getDisplayTitle(recharge)
        // Only a positive type with state 0 and a non-default target shows pay_doing; type 0 keeps
        // the title. The colour is set in both branches, so a recycled row never keeps the loading
        // colour.
        if (type > 0 && recharge.state == 0 && "default" != recharge.target_type) {
            accountTv.text = mContext.getString(R.string.pay_doing)
            accountTv.setTextColor(SkinUtils.getColor(R.color.general_for_loading_more))
        } else {
            accountTv.setTextColor(SkinUtils.getColor(R.color.important_for_content))
        }
        timeTv.text = TimeUtils.getTimeFriendlyForDetail(recharge.created_at)
        // State 2 shows had_freeze, and states 3 and 4 show had_refund. Every other state hides
        // the tip, clearing what a recycled row showed before.
        if (recharge.state == 2 || recharge.state == 3 || recharge.state == 4) {
            tipTv.visibility = View.VISIBLE
            tipTv.text = if (recharge.state == 2) mContext.getString(R.string.had_freeze) else mContext.getString(R.string.had_refund)
        } else {
            tipTv.visibility = View.GONE
        }
    }


    /**
     * 获取显示的标题，【body】字段不为空时取【body】字段，否则取【title】字段
     */
    private fun getDisplayTitle(rechargeSuccessBean: RechargeSuccessV2Bean): String {
        // Only null falls back to title, so an empty body is still shown as an empty caption.
        return if (rechargeSuccessBean.body == null) rechargeSuccessBean.title else (rechargeSuccessBean.body)
    }

}
