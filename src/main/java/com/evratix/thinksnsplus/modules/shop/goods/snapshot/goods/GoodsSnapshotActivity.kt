/*
 * Opens the snapshot screen for one order. start puts the order id into the intent's extras, and
 * getFragment passes those same extras to GoodsSnapshotFragment as its arguments. componentInject
 * then builds the Dagger component from the app component and the container fragment, and injects
 * the container presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.DaggerGoodsDetailConaterComponent
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContaerPresenterModule
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerContract
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter

/**
 * 商品快照
 */
class GoodsSnapshotActivity : TSActivity<GoodsDetailContanerPresenter, GoodsSnapshotFragment>() {

    override fun componentInject() {
        // The fragment is cast to the container contract's View so the presenter module can bind
        // to it. If mContanierFragment is still null when this runs, the cast throws.
        DaggerGoodsDetailConaterComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .presenterModule(
                GoodsDetailContaerPresenterModule(
                    (mContanierFragment as GoodsDetailContanerContract.View)
                )
            )
            .build()
            .inject(this)
    }

    override fun getFragment(): GoodsSnapshotFragment {
        return GoodsSnapshotFragment.newInstance(intent.extras)
    }

    companion object {

        /**
         * This is the extras key that GoodsSnapshotFragment.initData reads the order id back from.
         */
        const val BUNDLE_ORDER_ID = "bundle_order_id"

        /**
         * 快照入口
         */
        fun start(context: Context, orderId: Long) {
            // The order id is sent as a Long. Because the fragment reads it with getLong, a
            // missing key comes back as 0.
            val intent = Intent(context, GoodsSnapshotActivity::class.java)
            val extras = Bundle()
            extras.putLong(BUNDLE_ORDER_ID, orderId)
            intent.putExtras(extras)
            context.startActivity(intent)
        }
    }
}
