/*
 * Hosts the screen that shows a refused goods-order appeal. The start helper packs the order and
 * the sale-order flag into extras, and the fragment reads them back from those same extras.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LookAppealRefusedActivity: TSActivity<LookAppealRefusedPresenter, LookAppealRefusedFragment>() {

    override fun componentInject() {
    }

    override fun getFragment(): LookAppealRefusedFragment =
        LookAppealRefusedFragment.newInstance(intent.extras)

    companion object

    {
        // The two bundle keys must match the ones LookAppealRefusedFragment.initView reads. A
        // mismatch leaves the screen with no order to display.
        fun start(context: Context, isSaleOrder: Boolean, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            bundle.putParcelable("bundle_data_order",goodsOrderBean)
            bundle.putBoolean("bundle_is_sale_order", isSaleOrder)
            val starter = Intent(context, LookAppealRefusedActivity::class.java)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }
}
