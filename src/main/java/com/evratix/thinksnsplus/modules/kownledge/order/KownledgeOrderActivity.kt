/*
 * Hosts the course purchase screen. componentInject hands the container fragment to
 * KownledgeOrderPresenterModule as the view. The fragment gets the intent extras, which must carry
 * the course under kownledge_data, or the fragment throws in onCreate.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule

/**
 * 购买知识 (extra "kownledge_data": the course)
 */
class KownledgeOrderActivity : TSActivity<KownledgeOrderPresenter, KownledgeOrderFragment>() {

    override fun componentInject() {
        DaggerKownledgeOrderComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(KownledgeOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment() = KownledgeOrderFragment.newInstance(intent.extras)
}
