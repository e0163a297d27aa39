/*
 * Presenter with no behaviour of its own beyond AppBasePresenter. FragmentScoped ties one instance
 * to each AreaListPresenterComponent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import javax.inject.Inject

@FragmentScoped
class AreaListPresenter @Inject constructor(rootView: AreaListContract.View)
    : AppBasePresenter<AreaListContract.View>(rootView), AreaListContract.Presenter
