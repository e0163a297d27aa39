/*
 * Contract between the question form and its presenter. The view exposes the question being edited
 * and receives the saved question.
 */
package com.evratix.thinksnsplus.modules.qa.create

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.qa.QABean

/**
 * 提问 / 编辑问题
 */
interface CreateQAContract {
    interface View : IBaseView<Presenter> {
        /**
         * 要编辑的问题，提问时为 null
         */
        fun getEditQA(): QABean?

        fun onQAPublished(qaBean: QABean)
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * Creates or edits depending on what getEditQA returns.
         */
        fun publishQA(title: String, content: String)
    }
}
