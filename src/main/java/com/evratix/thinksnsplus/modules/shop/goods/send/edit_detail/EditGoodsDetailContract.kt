package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

/**
 * 商品详情图文，发布商品
 */
interface EditGoodsDetailContract {

    interface View : IBaseView<Presenter> {
        /**
         * The goods was published or updated: what the server holds now.
         */
        fun updateGoodsBean(goodsBean: GoodsBean)
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * @param goodsImages the banner's photos (or one video with its cover)
         * @param contentPhotos the pictures of the detail
         */
        fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, goodsImages: ArrayList<ImageBean>, contentPhotos: ArrayList<ImageBean>)
    }
}
