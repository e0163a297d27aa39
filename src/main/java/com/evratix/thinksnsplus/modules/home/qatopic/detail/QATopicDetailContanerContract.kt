/*
 * Pairs the detail view, which holds the current topic and handles refresh, deletion, edit and
 * report, with a presenter that fetches a topic by id or title, reads it from local storage,
 * pushes updates and opens the share menu with extra entries. The presenter's topic parameters are
 * nullable while the view's updateCurrentTopic takes a non-null topic, so a presenter must drop
 * nulls before calling the view.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import java.util.ArrayList

/**
 * 话题详情：按 id 或标题取话题，显示话题信息和最近的动态；分享、编辑、举报
 */
interface QATopicDetailContanerContract {
    interface View : IBaseView<Presenter> {
        fun getCurrenQATopic(): QATopicListBean?

        fun updateCurrentTopic(topic: QATopicListBean, isNeedInitViewPager: Boolean)

        fun qaTopicHasBeDeleted()

        fun editQATopic()

        fun reportQATopic()
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * @param idOrTile 话题 id 或标题
         */
        fun getCurrentTopic(idOrTile: String?, `is`: Boolean)

        fun updateCurrentTopic(topic: QATopicListBean?, isNeedInitViewPager: Boolean)

        fun getCurrentTopicFromLocal(requstIdorTitle: String?): QATopicListBean?

        fun share(mCurrentTopic: QATopicListBean?, list: ArrayList<UmengSharePolicyImpl.ShareBean>)
    }
}
