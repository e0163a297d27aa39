/*
 * Dagger module that provides the View passed into its constructor for injection.
 */
package com.evratix.thinksnsplus.modules.home.circle_main

import dagger.Module
import dagger.Provides

@Module
class CircleMainPresenterModule (
        val view: CircleMainContract.View
)  {

  @Provides
  fun provideView(): CircleMainContract.View = view
}
