/*
 * Hosts the goods order screen. start packs the goods and lottery details into the launch extras,
 * and getFragment hands those extras to GoodsOrderFragment. componentInject builds the Dagger
 * graph around that same fragment so its presenter can be injected. Activity results and back
 * presses are passed on to the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

class GoodsOrderActivity : TSActivity<GoodsOrderPresenter, GoodsOrderFragment>() {

    companion object {
        /**
         *  @param availableQuantity 可购买数量
         */
        fun start(context: Context,
                  lotteryId: Long,
                  lotteryPrice: Long,
                  lotterySku: String?,
                  mGoodsBean: GoodsBean,
                  availableQuantity: Int = 0) {
            val intent = Intent(context, GoodsOrderActivity::class.java)
            // This entry point always sets is_origin to false, and availableQuantity is 0 when the
            // caller omits it.
            val bundle = Bundle().apply {
                putParcelable("goods_data", mGoodsBean)
                putBoolean("is_origin", false)
                putLong("lottery_id", lotteryId)
                putLong("lottery_price", lotteryPrice)
                putString("lottery_sku", lotterySku)
                putInt("lottery_available_quantity", availableQuantity)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        DaggerGoodsOrderComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsOrderPresenterModule(GoodsOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): GoodsOrderFragment {
        // The fragment is built from the same extras that start filled in.
        return GoodsOrderFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment receives every result after the base class has handled it.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so leaving the screen is left entirely to the fragment's
        // onBackPressed.
        mContanierFragment.onBackPressed()
    }
}
