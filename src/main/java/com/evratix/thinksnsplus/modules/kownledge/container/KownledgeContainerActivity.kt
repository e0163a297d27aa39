/*
 * Hosts the knowledge list screen by supplying a new KownledgeContainerViewPagerFragment as its
 * content fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

/**
 *
 * @Describe 知识付费中转容器
 *
 */

class KownledgeContainerActivity :TSActivity<KownledgeListPresenter,KownledgeContainerViewPagerFragment>(){
    /**
     * Left empty; the fragment performs its own dependency injection in initView.
     */
    override fun componentInject() {
    }

    override fun getFragment(): KownledgeContainerViewPagerFragment {
        return KownledgeContainerViewPagerFragment.newInstance()
    }
}
