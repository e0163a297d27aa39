/*
 * Opens the screen that shows one goods return order, passing the order and a merchant flag
 * through intent extras. The start helper writes both values into a Bundle under the two companion
 * keys. getFragment hands those extras to the fragment, and componentInject builds the Dagger
 * component with the app component and a module wrapped around that same fragment as the contract
 * view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LookReturnActivity : TSActivity<LookReturnPresenter, LookReturnFragment>() {

    override fun componentInject() {
        DaggerLookReturnComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .lookReturnModule(LookReturnModule(mContanierFragment as LookReturnContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): LookReturnFragment {
        // Forwards the whole extras bundle, holding both keys written by start, to the fragment
        // factory.
        return LookReturnFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * 退货订单
         */
        const val REFUND_GOODS_ORDER_KEY = "bundle_refund_goods_order"
        /**
         * 是否是商家
         */
        const val IS_MERCHANT_KEY = "bundle_is_merchant"
        /**
         * 显示退货商品详情
         *
         * @param context        上下文
         * @param isMerchant     是否是商家
         * @param goodsOrderBean 退货单
         */
        fun start(context: Context, isMerchant: Boolean, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            // putParcelable needs GoodsOrderBean to be Parcelable.
            bundle.putParcelable(REFUND_GOODS_ORDER_KEY, goodsOrderBean)
            bundle.putBoolean(IS_MERCHANT_KEY, isMerchant)
            val intent = Intent(context, LookReturnActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
