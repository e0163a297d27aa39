/*
 * Hosts the screen for viewing a negotiated return. It wires the presenter and fragment together
 * through Dagger and hands its launch extras to the fragment. start is the entry point that packs
 * the order and a merchant flag into those extras.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LookNegotiateReturnActivity : TSActivity<LookNegotiateReturnPresenter, LookNegotiateReturnFragment>() {
    override fun componentInject() {
        // The container fragment is passed as the view, so it must implement
        // LookNegotiateReturnContract.View or the cast throws.
        DaggerLookNegotiateReturnComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .lookNegotiateReturnModule(LookNegotiateReturnModule(mContanierFragment as LookNegotiateReturnContract.View)).build().inject(this)
    }

    override fun getFragment(): LookNegotiateReturnFragment {
        return LookNegotiateReturnFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


    companion object {
        /**
         * start stores the order and the flag under these keys, and getFragment forwards the whole
         * extras bundle unchanged.
         */
        const val REFUND_GOODS_ORDER_KEY = "bundle_refund_goods_order"
        const val IS_MERCHANT_KEY = "bundle_is_merchant"

        fun start(context: Context, isMerchant: Boolean, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            bundle.putParcelable(REFUND_GOODS_ORDER_KEY, goodsOrderBean)
            bundle.putBoolean(IS_MERCHANT_KEY, isMerchant)
            val intent = Intent(context, LookNegotiateReturnActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
