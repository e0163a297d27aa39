/*
 * Shows one shop order's details by hosting an OrderDetailFragment built from the launching
 * intent's extras, with a Dagger component creating its presenter. Callers use start, which puts
 * the order bean and the sale flag into those extras. Activity results reach the fragment through
 * onActivityResult. componentInject casts mContanierFragment to the contract view, so the fragment
 * must already exist when injection runs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 *
 *
 * @FileName:
 * com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity
 */
class OrderDetailActivity : TSActivity<OrderDetailPresenter, OrderDetailFragment>() {

    override fun componentInject() {
        // The module receives the fragment as its view, which links the presenter to this screen's
        // fragment.
        DaggerOrderDetailPresenterComponent
                .builder()
                .setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setOrderDetailPresenterModule(OrderDetailPresenterModule(mContanierFragment as OrderDetailContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): OrderDetailFragment {
        // The extras are passed on unchanged; if the activity was launched some way other than
        // start, they may be null or lack both keys.
        return OrderDetailFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment starts the address list from this activity: its result is handed on.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        const val bundleIsSaleOrderKey = "bundle_is_sale_order";
        const val bundleDataOrderKey = "bundle_data_order";

        /**
         * 启动订单详情
         *
         */
        fun start(context: Context, goodsOrderBean: GoodsOrderBean, isSaleOrder: Boolean) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            val bundle = Bundle()
            // The bean goes in as a Parcelable, so GoodsOrderBean must implement Parcelable for
            // this call to compile.
            bundle.putParcelable(bundleDataOrderKey, goodsOrderBean)
            bundle.putBoolean(bundleIsSaleOrderKey, isSaleOrder)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
