/*
 * Dagger module that supplies the view instance given to its constructor as
 * EditGoodsDetailContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import dagger.Module
import dagger.Provides

@Module
class EditGoodsDetailPresenterModule(private val mView: EditGoodsDetailContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun provideContractView(): EditGoodsDetailContract.View = mView
}
