package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.content.Intent
import com.evratix.baseproject.base.TSActivity

/**
 * @Describe 交易物品交易地址列表
 */
class GoodsAddressListActivity : TSActivity<GoodsAddressListPresenter, GoodsAddressListFragment>() {
    override fun onBackPressed() {
        // Back is routed to the fragment so a chosen address can be returned as the result before
        // the activity finishes.
        mContanierFragment.onBackPressed()
    }

    override fun componentInject() {

    }

    /**
     * Extras pass straight through as the fragment's arguments, so the look flag and any
     * preselected address arrive unchanged.
     */
    override fun getFragment(): GoodsAddressListFragment = GoodsAddressListFragment.newInstance(intent.extras)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment starts the add and edit screens from this activity: their results are handed on.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

}
