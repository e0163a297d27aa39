/*
 * Hosts SendGoodsFragment and uses Dagger to inject SendGoodsPresenter, with the container
 * fragment acting as the contract view. Activity results and back presses go straight to that
 * fragment. There are two ways in: start opens an empty form, and startForResult puts a GoodsBean
 * under BUNDLE_EDIT_GOODS_BEAN_DATA so the fragment can edit it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * 发布商品
 */
class SendGoodsActivity : TSActivity<SendGoodsPresenter, SendGoodsFragment>() {

    override fun componentInject() {
        // The cast to SendGoodsContract.View needs mContanierFragment to already be set when
        // injection runs.
        DaggerSendGoodsPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendGoodsPresenterModule(SendGoodsPresenterModule(mContanierFragment as SendGoodsContract.View))
                .build()
                .inject(this)
    }

    /**
     * When the screen is opened through start, intent.extras can be null, so the fragment must
     * accept a missing bundle.
     */
    override fun getFragment(): SendGoodsFragment = SendGoodsFragment.newInstance(intent.extras)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment receives every result, including results for requests that were started
        // through the activity.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called here, so only the fragment decides whether the screen closes.
        mContanierFragment.onBackPressed()
    }

    companion object {
        fun startForResult(activity: Activity, goodsBean: GoodsBean, resultCode: Int) {
            val intent = Intent(activity, SendGoodsActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EDIT_GOODS_BEAN_DATA, goodsBean)
            intent.putExtras(bundle)
            // The argument named resultCode is used as the request code, so the caller must match
            // that value in its own onActivityResult.
            activity.startActivityForResult(intent, resultCode)
        }

        fun start(context: Context) {
            val intent = Intent(context, SendGoodsActivity::class.java)
            context.startActivity(intent)
        }

        /** 编辑的商品数据 */
        const val BUNDLE_EDIT_GOODS_BEAN_DATA = "bundle_edit_goods_bean_data"
    }
}
