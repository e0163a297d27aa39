/*
 * Hosts OrderSnapshortFragment, with start packing the order into a Bundle and getFragment handing
 * the intent extras to the fragment unchanged.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter

class OrderSnapshotActivity: TSActivity<GoodsDetailContanerPresenter, OrderSnapshortFragment>() {

    /**
     * Left empty, so this screen injects nothing.
     */
    override fun componentInject() {

    }

    override fun getFragment(): OrderSnapshortFragment {
        return OrderSnapshortFragment.newInstance(intent.extras)
    }

    companion object {

        fun start(context: Context, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, OrderSnapshotActivity::class.java)
            val bundle = Bundle()
            // This key must match the one OrderSnapshortFragment.initView reads.
            bundle.putParcelable("bundle_data_order", goodsOrderBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
