package com.evratix.thinksnsplus.modules.kownledge.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

/**
 * Hosts the course search; each category page injects its own presenter.
 */
class SearchKownContainerActivity : TSActivity<KownledgeListPresenter, SearchKownContainerViewPagerFragment>() {

    override fun componentInject() {
    }

    override fun getFragment() = SearchKownContainerViewPagerFragment.newInstance()
}
