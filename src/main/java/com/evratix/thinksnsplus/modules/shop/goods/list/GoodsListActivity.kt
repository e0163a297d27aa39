package com.evratix.thinksnsplus.modules.shop.goods.list

import com.evratix.baseproject.base.TSActivity

/**
 * One goods list (liked goods, a user's goods): the extras are the list's arguments, and the list
 * injects its own presenter.
 */
class GoodsListActivity : TSActivity<GoodsListPresenter, GoodsListFragment>() {

    override fun getFragment(): GoodsListFragment = GoodsListFragment().apply { arguments = intent.extras }

    override fun componentInject() {
    }
}
