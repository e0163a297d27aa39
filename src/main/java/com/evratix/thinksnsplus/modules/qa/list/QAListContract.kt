/*
 * Binds the question list view and its presenter into a list contract with QABean rows. The view
 * also supplies the list type sent to the server.
 */
package com.evratix.thinksnsplus.modules.qa.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.qa.QABean

/**
 * 问答列表
 */
interface QAListContract {
    interface View : ITSListView<QABean, Presenter> {
        /**
         * 列表类型（服务器的 type 参数），空为全部
         */
        fun getQAListType(): String?
    }

    interface Presenter : ITSListPresenter<QABean>
}
