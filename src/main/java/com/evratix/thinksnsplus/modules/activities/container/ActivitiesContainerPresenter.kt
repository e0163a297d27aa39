/*
 * Fetches the activity categories and passes them to the view, which adds one tab for each. The
 * repository is field-injected after construction, so getCategories must not run before injection
 * is done.
 */
package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import javax.inject.Inject

/**
 * 活动首页：取活动分类（最多 100 个）
 */
class ActivitiesContainerPresenter @Inject constructor(rootView: ActivitiesMainContract.ContainerView) :
    AppBasePresenter<ActivitiesMainContract.ContainerView>(rootView), ActivitiesMainContract.ContainerPresenter {

    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    override fun getCategories() {
        // updateCategories is called only from onSuccess here. If the request fails, the pager
        // keeps just its fixed tabs.
        addSubscrebe(mActivitiesRepository.getActivitiesCategories(null, 0, 100)
            .subscribe(object : BaseSubscribeForV2<List<ActivitiesCategoryBean>>() {
                override fun onSuccess(data: List<ActivitiesCategoryBean>) {
                    mRootView.updateCategories(data)
                }
            }))
    }
}
