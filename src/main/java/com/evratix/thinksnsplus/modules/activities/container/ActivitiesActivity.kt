/*
 * Hosts ActivitiesContainerFragment and injects its presenter through a Dagger component. The
 * component is built from the app component and a module that holds the fragment as the view.
 */
package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 活动首页
 */
class ActivitiesActivity : TSActivity<ActivitiesContainerPresenter, ActivitiesContainerFragment>() {

    override fun getFragment(): ActivitiesContainerFragment = ActivitiesContainerFragment()

    override fun componentInject() {
        DaggerActivitiesContainerComponent.builder()
            .setComponent(AppApplication.AppComponentHolder.getAppComponent())
            .setPresenterModule(ActivitiesContainerPresenterModule(mContanierFragment))
            .build()
            .inject(this)
    }
}
