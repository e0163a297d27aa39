/*
 * Links the list view, which adds the current search word to the base list view, with a list
 * presenter that adds nothing to ITSListPresenter for topic beans.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean

/**
 * 话题列表：全部话题，或标题含搜索词的话题
 */
interface QATopicListContract {
    interface View : ITSListView<QATopicListBean, Presenter> {
        /**
         * 搜索词，空时列出全部
         */
        fun getSearchKeyWord(): String?
    }

    interface Presenter : ITSListPresenter<QATopicListBean>
}
