/*
 * Pairs the create/edit view, which exposes the topic being edited and receives the saved one,
 * with a presenter whose single saveTopic call takes the raw title and description text.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean

/**
 * 创建 / 编辑话题
 */
interface CreateQATopicContract {
    interface View : IBaseView<Presenter> {
        /**
         * 要编辑的话题，创建时为 null
         */
        fun getEditTopic(): QATopicListBean?

        fun onTopicSaved(topic: QATopicListBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun saveTopic(title: String, description: String)
    }
}
