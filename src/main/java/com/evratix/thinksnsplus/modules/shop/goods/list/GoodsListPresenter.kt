/*
 * Drives the shop goods-list screen by loading brands, categories, recommended brands, top adverts
 * and the cart count, then pushing each result into the view contract. Paged goods requests are
 * built from the view's current filters, and only one list request is kept live at a time through
 * the stored subscription. Goods can be shared, and a successful share queues a background report
 * and bumps that item's local share count. After each non-empty page, a reused countdown timer
 * recomputes each item's lottery state on every round and re-fetches goods whose lottery reaches
 * state 3, replacing their lottery beans in place.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.shop.activityIsEnd
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter
import com.evratix.thinksnsplus.modules.shop.lottery.LotteryCountDownTimer
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Scoped to one fragment. It also acts as the share callback listener, so share outcomes come back
 * to onStart, onSuccess, onError and onCancel below.
 */
@FragmentScoped
class GoodsListPresenter @Inject constructor(rootView: GoodsListContract.View) : AppBasePresenter<GoodsListContract.View>
(rootView), GoodsListContract.Presenter, OnShareCallbackListener {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl

    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl

    /**
     * Holds the in-flight goods-list request so that releaseRequst can cancel it before a new one
     * starts. The same subscription is also added to the presenter-wide set.
     */
    private var subscription: Subscription? = null

    /**
     * Created lazily on the first share from the hosting Fragment's activity, then reused for
     * every later share.
     */
    private var mSharePolicy: UmengSharePolicyImpl? = null

    /**
     * Created on the first non-empty page and reused afterwards. It is cancelled when every
     * lottery has ended and released in onDestroy.
     */
    private var mLotteryCountDownTimer: LotteryCountDownTimer? = null
    /**
     * Ids whose lottery newly reached state 3 during the current timer round, waiting to be sent
     * in one batch.
     */
    private val mPendingLotteryIds = HashSet<Long>()
    /**
     * Ids are only ever added to this set in this class, so each refresh request asks for every id
     * gathered so far, not just the newest batch.
     */
    private val mRequestedLotteryIds = HashSet<Long>()

    /**
     * 获取品牌列表
     */
    override fun getGoodsBrands() {
        // Requests only the first page, at offset 0 with DEFAULT_PAGE_SIZE (17) items, and leaves
        // every other filter null.
        addSubscrebe(mShopRepository.listBrands(
                null, null, null, null, null, 0, DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<BrandBean>>() {

                    override fun onSuccess(data: List<BrandBean>?) {
                        mRootView.updateGoodsBrands(data!!)
                    }

                }))
    }

    /**
     * 获取商品类目
     */
    override fun getGoodsCategories() {
        // Cache-first: the stored categories are read on the io thread and emitted once, and the
        // decision below runs on the main thread.
        addSubscrebe(Observable.create<List<GoodsCategoriesBean>>({ t ->
            t.onNext(mGoodsCategoriesBeanGreenDao.multiDataFromCache)
            t.onCompleted()
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With an empty cache, the UI has nothing to show yet, so it waits for the
                    // network list. That list is written to the table on io (clear, then save)
                    // before being handed to the view on the main thread.
                    if (it.isEmpty()) {
                        addSubscrebe(mShopRepository.getGoodsCategories()
                                .observeOn(Schedulers.io())
                                .map {
                                    mGoodsCategoriesBeanGreenDao.clearTable()
                                    mGoodsCategoriesBeanGreenDao.saveMultiData(it)
                                    it
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>?>() {
                                    override fun onSuccess(data: List<GoodsCategoriesBean>?) {
                                        mRootView.updateGoodsCategories(data!!)
                                    }
                                }))
                    } else {
                        // Sorts descending by sort value, so cached values 5, 9, 1 become 9, 5, 1.
                        // The network-only branch above passes its list through without this sort.
                        Collections.sort(it) { o1, o2 -> o2.getSort() - o1.getSort() }
                        mRootView.updateGoodsCategories(it)
                        // The cached list is already on screen, so this refresh only rewrites the
                        // table off the main thread. The view sees the new categories on the next
                        // call.
                        addSubscrebe(mShopRepository.getGoodsCategories()
                                .observeOn(Schedulers.io())
                                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>?>() {
                                    override fun onSuccess(data: List<GoodsCategoriesBean>?) {
                                        mGoodsCategoriesBeanGreenDao.clearTable()
                                        mGoodsCategoriesBeanGreenDao.saveMultiData(data!!)
                                    }
                                }))
                    }
                })
    }

    /**
     * 获取 商品推荐品牌
     */
    override fun getGoodsRecommendBrands() {
        addSubscrebe(mShopRepository.getHomeRecommendBrands()
                .subscribe(object : BaseSubscribeForV2<List<BrandBean>>() {

                    override fun onSuccess(data: List<BrandBean>?) {
                        mRootView.updateGoodsRecommendBrands(data!!)
                    }

                }))
    }

    /**
     * 获取 商城头部广告
     */
    override fun getShopTopAdvert() {
        // Adverts come only from the local advert store, read on the computation scheduler. No
        // network request is made here.
        addSubscrebe(Observable.create<List<RealAdvertListBean>>({
            it.onNext(allAdvertlistBeanGreenDao.all.mRealAdvertListBeen)
            it.onCompleted()
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<List<RealAdvertListBean>>() {

                    override fun onNext(t: List<RealAdvertListBean>?) {
                        mRootView.showTopAdvert(t)
                    }

                    override fun onCompleted() {
                    }

                    // Failures are only printed, and the view is not told.
                    override fun onError(e: Throwable) {
                        (e as java.lang.Throwable).printStackTrace()
                    }

                }))
    }

    /**
     * 获取购物车数量
     */
    override fun getShoppingCartCount() {

        // Guests never request a cart count.
        if (!isLogin) {
            return
        }
        // Calls arriving too quickly in succession are dropped without fetching.
        if (UIUtils.isFastClick())
            return

        addSubscrebe(mShopRepository.getShoppingCartCount()
                .subscribe(object : BaseSubscribeForV2<ShoppingCartCountBean>() {

                    override fun onSuccess(data: ShoppingCartCountBean) {
                        mRootView.updateShoppingCartCount(data)
                    }
                }))
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling the previous request first stops a slow response for old filters from landing
        // after the new query.
        releaseRequst()
        // Load-more continues from the current list length; with 20 items shown, offset is 20. A
        // null offset means a refresh from the start.
        val offset: Int? = if (isLoadMore) {
            mRootView.listDatas.size
        } else {
            null
        }
        val brandId = mRootView.getBrandId()
        val categoryId = mRootView.getCurrenCategoryId()

        // Branches are checked in order: collect "only", then type 5, then a non-zero category,
        // then the default. Every branch asks for DEFAULT_PAGE_SIZE + 3 = 20 items. Any search
        // keywords switch the ordering to "updated_at desc".
        val observable = when {
            "only" == mRootView.getCollect() -> {
                mShopRepository.getGoodsList(
                    mRootView.getUserId(),
                    null,
                    null,
                    mRootView.getKeyWords(),
                    mRootView.getCollect(),
                    offset,
                    DEFAULT_PAGE_SIZE + 3,
                    if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else "topped_at desc, updated_at desc",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    brandId,
                    null,
                    null
                )
            }
            // Same as the collect branch except that "score" is passed in the sixteenth argument.
            5 == mRootView.getType() -> {
                mShopRepository.getGoodsList(
                    mRootView.getUserId(),
                    null,
                    null,
                    mRootView.getKeyWords(),
                    mRootView.getCollect(),
                    offset,
                    DEFAULT_PAGE_SIZE + 3,
                    if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else "topped_at desc, updated_at desc",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    brandId,
                    "score",
                    null
                )
            }
            // A category id of 0 counts as no category. Inside this branch categoryId is non-null,
            // so without keywords the ordering is always "category_topped_at desc, updated_at
            // desc".
            categoryId != null && categoryId != 0L -> {

                mShopRepository.getGoodsList(
                    mRootView.getUserId(),
                    categoryId,
                    null,
                    mRootView.getKeyWords(),
                    mRootView.getCollect(),
                    offset,
                    DEFAULT_PAGE_SIZE + 3,
                    if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else if (categoryId != null) "category_topped_at desc, updated_at desc" else "topped_at desc, updated_at desc",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "brands,lottery",
                    brandId,
                    if (mRootView.getUserId() == null && mRootView.getKeyWords().isNullOrEmpty()) "member" else null,
                    null
                )
            }
            else -> {
                // Like the category branch but without a category, and it uses the plain topped
                // ordering. "member" is passed only when there is neither a user id nor keywords.
                mShopRepository.getGoodsList(
                    mRootView.getUserId(),
                    null,
                    null,
                    mRootView.getKeyWords(),
                    mRootView.getCollect(),
                    offset,
                    DEFAULT_PAGE_SIZE + 3,
                    if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else "topped_at desc, updated_at desc",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "brands,lottery",
                    brandId,
                    if (mRootView.getUserId() == null && mRootView.getKeyWords().isNullOrEmpty()) "member" else null,
                    null
                )
            }
        }

        subscription = observable.subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {

            // The view gets the page first. The keyword is saved only after a successful search.
            // The lottery timer is started only if this page brought items, but it then inspects
            // the whole list.
            override fun onSuccess(data: List<GoodsBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
                saveKeyWordsHistory()
                if (data.isNotEmpty()) {
                    updateLotteryTimer()
                }
            }

            // Failure and exception both report back with the same isLoadMore flag, so the view
            // can undo the matching refresh or load-more state.
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }
        })
        addSubscrebe(subscription)
    }

    /**
     * Returning false means no network data is persisted locally by this presenter.
     */
    override fun insertOrUpdateData(data: MutableList<GoodsBean>?, isLoadMore: Boolean): Boolean {
        return false
    }

    /**
     * There is no local goods cache, so a null cache result is reported straight away.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * 取消网络请求
     */
    override fun releaseRequst() {
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription?.unsubscribe()
        }
    }

    /**
     * Fired on the "update_goods_up_down_state" event tag. Only deleted_at of the first item with
     * the same id is copied, then the whole list is redrawn and the search stops.
     */
    @org.simple.eventbus.Subscriber(tag = "update_goods_up_down_state")
    fun update(data: GoodsBean?) {
        if (data == null) return
        mRootView.listDatas.forEach {
            if (it.getId() == data.getId()) {
                it.deleted_at = data.deleted_at
                mRootView.refreshData()
                return
            }
        }
    }

    /**
     * A thumbnail is required before anything else happens. Without a Fragment host the share
     * policy cannot be created and the share fails.
     */
    override fun shareGoods(goodsBean: GoodsBean, thumb: Bitmap?, position: Int) {
        if (thumb == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image))
            return
        }
        if (mSharePolicy == null) {
            if (mRootView is Fragment) {
                mSharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
            } else {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                return
            }
        }
        // Share type 9 carries the goods id, title and top text, plus a web page path and a
        // mini-program path, both built from the goods id.
        val mshareContent: ShareContent = TSShareContent()
        mshareContent.type = 9
        mshareContent.bitmap = thumb
        mshareContent.resourceId = goodsBean.id
        mshareContent.title = goodsBean.title
        mshareContent.content = goodsBean.top_text
        mshareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.id)
        mshareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, goodsBean.id)

        mSharePolicy?.setShareContent(mshareContent)

        // Position 0 shares to WeChat directly, and position 1 delegates to the detail presenter's
        // moments share. Any other position sets the content but shares nothing.
        when (position) {
            0 -> mSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
            1 -> {
                addSubscrebe(GoodsDetailContanerPresenter.shareGoodsToWeixinCicle(goodsBean, mSharePolicy, mRootView as TSFragment<*>, this, getGoldName()))
            }
        }
    }

    override fun onStart(share: Share?) {

    }

    override fun onSuccess(share: Share?, resourceId: Long?) {
        // WeChat and WeChat moments shares get no success snackbar here.
        if (share != Share.WEIXIN && share != Share.WEIXIN_CIRCLE) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
        }
        if (!isTourist && mSharePolicy?.shareContent != null) {
            // Non-tourists queue a PUT background task. With a resource id it targets that
            // commodity's hit-share path; with none it falls back to the user "share" task path.
            val backgroundRequestTaskBean = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT)
            val pathTemp = String.format(Locale.getDefault(), "api/v2/mall/commodities/%s/hit-share", resourceId)
            backgroundRequestTaskBean.path = if (resourceId != null) pathTemp else String.format("api/v2/user-tasks/%s", "share")
            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean)
        }


//        分享数+1
        if (resourceId != null) {
            try {
                // Post-increment in the condition walks the indices 0 to size-1. For size 3, the
                // checks -1<2, 0<2 and 1<2 visit items 0, 1 and 2, and 2<2 stops the loop. Only
                // the first match is incremented and redrawn, and then the method returns. Any
                // exception is printed rather than thrown.
                var hasletter = -1
                val size = mRootView.listDatas.size
                while (hasletter++ < size - 1) {
                    if (mRootView.listDatas[hasletter].getId() == resourceId) {
                        mRootView.listDatas[hasletter].user_done_stats.share_commodities = mRootView.listDatas[hasletter].user_done_stats.share_commodities + 1
                        mRootView.refreshData(hasletter)
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every share error shows the same generic failure message.
     */
    override fun onError(share: Share?, throwable: Throwable?) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share?) {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    /**
     * Releases the countdown timer so its refresh block stops touching the view after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLotteryCountDownTimer?.release()
    }

    /**
     * Must stay true, otherwise update never receives its event-bus posts.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Blank keywords are not recorded, and history is stored under the goods search mode.
     */
    private fun saveKeyWordsHistory() {
        if (!TextUtils.isEmpty(mRootView.getKeyWords())) {
            mSearchHistoryBeanGreenDao.saveHistoryDataByMode(mRootView.getKeyWords(), SearchModel.HISTORY_MODE_GOODS.value)
        }
    }

    private fun updateLotteryTimer() {
        val list = mRootView.listDatas
        if (list.isEmpty()) {
            return
        }
        // When every lottery on the list has ended, the running timer is cancelled and no new one
        // is created.
        if (list.all { it.lotteryActivityBean.activityIsEnd() }) {
            mLotteryCountDownTimer?.cancel()
            return
        }
        // Each round compares the recomputed local state with the stored state and copies it
        // across on a change. Only transitions into state 3 queue an id for the batch request. The
        // block ends by calling start again, which re-arms the timer for the next round.
        val timer = mLotteryCountDownTimer ?: LotteryCountDownTimer(refreshTaskBlock = {
            mRootView.listDatas?.forEach { goods ->
                goods ?: return@forEach
                val lottery = goods.lotteryActivityBean ?: return@forEach
                // 1. 在本地更新 lottery 的 localState
                lottery.refreshLocalState()
                // 2. 检查是否到了边界，需要向后台刷新状态
                if (lottery.localState != lottery.state) {
                    lottery.state = lottery.localState
                    if (3 == lottery.localState) {
                        //添加id到待请求队列
                        mPendingLotteryIds.add(lottery.id)
                    }
                }
            }
            // 3. 触发后台请求 (如果有待刷新的 ID)
            refreshLotteryStatus()

            // 4. 刷新界面上的时间和状态文本
            mRootView.refreshListCountDownUI()

            mLotteryCountDownTimer?.start()
        }).also { mLotteryCountDownTimer = it }
        timer.start()
    }

    /**
     * 统一的后台刷新方法
     */
    private fun refreshLotteryStatus() {
        // Rounds with no new state-3 transitions send no request.
        if (mPendingLotteryIds.isEmpty()) return

        // 合并请求：将待请求ID加入列表，再请求
        mRequestedLotteryIds.addAll(mPendingLotteryIds)
        mPendingLotteryIds.clear()

        // Every filter is null except the last argument, so this request selects goods by the
        // listed ids alone. It is added to the presenter's subscriptions.
        addSubscrebe(mShopRepository.getGoodsList(
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            mRequestedLotteryIds.toMutableList()
        ).subscribe(object : BaseSubscribeForV2<List<GoodsBean>?>() {
            // Goods are matched by id, and each matching local item has its lottery bean replaced
            // wholesale. An empty or null result leaves the list untouched. This callback does not
            // redraw the view itself.
            override fun onSuccess(fetchedList: List<GoodsBean>?) {
                fetchedList?.associateBy { it.id }?.takeIf { it.isNotEmpty() }?.let { fetchedMap ->
                    mRootView.listDatas.forEach { localGoods ->
                        if (fetchedMap.containsKey(localGoods.id)) {
                            val fetchedGoods = fetchedMap[localGoods.id]
                            // 整体替换该商品的 lotteryActivityBean
                            localGoods.lotteryActivityBean = fetchedGoods?.lotteryActivityBean
                            // 如果后台返回的是 null（比如活动被删了），这里也需要处理变成 null

                        }
                    }
                }

            }
        }))
    }

    companion object {
        /**
         * Brand lists use this size directly, while goods-list requests ask for 3 more, i.e. 20.
         */
        const val DEFAULT_PAGE_SIZE = 17
    }
}
