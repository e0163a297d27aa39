/*
 * Binds the notice list view and presenter to the shared list interfaces, typed on
 * OfficialNoticeBean, with no extra methods.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean

interface OfficialNoticeContract {

    interface View : ITSListView<OfficialNoticeBean, Presenter> {}


    interface Presenter : ITSListPresenter<OfficialNoticeBean> {}

}
