/*
 * Defines the contract between a goods-list screen and its presenter. The Presenter adds requests
 * for cart count, categories, brands, top adverts, sharing and release to the base GoodsBean list
 * presenter. The View adds the query inputs the presenter can read (keywords, category, type, tab,
 * brand, user, collect flag) and update callbacks that receive results.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.graphics.Bitmap
import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.modules.shop.lottery.LotteryCountDownTimerInter

interface GoodsListContract {

    interface Presenter : ITSListPresenter<GoodsBean> {
        /**
         * logoBitmap may be null; position is the share item index chosen in the share popup, as
         * GoodsListFragment passes it.
         */
        fun shareGoods(goodsBean: GoodsBean,logoBitmap: Bitmap?,position: Int)

        /**
         * 获取商城购物车数量
         */
        fun getShoppingCartCount()

        /**
         * 获取商品分类
         */
        fun getGoodsCategories()

        /**
         * 获取推荐品牌
         */
        fun getGoodsRecommendBrands()

        /**
         * 获取全部品牌
         */
        fun getGoodsBrands()

        /**
         * 获取全局广告
         */
        fun getShopTopAdvert()

        /**
         * 释放
         */
        fun releaseRequst()

    }

    interface View : ITSListView<GoodsBean, GoodsListContract.Presenter>, LotteryCountDownTimerInter.View {
        /**
         * 执行搜索
         * @param str 关键字
         */
        fun doSearch(str: String)

        fun getKeyWords(): String?

        fun getCurrenCategoryId(): Long?

        fun getType(): Int

        /**
         * Defaults of 0 and null let an implementer without tabs or brands skip overriding these.
         */
        fun getCurrentTabType(): Int = 0

        fun getBrandId(): Int? = null

        fun getUserId(): Long?

        /**
         * 是否收藏的商品列表
         */
        fun getCollect(): String? = "check"

        /**
         * 更新购物车数量
         *
         * @param data 购物车数量
         */
        fun updateShoppingCartCount(data: ShoppingCartCountBean) {}

        /**
         * These update callbacks have empty default bodies, so a view overrides only the results
         * it shows.
         */
        fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {}

        fun updateGoodsRecommendBrands(data: List<BrandBean>) {}

        fun updateGoodsBrands(data: List<BrandBean>) {}

        fun showTopAdvert(adList: List<RealAdvertListBean>?) {}
    }
}
