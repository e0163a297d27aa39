package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * Buying a course from one of its chapters.
 */
interface KownledgeOrderContract {

    interface View : IBaseView<Presenter> {
        fun paySuccess()
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * Buys the course with points.
         */
        fun payWithScore(kownledgeBean: KownledgeBean)

        fun currency2Fen(gold: Long): Long
    }
}
