/*
 * Hosts the goods-order message list screen. It builds its fragment from the launching intent's
 * extras and injects no components.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.TSActivity

class GoodsOrderMsgListActivity : TSActivity<GoodsOrderMsgListPresenter?, GoodsOrderMsgListFragment?>() {

    override fun componentInject() {}

    override fun getFragment(): GoodsOrderMsgListFragment {
        return GoodsOrderMsgListFragment.newInstance(intent.extras)
    }
}
