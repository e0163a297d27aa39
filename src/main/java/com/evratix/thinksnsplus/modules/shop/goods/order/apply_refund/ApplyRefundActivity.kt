/*
 * Opens the refund application screen. start stores the order and a refund type under the two
 * companion keys, and getFragment passes those extras to ApplyRefundFragment. componentInject
 * wires ApplyRefundModule to that same fragment through Dagger.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class ApplyRefundActivity : TSActivity<ApplyRefundPresenter, ApplyRefundFragment>() {
    companion object {

        /**
         * start writes its extras under these constants.
         */
        const val REFUND_TYPE_KEY = "bundle_refund_type"
        const val REFUND_GOODS_ORDER_KEY = "bundle_refund_goods_order"

        /**
         * 开启申请退款的界面
         *  @param type 退款类型
         */
        fun start(context: Context, type: String? = "RF_APPLY", goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle().apply {
                putParcelable(REFUND_GOODS_ORDER_KEY, goodsOrderBean)
                // type defaults to RF_APPLY, but because the parameter is nullable, an explicit
                // null is stored as given.
                putString(REFUND_TYPE_KEY, type)
            }
            val intent = Intent(context, ApplyRefundActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        DaggerApplyRefundComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .applyRefundModule(ApplyRefundModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): ApplyRefundFragment {
        return ApplyRefundFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only delegates to super; unlike the order screen, results are not passed on to the
        // fragment.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
