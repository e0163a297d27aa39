package com.evratix.thinksnsplus.modules.register.rule

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.ProtrolBean

interface UserRuleContract {
    interface View : IBaseView<Presenter> {
        /**
         * A null bean means the agreement could not be loaded.
         */
        fun onProtrolGetSuccess(protrol: ProtrolBean?)
    }

    interface Presenter : IBaseTouristPresenter {
        fun getUserProtrol(mRuleType: String?)
    }
}
