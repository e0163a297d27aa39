/*
 * Hands the view given at construction to the dependency graph, so the presenter's @Inject
 * constructor receives that exact view.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist

import dagger.Module
import dagger.Provides

@Module
class NotificationPresenterModule(private val view: NotificationContract.View) {

    @Provides
    fun provideNotificationContractView(): NotificationContract.View = view
}
