package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.TSActivity

/**
 * 所在地区: province, city and county of an address; the address comes back as the result.
 */
class AreaListActivity : TSActivity<AreaListPresenter, AreaListFragment>() {

    override fun getFragment(): AreaListFragment = AreaListFragment().apply { arguments = intent.extras }

    override fun componentInject() {
    }
}
