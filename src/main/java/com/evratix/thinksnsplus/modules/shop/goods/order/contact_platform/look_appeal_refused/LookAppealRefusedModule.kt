package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import dagger.Module
import dagger.Provides

/**
 * Supplies the screen's view to Dagger so that the presenter constructor can receive it.
 */
@Module
class LookAppealRefusedModule(private val view:LookAppealRefusedContract.View) {
    @Provides
    fun provideView(): LookAppealRefusedContract.View=view
}
