/*
 * Opens the refund-detail screen for one goods order and hosts the fragment that shows it. The
 * start method packs the order bean and a merchant flag into intent extras. getFragment hands
 * those extras unchanged to the fragment, which reads them back under the same two keys.
 * componentInject builds the presenter with the already-created container fragment as its view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LookRefundActivity : TSActivity<LookRefundPresenter, LookRefundFragment>() {

    companion object {
        const val BUNDLE_IS_MERCHANT = "bundle_is_merchant"
        const val BUNDLE_REFUND_GOODS_ORDER = "bundle_refund_goods_order"

        /**
         * Both values travel in one Bundle, so the order bean must be Parcelable. The flag decides
         * whether the fragment may offer refund cancellation.
         */
        fun start(context: Context, isMerchant: Boolean, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_REFUND_GOODS_ORDER, goodsOrderBean)
            bundle.putBoolean(BUNDLE_IS_MERCHANT, isMerchant)
            val intent = Intent(context, LookRefundActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        DaggerLookRefundComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .lookRefundModule(LookRefundModule(mContanierFragment as LookRefundContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): LookRefundFragment {
        return LookRefundFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
