/*
 * Provides the fragment given at construction as the ContainerView that the presenter's
 * constructor injects.
 */
package com.evratix.thinksnsplus.modules.activities.container

import dagger.Module
import dagger.Provides

@Module
class ActivitiesContainerPresenterModule(private val view: ActivitiesMainContract.ContainerView) {
    @Provides
    fun provideContainerView(): ActivitiesMainContract.ContainerView = view
}
