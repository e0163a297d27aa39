/*
 * Binds the received-answers list view and its presenter into one list contract, with each row
 * typed as a DynamicDetailBean answer.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean

/**
 * 我的问题收到的回答
 */
interface QARecieveAnswerListContract {
    interface View : ITSListView<DynamicDetailBean, Presenter>

    interface Presenter : ITSListPresenter<DynamicDetailBean>
}
