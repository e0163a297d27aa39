/*
 * Drives the shopping cart tab by loading the default shipping address first, then pages of the
 * cart, and, once the cart has no more pages, a "member" goods list into the view's second list.
 * It also handles deleting chosen cart lines, changing a line's quantity, checking chosen goods
 * against lottery status before paying, and sharing a goods item. After a share it queues a
 * background request and bumps the item's local share count. The state shared between these calls
 * is dataLoadAll, totalCount and the lazily built sharePolicy. Load-more requests read their
 * offsets from the list sizes the view already holds.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.graphics.Bitmap

import androidx.fragment.app.Fragment

import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.LotteryStatusBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerBean
import com.evratix.thinksnsplus.data.beans.shop.interceptBuy
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartDeleteMultipleRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager

import java.util.Locale

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Describe Tab购物车P层
 */
@FragmentScoped
class ShoppingCartPresenter @Inject
/**
 * Fragment-scoped presenter that also acts as its own share callback, so the share result methods
 * at the end of the class receive the outcome of shareGoods.
 */
constructor(rootView: ShoppingCartContract.View) : AppBasePresenter<ShoppingCartContract.View>(rootView), ShoppingCartContract.Presenter, OnShareCallbackListener {
    @Inject
    lateinit var mShopRepository: ShopRepository

    // Page size for cart requests, and also the threshold used to decide that the cart has been
    // fully loaded.
    private val pageSize = 20

    // Becomes true when a cart page returns fewer than pageSize groups. From then on, load-more
    // pages the goods list instead of the cart.
    private var dataLoadAll: Boolean = false

    // The total_count from the most recent cart response, exposed through shoppingCardTotalCount.
    private var totalCount: Int = 0

    // Created on the first share and reused afterwards; onSuccess reads its shareContent to decide
    // whether to queue the background request.
    private var sharePolicy: UmengSharePolicyImpl? = null

    // The offset is the number of groups the view already holds when loading more, and 0 on
    // refresh. For example, with 40 groups shown, load-more asks for offset 40 and limit 20.
    private fun requestCartData(isLoadMore: Boolean = false) {
        addSubscrebe(mShopRepository.getShoppingCartList(if (isLoadMore) mRootView.shoppingCartListData.size else 0, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    val shoppingCartData = it.list
                    // A null list counts as 0. For example, 12 groups returned is less than 20, so
                    // dataLoadAll becomes true and the goods list is fetched next.
                    dataLoadAll = (shoppingCartData?.size ?: 0) < pageSize //返回数据不足一页，说明已经加载完毕了
                    totalCount = it.total_count
                    // On refresh, ticks survive the reload: the ids of lines chosen in the old
                    // list are collected and re-marked in the new data. On load-more, nothing is
                    // carried over.
                    if (!isLoadMore) {
                        val choosedGoodsId: MutableList<Int> = mutableListOf()
                        mRootView.shoppingCartListData.forEach {
                            it.commodities?.forEach {
                                if (it.choosed) {
                                    choosedGoodsId.add(it.id)
                                }
                            }
                        }
                        it.list?.forEach { shoppingCartOrderContainerBean ->
                            shoppingCartOrderContainerBean.commodities?.forEach { shoppingCartOrderBean ->
                                if (choosedGoodsId.contains(shoppingCartOrderBean.id)) {
                                    shoppingCartOrderBean.choosed = true
                                }
                            }
                        }
                    }
                    // A null list becomes an empty list, so onSuccess always receives a non-null
                    // list.
                    it.list ?: arrayListOf()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<MutableList<ShoppingCartOrderContainerBean>>() {
                    override fun onSuccess(data: MutableList<ShoppingCartOrderContainerBean>) {
                        // Once the cart is exhausted, the goods list is requested with the same
                        // isLoadMore flag, before the cart data is handed to the view.
                        if (dataLoadAll) {
                            requestGoodsList(isLoadMore)
                        }
                        mRootView.updateShoppingCardData(isLoadMore, data)
                        mRootView.hideLoading()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                    }
                })
        )
    }

    // Picks the first address flagged as default, falls back to the first address, and stays null
    // for an empty list. Failure and exception paths continue with null too, so the cart load
    // always follows.
    private fun getDefaultAddress(isLoadMore: Boolean) {
        var mDefaultAddress: GoodsAddressBean? = null
        addSubscrebe(getUserInfoRepository()
                .getGoodsAddress()
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        if (!data.isEmpty()) {
                            for (address in data) {
                                if (address.isIs_default) {
                                    mDefaultAddress = address
                                    break
                                }
                            }
                            if (mDefaultAddress == null) {
                                mDefaultAddress = data[0]
                            }
                        }
                        this@ShoppingCartPresenter.applyDefaultAddress(mDefaultAddress, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        this@ShoppingCartPresenter.applyDefaultAddress(mDefaultAddress, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        this@ShoppingCartPresenter.applyDefaultAddress(mDefaultAddress, isLoadMore)
                    }
                })
        )
    }

    // Shows the chosen address, or null, with false as the second argument, then starts the cart
    // request. This keeps address-then-cart ordering on every path.
    private fun applyDefaultAddress(mDefaultAddress: GoodsAddressBean?, isLoadMore: Boolean) {
        mRootView.updateAddressUI(mDefaultAddress, false)
        requestCartData(isLoadMore)
    }

    // A bitmap is required. A positon of 0 shares to WeChat and 1 shares to the WeChat circle
    // through GoodsDetailContanerPresenter. Any other value fills the content but starts no share.
    override fun shareGoods(goodsBean: GoodsBean, drawable2BitmapWithWhiteBg: Bitmap?, positon: Int) {
        if (drawable2BitmapWithWhiteBg == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image))
            return
        }
        if (sharePolicy == null) {
            // The share policy needs an activity, which is only reachable when the view is a
            // Fragment. Otherwise the share is aborted with an error.
            if (mRootView is Fragment) {
                sharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
            } else {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                return
            }
        }
        val shareContent: ShareContent = TSShareContent()
        shareContent.type = 9
        shareContent.bitmap = drawable2BitmapWithWhiteBg
        shareContent.resourceId = goodsBean.id
        shareContent.title = goodsBean.title
        shareContent.content = goodsBean.top_text
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.id)
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, goodsBean.id)
        // The single policy's content is replaced on each call, so the callbacks always see the
        // most recently shared goods.
        sharePolicy!!.shareContent = shareContent
        when (positon) {
            0 -> sharePolicy!!.shareWechat((mRootView as Fragment).activity, this)
            1 -> {
                addSubscrebe(GoodsDetailContanerPresenter.shareGoodsToWeixinCicle(goodsBean, sharePolicy,
                        mRootView as TSFragment<*>, this, goldName))
            }
        }
    }

    // Collects the ids of every chosen line across all shop groups and deletes them in one
    // request. The local list changes only after the server confirms.
    override fun deleteChoosed() {
        val deleteMultipleRequestBean = ShoppingCartDeleteMultipleRequestBean()
        mRootView.shoppingCartListData.forEach {
            it.commodities?.forEach {
                if (it.choosed) {
                    deleteMultipleRequestBean.shopping_cart_ids.add(it.id)
                }
            }
        }
        addSubscrebe(mShopRepository.deleteShoppingCartItems(deleteMultipleRequestBean)
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onSuccess(data: Any?) {
                        // Explicit iterators let lines and groups be removed while looping. For
                        // example, a group whose two lines were both chosen loses both lines and
                        // is then removed itself.
                        mRootView.shoppingCartListData.iterator().let {
                            while (it.hasNext()) {
                                val shoppingCartOrderContainerBean = it.next()
                                shoppingCartOrderContainerBean.commodities?.iterator()?.let {
                                    while (it.hasNext()) {
                                        val shoppingCartOrderBean = it.next()
                                        if (deleteMultipleRequestBean.shopping_cart_ids.contains(shoppingCartOrderBean.id)) {
                                            it.remove()
                                        }
                                    }
                                }
                                // A group whose commodities list is null is kept, because null is
                                // not equal to true.
                                if (shoppingCartOrderContainerBean.commodities?.isEmpty() == true) {
                                    it.remove()
                                }
                            }
                        }
                        mRootView.deleteChoosedSuccess()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }
                }))
    }

    // Reflects only the last cart response, so it is 0 before the first load.
    override fun shoppingCardTotalCount() = totalCount

    // A refresh; maxId is passed as 0 but requestNetData does not read it.
    override fun requestShoppingCartData() {
        requestNetData(0L, false)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // With no address shown yet, the address is fetched first and then calls requestCartData
        // itself (loading the cart a second time beside it could bring back an older answer last).
        if (mRootView.defaultAddress == null) {
            getDefaultAddress(isLoadMore)
        } else if (isLoadMore && dataLoadAll) {
            requestGoodsList(isLoadMore)
        } else {
            requestCartData(isLoadMore)
        }
    }

    /**
     * 获取商品列表
     */
    private fun requestGoodsList(isLoadMore: Boolean = false) {
        // Offset is the size of the view's goods list on load-more and null on refresh. Up to 16
        // "member" goods are fetched, topped ones first, then by update time.
        addSubscrebe(mShopRepository.getGoodsList(null, null, null, null, null,
                offset = if (isLoadMore) mRootView.listDatas.size else null,
                limit = 16,
                order = "topped_at desc, updated_at desc",
                min_price = null, max_price = null, min_score = null, max_score = null, has_freight = null,
                with = null, brand_id = null,
                type = "member", ids = null)
                .subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
                    // The same isLoadMore flag tells the view whether to append or replace.
                    override fun onSuccess(data: List<GoodsBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }
                })
        )
    }

    // No cache exists here, so null is always handed to the view.
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        val messages = null
        mRootView.onCacheResponseSuccess(messages, isLoadMore)
    }

    // Nothing is stored; the method always reports false.
    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean) = false

    override fun shoppingCardDataLoadAll() = dataLoadAll


    // Both the request id and the later update locate the line by container and commodity
    // position. Those positions must still point at the same line when the response arrives.
    override fun updateGoodsNum(quantity: Int, containerPosition: Int, commodityPosition: Int) {
        addSubscrebe(mShopRepository.updateShoppingCartNum(
                mRootView.shoppingCartListData[containerPosition].commodities!![commodityPosition].id,
                ShoppingCartUpdateRequestBean(quantity)
        )
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onSuccess(data: Any?) {
                        // The new quantity is written before the removal check, so a positive
                        // value simply updates the line in place.
                        mRootView.shoppingCartListData[containerPosition].commodities!![commodityPosition].quantity = quantity
                        // A quantity of zero or less means the item is removed on the server, so
                        // the line is also dropped from its shop group locally.
                        if (quantity <= 0) {
                            mRootView.shoppingCartListData[containerPosition].commodities!!.removeAt(commodityPosition)
                        }
                        mRootView.updateGoodsNumSuccess()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }
                }))
    }

    // Commodity ids are de-duplicated before the status lookup; for example, two cart lines of
    // commodity 5 send a single id 5. A centre loading indicator is shown when the request is
    // subscribed.
    override fun checkExistLotteryGoods(chooseCartData: ArrayList<ShoppingCartOrderBean>) {
        addSubscrebe(mShopRepository.findLotteryStatusByCommodityId(chooseCartData.map { it.commodity_id.toLong() }.distinct().toMutableList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showCenterLoading("") }
                .subscribe(object : BaseSubscribeForV2<MutableList<LotteryStatusBean>?>() {
                    override fun onSuccess(data: MutableList<LotteryStatusBean>?) {
                        mRootView.hideCenterLoading()
                        // Only the first status that intercepts buying matters. With none found,
                        // the chosen lines go straight to payment.
                        val hasInterceptLottery = data?.firstOrNull {
                            it.interceptBuy() // 已经被抽奖了
                        }
                        if (hasInterceptLottery == null) {
                            mRootView.goPay(chooseCartData)
                        } else {
                            // The cart's Int commodity_id is widened to Long to compare with the
                            // status's commodity_id. The title for the warning comes from the
                            // matching line; if there is no title, the default tip is shown.
                            val goodsBean = chooseCartData.firstOrNull { it.commodity_id.toLong() == hasInterceptLottery.commodity_id }
                            val commodityName = goodsBean?.commodity?.title
                            val tip: String = if (commodityName.isNullOrEmpty()) {
                                mContext.getString(R.string.shopping_cart_lottery_intercept_default_tip)
                            } else {
                                mContext.getString(R.string.shopping_cart_lottery_intercept_tip_format, commodityName)
                            }
                            mRootView.showSnackWarningMessage(tip)
                        }

                    }

                    // The loading indicator is hidden on failure as well as on success, so it is
                    // cleared whichever way the request ends.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.hideCenterLoading()
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.hideCenterLoading()
                    }
                }))
    }



    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun onStart(share: Share) {
    }

    // Any share error shows one generic failure message, whatever the platform.
    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))

    }

    override fun onCustomCallBack(share: Share?) {
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))

    }

    // A success message is shown for every platform except WeChat and WeChat circle.
    override fun onSuccess(share: Share, resourceId: Long?) {
        if (share != Share.WEIXIN && share != Share.WEIXIN_CIRCLE) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
        }

        // The background request is only queued for non-tourist users, and only once a share has
        // set content on the policy.
        if (!isTourist() && sharePolicy != null && sharePolicy!!.shareContent != null) {
            // 提交后台请求
            val backgroundRequestTaskBean = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT)

            val shareRequestPath = "api/v2/user-tasks/%s"
            val shareRequestPathMall = "api/v2/mall/commodities/%s/hit-share"
            // The placeholder is filled with "share", giving "api/v2/user-tasks/share", which is
            // used when there is no resourceId.
            val sharePath = String.format(shareRequestPath, "share")
            // For example, resourceId 42 gives "api/v2/mall/commodities/42/hit-share".
            val shareRequestPathMallPath = String.format(Locale.getDefault(), shareRequestPathMall, resourceId)
            backgroundRequestTaskBean.setPath(if (resourceId != null) shareRequestPathMallPath else sharePath)
            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean)
        }

        if (resourceId != null) {
            // 更新分享次数
            try {
                // Searches the goods list, not the cart, for the shared id, then increments that
                // entry's share_commodities and refreshes only that row. Any exception is printed
                // and swallowed, so a failed update never interrupts the share callback.
                val listDatasSize = mRootView.listDatas.size
                for (i in 0 until listDatasSize) {
                    if (mRootView.listDatas[i].id == resourceId) {
                        var share_commodities = mRootView.listDatas[i].user_done_stats.share_commodities
                        mRootView.listDatas[i].user_done_stats.share_commodities = ++share_commodities
                        mRootView.refreshData(i)
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
