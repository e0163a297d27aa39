/*
 * Declares the MVP contract for the shopping cart screen. The View holds the grouped cart list and
 * the default address, and is called back after quantity updates, deletions and address loads. The
 * Presenter loads and counts cart data, deletes chosen items and changes a quantity. Before
 * payment it is given the chosen items to check for lottery goods.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.graphics.Bitmap

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerBean

interface ShoppingCartContract {
    interface View : ITSListView<GoodsBean, ShoppingCartContract.Presenter> {
        val shoppingCartListData: ArrayList<ShoppingCartOrderContainerBean>

        val defaultAddress: GoodsAddressBean?

        fun updateGoodsNumSuccess()

        /**
         * showUI defaults to true, so callers that only pass the address also refresh the address
         * UI.
         */
        fun updateAddressUI(mDefaultAddress: GoodsAddressBean?, showUI: Boolean = true)

        fun updateShoppingCardData(isLoadMore: Boolean, data: List<ShoppingCartOrderContainerBean>)

        fun deleteChoosedSuccess()

        fun goPay(chooseCartData: ArrayList<ShoppingCartOrderBean>)
    }

    interface Presenter : ITSListPresenter<GoodsBean> {

        fun requestShoppingCartData()

        fun shoppingCardTotalCount(): Int

        /**
         * 购物车数据一次性加载完成
         *
         * @return true 返回 购物车数据一次性加载完成 false 反之
         */
        fun shoppingCardDataLoadAll(): Boolean

        fun shareGoods(goodsBean: GoodsBean, drawable2BitmapWithWhiteBg: Bitmap?, positon: Int)

        /**
         * 删除已选中的商品
         */
        fun deleteChoosed()

        fun checkExistLotteryGoods(chooseCartData: ArrayList<ShoppingCartOrderBean>)

        /**
         * parantPosition and dataPosition address an item as a group index plus an index inside
         * that group, the same pair the item adapter sends to its listener.
         */
        fun updateGoodsNum(num: Int, parantPosition: Int, dataPosition: Int)
    }
}
