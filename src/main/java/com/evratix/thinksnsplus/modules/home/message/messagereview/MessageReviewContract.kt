/*
 * Contract for the review list; neither the view nor the presenter adds members to the generic
 * list contracts.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.message.MessageReviewBean

interface MessageReviewContract {

    interface View : ITSListView<MessageReviewBean, Presenter>

    interface Presenter : ITSListPresenter<MessageReviewBean>
}
