/*
 * Shows a bottom popup that summarizes a knowledge item so the user can buy it. When the popup
 * content is built, it fills in the cover, title, subtitle and price from the bean. It then
 * compares the item's score with the logged-in user's currency balance to choose a tip message.
 * The buy button only forwards to the optional listener, and the presenter is used only to convert
 * the shortfall for display.
 */
package com.evratix.thinksnsplus.widget.popwindow

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.lxj.xpopup.core.BottomPopupView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContanerContract
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import kotlinx.android.synthetic.main.pop_kownledge_pay.view.*
import java.util.concurrent.TimeUnit

class KownlegePayPopView(context: Context,
                         val mKownledgeBean: KownledgeBean,
                         val l: OnPayClickLisenler? = null,
                         var mPresenter: KownledgeDetailContanerContract.Presenter
) : BottomPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        iv_close.setOnClickListener {
            // 点击关闭
            dismiss()
        }

        ImageUtils.loadImageDefault(iv_cover, mKownledgeBean.cover?.url)

        tv_title.text = mKownledgeBean.title
        tv_des.text = mKownledgeBean.subtitle

        val rule = SystemRepository.getCurrencyName(context)
        val currency = AppApplication.getmCurrentLoginAuth().user.currency.sum

        tv_kown_price.text = ShopUtils.convertDisplayPriceWithColorForKownledge(context.applicationContext, mKownledgeBean.score,
                rule, R.color.colorShopMoney,
                R.color.colorW1)
        // Free items (score zero or less) hide the tip.
        if(mKownledgeBean.score > 0) {
            tv_kown_tips.visibility = View.VISIBLE
            // For example, a score of 120 against a balance of 100 passes 20 to currency2Fen,
            // which is then formatted as a price.
            if (mKownledgeBean.score > currency) {
                tv_kown_tips.text = context.getString(R.string.kown_pay_score_not_enough, rule, currency, ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(mKownledgeBean.score - currency)))
            } else {
                tv_kown_tips.text = context.getString(R.string.kown_pay_score_enough, rule, currency)
            }
        } else {
            tv_kown_tips.visibility = View.GONE
        }
        // throttleFirst keeps only the first tap in each 300 ms window, so rapid taps give one
        // callback. With no listener, nothing happens.
        RxView.clicks(tv_kown_buy).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
            l?.onPayClicked()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_kownledge_pay
    }

    interface OnPayClickLisenler {
        /**点击购买*/
        fun onPayClicked()
    }
}
