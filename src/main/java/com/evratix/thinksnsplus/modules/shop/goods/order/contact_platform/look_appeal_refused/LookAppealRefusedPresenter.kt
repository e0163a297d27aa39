package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

/**
 * Presenter for the refused-appeal screen. It holds the view and an injected shop repository, but
 * all display logic lives in the fragment.
 */
@FragmentScoped
class LookAppealRefusedPresenter @Inject constructor(rootView: LookAppealRefusedContract.View): AppBasePresenter<LookAppealRefusedContract.View>(rootView), LookAppealRefusedContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository
}
