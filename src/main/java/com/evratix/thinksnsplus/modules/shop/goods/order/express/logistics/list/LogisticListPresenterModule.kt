/*
 * Gives Dagger the LogisticListContract view passed in at construction.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import dagger.Module
import dagger.Provides

@Module
class LogisticListPresenterModule(private val view: LogisticListContract.View) {

    @Provides
    fun getView(): LogisticListContract.View = view
}
