/*
 * Contract for the address form; its view and presenter add no methods beyond their base
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * 选择活动地点：所在地区和详细地址都在本页填写
 */
interface ChooseActivitiesAddressContract {
    interface View : IBaseView<Presenter>

    interface Presenter : IBaseTouristPresenter
}
