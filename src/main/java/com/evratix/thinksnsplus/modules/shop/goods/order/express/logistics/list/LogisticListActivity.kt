/*
 * Hosts the express list screen for one goods order. launch stores the order as a Parcelable under
 * the fragment's BUNDLE_GOODS_ORDER key, and getFragment hands the intent extras unchanged to the
 * fragment as its arguments, which the fragment reads in onCreate.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LogisticListActivity : TSActivity<LogisticListPresenter, LogisticListFragment>() {

    override fun getFragment(): LogisticListFragment {
        return LogisticListFragment.newInstance(intent.extras)
    }

    /**
     * Left empty because LogisticListFragment builds its own component and injects itself in
     * onCreate.
     */
    override fun componentInject() {
    }

    companion object {

        fun launch(context: Context, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, LogisticListActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(LogisticListFragment.BUNDLE_GOODS_ORDER, goodsOrderBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
