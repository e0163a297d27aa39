/*
 * Hosts the order pager screen and hands the launching intent's extras straight to the fragment as
 * its arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter

class MineOrderContainerActivity : TSActivity<GoodsOrderMsgListPresenter, MineOrderContainerViewPagerFragment>(){

    /**
     * Left empty, so nothing is injected at the activity level.
     */
    override fun componentInject() {}

    override fun getFragment(): MineOrderContainerViewPagerFragment {
        return  MineOrderContainerViewPagerFragment.newInstance(intent.extras)
    }
}
