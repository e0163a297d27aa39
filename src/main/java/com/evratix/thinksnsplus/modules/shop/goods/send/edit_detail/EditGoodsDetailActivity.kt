/*
 * Host screen for the goods detail step of publishing. startForResult packs the form data and the
 * chosen media into the intent. getFragment passes those extras to EditGoodsDetailFragment,
 * componentInject wires the presenter to that fragment, and activity results are handed on to it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

/**
 * 商品详情图文：the last step of publishing goods
 */
class EditGoodsDetailActivity : TSActivity<EditGoodsDetailPresenter, EditGoodsDetailFragment>() {

    override fun componentInject() {
        // Uses mContanierFragment, so the fragment must exist before injection.
        DaggerEditGoodsDetailPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(EditGoodsDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): EditGoodsDetailFragment = EditGoodsDetailFragment.newInstance(intent.extras)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of requests started from this activity reach the fragment as well.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val BUNDLE_SEND_GOODS_DATA = "bundle_send_goods_data"
        const val BUNDLE_GOODS_IMAGES = "bundle_goods_images"
        const val BUNDLE_GOODS_DATA = "bundle_goods_data"

        /**
         * @param goodsImages the goods' photos or video as chosen on the first step
         */
        fun startForResult(activity: Activity, data: SendGoodsDataBean, goodsImages: ArrayList<ImageBean>, requestCode: Int) {
            val intent = Intent(activity, EditGoodsDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_SEND_GOODS_DATA, data)
            bundle.putParcelableArrayList(BUNDLE_GOODS_IMAGES, goodsImages)
            intent.putExtras(bundle)
            // The result comes back to the caller under its requestCode. SendGoodsFragment passes
            // REQUEST_CODE_DETAIL and, on OK, finishes with this screen's data.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
