/*
 * Hosts the notification list. getFragment supplies the fragment, and componentInject builds the
 * Dagger component with mContanierFragment as the presenter's view, so injection relies on that
 * fragment being set first.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class NotificationActivity : TSActivity<NotificationPresenter, NotificationFragment>() {

    override fun componentInject() {
        DaggerNotificationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .notificationPresenterModule(NotificationPresenterModule(mContanierFragment))
                .build().inject(this)
    }

    override fun getFragment(): NotificationFragment = NotificationFragment()
}
