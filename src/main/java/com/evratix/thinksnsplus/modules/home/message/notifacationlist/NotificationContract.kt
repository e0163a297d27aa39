/*
 * Contract for the notification list; neither side adds members to the generic list contracts.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean

interface NotificationContract {

    interface View : ITSListView<TSPNotificationBean, Presenter>

    interface Presenter : ITSListPresenter<TSPNotificationBean>
}
