/*
 * Fragment-scoped Dagger component on the app component that injects both the goods detail
 * activity and the goods snapshot activity through the same container view module.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods.GoodsSnapshotActivity
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsDetailContaerPresenterModule::class])
interface GoodsDetailConaterComponent {
    fun inject(goodsDetailActivity: GoodsDetailActivity)

    fun inject(goodsSnapshotActivity: GoodsSnapshotActivity)
}
