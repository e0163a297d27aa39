/*
 * Opens the shopkeeper's refund-handling screen. start packs the order and the request type into
 * extras under the two keys below. getFragment passes those extras to HandleRefundFragment, and
 * componentInject builds the Dagger component around that fragment and injects this activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * 处理退款或退货申请 (the shopkeeper's side).
 */
class HandleRefundActivity : TSActivity<HandleRefundPresenter, HandleRefundFragment>() {
    companion object {
        const val BUNDLE_REFUND_TYPE = "bundle_refund_type"
        const val BUNDLE_REFUND_GOODS_ORDER = "bundle_refund_goods_order"

        /**
         * @param type RF_APPLY (退款) or RT_APPLY (退货)
         */
        fun start(context: Context, type: String, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, HandleRefundActivity::class.java)
            intent.putExtras(Bundle().apply {
                putParcelable(BUNDLE_REFUND_GOODS_ORDER, goodsOrderBean)
                // The type is stored as given; the fragment treats any value other than "RT_APPLY"
                // as a refund.
                putString(BUNDLE_REFUND_TYPE, type)
            })
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        // The module wraps the container fragment as the view, so the presenter injected here
        // reports to that fragment.
        DaggerHandleRefundComponent.builder()
                .component(AppApplication.AppComponentHolder.getAppComponent())
                .module(HandleRefundModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): HandleRefundFragment = HandleRefundFragment.newInstance(intent.extras)
}
