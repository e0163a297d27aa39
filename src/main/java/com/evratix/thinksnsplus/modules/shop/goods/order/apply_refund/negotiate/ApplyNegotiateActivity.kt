/*
 * Hosts ApplyNegotiateFragment. start stores the order in the extras under
 * "bundle_refund_goods_order", and getFragment passes those extras to the fragment.
 * componentInject builds the Dagger component with a module wrapping the container fragment and
 * then injects this activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * 协商退款: the buyer proposes an amount, points, a reason and photos for the order's refund.
 */
class ApplyNegotiateActivity : TSActivity<ApplyNegotiatePresenter, ApplyNegotiateFragment>() {
    companion object {

        fun start(context: Context, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, ApplyNegotiateActivity::class.java)
            intent.putExtras(Bundle().apply { putParcelable("bundle_refund_goods_order", goodsOrderBean) })
            context.startActivity(intent)
        }

        /**
         * Same as start.
         */
        fun launch(context: Context, goodsOrderBean: GoodsOrderBean) = start(context, goodsOrderBean)
    }

    override fun componentInject() {
        DaggerApplyNegotiateComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .builderParam(ApplyNegotiateModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): ApplyNegotiateFragment = ApplyNegotiateFragment.newInstance(intent.extras)
}
