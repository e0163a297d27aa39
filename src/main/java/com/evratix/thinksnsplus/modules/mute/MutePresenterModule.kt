package com.evratix.thinksnsplus.modules.mute

import com.evratix.baseproject.mute.MuteContractView
import dagger.Module
import dagger.Provides

/**
 * Gives the screen's mute presenter, built around the screen itself.
 */
@Module
class MutePresenterModule(private val view: MuteContractView) {

    @Provides
    fun provideMutePresenter(): MutePresenter = MutePresenter(view)
}
