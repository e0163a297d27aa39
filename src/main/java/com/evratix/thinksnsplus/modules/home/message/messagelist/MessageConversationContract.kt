package com.evratix.thinksnsplus.modules.home.message.messagelist

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.SystemConversationBean

/**
 * The message tab: the system conversation, below the entries of the notices, notifications and
 * reviews with their unread counts.
 */
interface MessageConversationContract {

    interface View : ITSListView<SystemConversationBean, Presenter> {
        /**
         * The unread counts by type ("official_notices", "notifications", "reviews", ...).
         */
        fun updateUnreadCounts(counts: Map<String, Int>)
    }

    interface Presenter : ITSListPresenter<SystemConversationBean> {
        fun getUnreadCounts()
    }
}
