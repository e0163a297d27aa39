/*
 * Opens the logistics detail screen for one express record of a goods order. launch puts the
 * express info, the order and a refund flag into a bundle under the fragment's keys, and
 * getFragment passes those extras to the fragment, which reads them in onCreate.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * @descrip 物流信息详情页
 */
class LogisticListDetailActivity : TSActivity<LogisticListDetailPresenter, LogisticListDetailFragment>() {

    override fun getFragment(): LogisticListDetailFragment {
        // The extras are handed over unchanged, so any key launch writes is what the fragment
        // finds in its arguments.
        return LogisticListDetailFragment.newInstance(intent.extras)
    }

    /**
     * Left empty because the fragment builds its own Dagger component in onCreate.
     */
    override fun componentInject() {
    }

    companion object {

        /**
         * isRefundExpress defaults to false, so ordinary callers can omit it and the fragment then
         * reports a non-refund express.
         */
        fun launch(context: Context,
                   expressInfoBean: ExpressInfoBean,
                   goodsOrderBean: GoodsOrderBean,
                   isRefundExpress: Boolean = false) {
            val intent = Intent(context, LogisticListDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(LogisticListDetailFragment.KEY_EXPRESS_INFO, expressInfoBean)
            bundle.putParcelable(LogisticListDetailFragment.KEY_GOODS_ORDER, goodsOrderBean)
            bundle.putBoolean(LogisticListDetailFragment.KEY_IS_REFUND_EXPRESS, isRefundExpress)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
