package com.evratix.thinksnsplus.modules.kownledge.create

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean

interface CreateKownledgeContract {

    interface View : IBaseView<Presenter> {
        fun updateCategories(categories: List<KownCategorysBean>)

        /**
         * The course was created or saved.
         */
        fun sendSuccess(data: KownledgeBean)
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * Cached categories first, then the server's.
         */
        fun getCategories()

        /**
         * Creates a course, or saves the one with id [kownledgeId]; a cover picked on the phone
         * ([coverPath]) is uploaded first.
         */
        fun sendKownledge(kownledgeId: Long?, sendKownledgeBean: SendKownledgeBean, coverPath: String?)
    }
}
