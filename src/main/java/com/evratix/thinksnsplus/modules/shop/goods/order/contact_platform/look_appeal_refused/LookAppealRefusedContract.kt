/*
 * Declares the view and presenter roles for the refused-appeal screen, without any extra methods.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

interface LookAppealRefusedContract {
    interface View: IBaseView<Presenter>
    interface Presenter: IBaseTouristPresenter
}
