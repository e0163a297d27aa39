/*
 * Hosts the goods detail container fragment and builds its Dagger graph. The start methods put the
 * goods and an optional push id in the intent extras. getFragment then passes those extras
 * unchanged to the fragment as its arguments, and the fragment reads both keys.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * 商品详情
 */
class GoodsDetailActivity : TSActivity<GoodsDetailContanerPresenter, GoodsDetailContainerFragment>() {

    override fun componentInject() {
        // The container fragment is passed in as the contract view that the module provides.
        DaggerGoodsDetailConaterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(GoodsDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * The extras are passed as they are, so the fragment finds BUNDLE_GOODS_DATA and, when one was
     * given, BUNDLE_PUSH_ID.
     */
    override fun getFragment(): GoodsDetailContainerFragment = GoodsDetailContainerFragment.newInstance(intent.extras)

    companion object {
        const val BUNDLE_GOODS_DATA = "bundle_goods_data"
        const val BUNDLE_PUSH_ID = "bundle_push_id"

        /**
         * @param pushId the official notice that leads here, marked read once the goods is loaded
         */
        @JvmStatic
        @JvmOverloads
        fun startWithPushId(context: Context, goodsBean: GoodsBean, pushId: Long? = null) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_GOODS_DATA, goodsBean)
            // The push key is written only when a push id is given, so the fragment checks
            // containsKey rather than reading a default.
            pushId?.let { bundle.putLong(BUNDLE_PUSH_ID, it) }
            intent.putExtras(bundle)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
            // context such as the application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startGoodsDetailActivity(activity: Activity, goodsBean: GoodsBean) = startWithPushId(activity, goodsBean)

        @JvmStatic
        fun start(context: Context, goodsBean: GoodsBean) = startWithPushId(context, goodsBean)
    }
}
