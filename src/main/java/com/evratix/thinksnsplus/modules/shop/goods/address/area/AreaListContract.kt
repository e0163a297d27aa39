/*
 * Marker contract: the view and presenter add nothing to their base interfaces.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

interface AreaListContract {
    interface View : IBaseView<Presenter>

    interface Presenter : IBasePresenter
}
