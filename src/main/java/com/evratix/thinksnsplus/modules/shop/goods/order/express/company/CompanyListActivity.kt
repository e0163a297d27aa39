/*
 * Hosts the express company list screen, creating its fragment from the intent's extras. Component
 * injection here is empty.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.TSActivity

class CompanyListActivity : TSActivity<CompanyListPresenter, CompanyListFragment>(){
    /**
     * 注入对应 fragment
     */
    override fun getFragment(): CompanyListFragment = CompanyListFragment.newInstance(intent.extras)
    override fun componentInject() {
    }

}
