/*
 * Hosts the refund return-address screen. start puts the order into the extras, and getFragment
 * hands those extras to RefundInputAddressFragment.newInstance. componentInject builds the Dagger
 * component from the application component and a module that wraps mContanierFragment. Activity
 * results and new intents that reach this activity are passed on to that fragment, which holds all
 * of the screen's logic.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * @describe：商品订单-填写退货地址页面
 */
class RefundInputAddressActivity : TSActivity<RefundInputAddressPresenter, RefundInputAddressFragment>() {

    override fun componentInject() {
        DaggerRefundInputAddressPresenterComponent
                .builder()
                .component(AppApplication.AppComponentHolder.getAppComponent())
                .module(RefundInputAddressPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): RefundInputAddressFragment = RefundInputAddressFragment.newInstance(intent.extras)

    /**
     * The fragment opens its pickers through mActivity.startActivityForResult, so their results
     * arrive here; forwarding them is how a chosen address reaches the fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mContanierFragment.handleNewIntent(intent)
    }

    companion object {
        /**
         * The order travels under the fragment's KEY_GOODS_ORDER key, and the fragment's initView
         * requires it to be there.
         */
        fun start(context: Context, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle().apply {
                putParcelable(RefundInputAddressFragment.KEY_GOODS_ORDER, goodsOrderBean)
            }
            val intent = Intent(context, RefundInputAddressActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
