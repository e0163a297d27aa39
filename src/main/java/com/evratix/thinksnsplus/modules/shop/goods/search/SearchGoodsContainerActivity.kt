/*
 * Supplies the goods search screen by returning a new SearchGoodsContainerViewPagerFragment from
 * getFragment, and performs no component injection.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class SearchGoodsContainerActivity : TSActivity<GoodsListPresenter, SearchGoodsContainerViewPagerFragment>() {

    override fun getFragment(): SearchGoodsContainerViewPagerFragment {
        return SearchGoodsContainerViewPagerFragment.newInstance()
    }

    override fun componentInject() {
    }
}
