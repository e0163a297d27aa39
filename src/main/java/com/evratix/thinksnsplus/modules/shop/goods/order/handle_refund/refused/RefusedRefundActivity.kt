/*
 * Screen that hosts RefusedRefundFragment for refusing a refund, a return or a negotiation. launch
 * packs the order and the refusal type into the intent. getFragment hands those extras to the
 * fragment, and componentInject wires the presenter to that fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * 拒绝退款、退货或协商: the shopkeeper gives a reason and photos.
 */
class RefusedRefundActivity : TSActivity<RefusedRefundPresenter, RefusedRefundFragment>() {
    companion object {

        fun launch(context: Context, type: String, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, RefusedRefundActivity::class.java)
            intent.putExtras(Bundle().apply {
                // These are literal keys, so whatever reads the extras must use the same strings.
                putParcelable("bundle_refund_goods_order", goodsOrderBean)
                putString("bundle_refund_type", type)
            })
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        // Builds the module around mContanierFragment, so the fragment must already exist when
        // this runs.
        DaggerRefusedRefundComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .refusedRefundModule(RefusedRefundModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): RefusedRefundFragment = RefusedRefundFragment.newInstance(intent.extras)
}
