/*
 * Hosts the brand-picking screen for goods publishing. start packs the caller's current BrandBean,
 * if any, under BRAND_DATA_KEY and launches for a result; getFragment passes those extras on as
 * the fragment's arguments, and activity results and back presses are forwarded to that fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.BrandBean

/**
 *
 *  商品发布-选择品牌
 */
class GoodsBrandListActivity : TSActivity<GoodsBrandListPresenter, GoodsBrandListFragment>() {

    override fun componentInject() {
    }

    override fun getFragment(): GoodsBrandListFragment {
        return GoodsBrandListFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so the fragment alone decides how the screen closes.
        mContanierFragment.onBackPressed()
    }

    companion object {

        const val BRAND_DATA_KEY = "bundle_edit_goods_brand_data"

        /**
         * resultCode is used as the request code; with null data the bundle stays empty and the
         * list opens with nothing chosen.
         */
        fun start(activity: Activity, data: BrandBean?, resultCode: Int) {
            val intent = Intent(activity, GoodsBrandListActivity::class.java)
            val bundle = Bundle()
            data?.run {
                bundle.putParcelable(BRAND_DATA_KEY, this)
            }
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, resultCode)
        }


    }
}
