/*
 * Hosts the mall home screen by handing the TSActivity shell a GoodsHomeFragment from its factory;
 * the activity injects nothing itself.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

/**
 * 商城首页 (the goods list injects its own presenter)
 */
class GoodsHomeActivity : TSActivity<GoodsListPresenter, GoodsHomeFragment>() {

    override fun getFragment(): GoodsHomeFragment = GoodsHomeFragment.create()

    override fun componentInject() {
    }
}
