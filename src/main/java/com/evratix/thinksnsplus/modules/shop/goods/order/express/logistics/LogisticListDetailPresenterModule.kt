/*
 * Dagger module that supplies the view passed to its constructor wherever a
 * LogisticListDetailContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import dagger.Module
import dagger.Provides

@Module
class LogisticListDetailPresenterModule(private val view: LogisticListDetailContract.View) {

    @Provides
    fun getView(): LogisticListDetailContract.View {
        return this.view
    }
}
