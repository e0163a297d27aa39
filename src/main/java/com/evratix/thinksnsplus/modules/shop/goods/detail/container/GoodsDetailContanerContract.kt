/*
 * Declares the contract between the goods detail screen and its presenter. The view exposes the
 * goods it shows and the push id that opened it. It also has callbacks for loaded, deleted,
 * checked, liked, followed and pinned goods, and for the buyer names, cart count and VIP config.
 * The presenter offers loading, buy and comment checks, cart, like, follow, delete, pin and share
 * actions. The presenter's updateCurrentGoods takes an extra goSendComment flag that the view's
 * version lacks.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean

interface GoodsDetailContanerContract {

    interface View : IBaseView<Presenter> {
        /**
         * The goods the screen shows, null until it is known.
         */
        val goodsBean: GoodsBean?

        /**
         * The official notice that opened the screen, marked read with the first load.
         */
        val officialNoticeId: Long?

        fun goodsHasBeDeleted()

        /**
         * The container fragment's version uses only data and ignores both flags.
         */
        fun updateCurrentGoods(data: GoodsBean, listAlreadyUpdated: Boolean, userShopCart: Boolean)

        /**
         * The goods was fetched again before buying (buyNow) or adding to the cart.
         */
        fun onBuyConditionChecked(data: GoodsBean, buyNow: Boolean, userShopCart: Boolean)

        fun updateCollection(isCollected: Boolean)

        fun showGoodsBuedOrderSubtitles(data: List<UserInfoBean>)

        fun getSnapshotSuccessed(data: GoodsBean)

        fun updateShoppingCartCount(data: ShoppingCartCountBean)

        fun getVipConfigSuccess(data: VipConfigBean)

        fun handleGoodsUpOrDownCallBack()

        fun updateFollowState()

        fun editGoods()

        fun deleteGoods()

        fun reportGoods()

        /**
         * The shown goods changed on the server (pinned).
         */
        fun updateCurrentGoodsData(data: GoodsBean)

        fun goSendComment()
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * The container fragment passes every flag as false, for the first load, for
         * pull-to-refresh and after an edit.
         */
        fun updateCurrentGoods(data: GoodsBean, listAlreadyUpdated: Boolean, goSendComment: Boolean, userShopCart: Boolean)

        /**
         * The container fragment passes buyNow for buying and userShopCart for adding to the cart,
         * never both together.
         */
        fun checkBuyCondition(mGoodsBean: GoodsBean, buyNow: Boolean, userShopCart: Boolean)

        /**
         * option is the chosen sku's name, or null when the goods has no options.
         */
        fun addToShoppingCart(id: Long, num: Int, option: String?)

        fun checkCanComment(goodsBean: GoodsBean)

        /**
         * The container fragment passes the current user's admin flag as mallAdmin.
         */
        fun deleteGoods(goodsBean: GoodsBean, mallAdmin: Boolean)

        fun doCollect(goodsBean: GoodsBean)

        fun getGoodsOrderSubtitles(id: Long)

        fun getImHelper(): SystemConfigBean.ImHelperBean?

        fun getOrderSnapshot(mOrderId: Long)

        fun getShoppingCartCount()

        fun getVipCongifgBean()

        fun handleGoodsUpOrDown(mGoodsBean: GoodsBean)

        fun handleUserFollowState(userInfo: UserInfoBean)

        /**
         * The share button passes an empty list, while the more menu passes the items it builds
         * from the user's role.
         */
        fun share(mGoodsBean: GoodsBean, list: ArrayList<UmengSharePolicyImpl.ShareBean>)

        fun topAllOrCancel(mGoodsBean: GoodsBean)

        fun topClassifyOrCancel(mGoodsBean: GoodsBean)
    }
}
