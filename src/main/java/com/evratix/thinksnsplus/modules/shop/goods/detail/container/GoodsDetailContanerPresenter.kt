/*
 * Presenter for the goods detail screen. It loads and refreshes a goods item, checks whether it
 * can still be bought, and manages the shopping cart count, favourites, deletion, putting the item
 * up or down, and pinning it. Repository calls are registered with addSubscrebe and report back to
 * the view, mostly through snack messages. goodsSubscription lets only one goods load run at a
 * time, and officialNoticeRead makes sure the official notice id is sent and marked read once.
 * Sharing runs share, then doShare, which lazily creates sharePolicy and registers this presenter
 * as its listener; the onStart and onCustomCallBack callbacks then route menu items to actions, or
 * to the companion's WeChat Moments image pipeline.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.SharePolicy
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ColorPhrase
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniQRResponseBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.LotterySimpleBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.official_notice.OfficialNoticeListFragment
import com.evratix.thinksnsplus.utils.ShopUtils
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody
import org.simple.eventbus.EventBus
import retrofit2.HttpException
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Each network call goes through addSubscrebe, so the base presenter holds every subscription.
 * Callbacks reach the screen through mRootView, which is cast to Fragment or TSFragment wherever
 * an activity or fragment is needed.
 */
@FragmentScoped
class GoodsDetailContanerPresenter @Inject constructor(rootView: GoodsDetailContanerContract.View) : AppBasePresenter<GoodsDetailContanerContract.View>(rootView), GoodsDetailContanerContract.Presenter, OnShareCallbackListener {

    /**
     * Backs every goods, cart, favourite and snapshot request in this presenter.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Used only by checkCanComment, to look for comments that are still sending or failed to send
     * locally.
     */
    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    /**
     * Holds the latest goods load from updateCurrentGoods. While it is still subscribed, both
     * updateCurrentGoods and checkBuyCondition return at once and start nothing.
     */
    private var goodsSubscription: Subscription? = null

    /**
     * Holds the latest buy-condition check. It is only stored and registered; no guard reads it.
     */
    private var buyConditionSubscription: Subscription? = null

    /**
     * Created on the first doShare call and reused after that. Until then it is null, so the share
     * paths that use ?. do nothing.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null
    /**
     * Starts false, so the first goods load sends mRootView.officialNoticeId. The first successful
     * load sets it true, and later loads pass null instead.
     */
    private var officialNoticeRead = false

    /**
     * Funnels each "deleted or missing" case from the goods loads into a single view callback.
     */
    private fun notifyViewGoodsDeleted() {
        mRootView.goodsHasBeDeleted()
    }

    /**
     * The id is narrowed with toInt before it reaches the repository, so values beyond the Int
     * range wrap. option is passed on unchanged and may be null.
     */
    override fun addToShoppingCart(id: Long, num: Int, option: String?) {
        addSubscrebe(mShopRepository.addToShoppingCart(id.toInt(), num, option)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // Calls loadShoppingCartCount directly, not getShoppingCartCount, so the
                        // badge refreshes even when the fast-click guard would drop the call.
                        loadShoppingCartCount()
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_to_shopping_cart_suucess))
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    /**
     * Fetches the goods again so the buy decision uses the server's current state. The early
     * return checks goodsSubscription, so no check starts while an updateCurrentGoods load is
     * running.
     */
    override fun checkBuyCondition(mGoodsBean: GoodsBean, buyNow: Boolean, userShopCart: Boolean) {
        if (goodsSubscription?.isUnsubscribed == false) {
            // 正在获取商品，直接略过
            return
        }
        // Fetches on the IO scheduler and delivers on the main thread, because every callback
        // below touches the view.
        buyConditionSubscription = mShopRepository.getGoodsById(mGoodsBean.id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        // The item counts as deleted only when it has a deleted_at value and
                        // belongs to another user; the owner still gets their own item. For
                        // example, user 5 viewing goods with user_id 5 and a deleted_at value goes
                        // on to the buy check.
                        if (data.user_id != AppApplication.getMyUserIdWithdefault() && !TextUtils.isEmpty(data.deleted_at)) {
                            this@GoodsDetailContanerPresenter.notifyViewGoodsDeleted()
                            return
                        }
                        // Refreshes the screen first, with listAlreadyUpdated and userShopCart
                        // both false, and only then passes the fresh bean to
                        // onBuyConditionChecked.
                        mRootView.updateCurrentGoods(data, false, false)
                        mRootView.onBuyConditionChecked(data, buyNow, userShopCart)
                    }

                    // A 404 in an HTTP exception means the item no longer exists. Any other
                    // exception shows the generic network error.
                    override fun onException(throwable: Throwable) {
                        // 已被删除或者不存在（404-特指资源不存在）
                        if (throwable is HttpException && throwable.code() == 404) {
                            this@GoodsDetailContanerPresenter.notifyViewGoodsDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }

                    }

                    // A failure with code 404 also counts as deleted. Other codes show the
                    // server's message.
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // 已被删除或者不存在
                        if (code == 404) {
                            this@GoodsDetailContanerPresenter.notifyViewGoodsDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }

                    }
                })
        // Registered with the base presenter so it is released along with the other subscriptions.
        addSubscrebe(buyConditionSubscription)

    }

    /**
     * Checks for a pending or failed local comment first. Only after that does it reload the goods
     * with goSendComment true, and the comment screen opens only if the fresh data allows
     * commenting.
     */
    override fun checkCanComment(goodsBean: GoodsBean) {
        // A true result means a local comment for this goods is still sending or failed to send.
        // The tip is shown and no request is made.
        if (ShopUtils.checkGoodsSendingOrSendFailedComment(goodsBean, mDynamicDetailBeanV2GreenDao)) {
            mRootView.showAuditTipPopupWindow(mContext.getString(R.string.has_loacl_commented_tip))
            return
        }
        // Passes goSendComment true and the other flags false. The onSuccess of updateCurrentGoods
        // then decides between goSendComment and the one-comment-per-order tip.
        updateCurrentGoods(goodsBean, false, true, false)
    }

    /**
     * Deletes by sending an update with deleted set, along with the item's current freight, price,
     * score and type. mallAdmin is not read, and on success only a message is shown; the view's
     * goods data is left unchanged.
     */
    override fun deleteGoods(goodsBean: GoodsBean, mallAdmin: Boolean) {
        val data = SendGoodsDataBean().apply {
            deleted = true
            goodsId = goodsBean.id
            freight = goodsBean.freight
            // price and score are truncated to Int with toInt, so any fractional part is dropped.
            price = goodsBean.price.toInt()
            score = goodsBean.score.toInt()
            type = goodsBean.type
        }
        // No explicit schedulers are set here, unlike the goods loads, so the threading is
        // whatever the repository observable provides.
        addSubscrebe(mShopRepository.updateGoods(data)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    /**
     * Toggles the favourite based on isLiked. On success the view gets the new state. On failure
     * or exception it gets the previous state back and shows an error. Example: isLiked true calls
     * uncollect; success sends false, failure sends true.
     */
    override fun doCollect(goodsBean: GoodsBean) {
        addSubscrebe(if (goodsBean.isLiked)
            mShopRepository.uncollectGoods(goodsBean.id.toString())
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(false)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
        else mShopRepository.collectGoods(goodsBean.id.toString())
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(true)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
        )
    }

    /**
     * Loads the users shown as the goods' order subtitles and gives the list to the view. Only
     * onSuccess is overridden, so errors fall to the base subscriber.
     */
    override fun getGoodsOrderSubtitles(id: Long) {

        // The one-second delay holds the result back before it reaches the view.
        addSubscrebe(mShopRepository.getGoodsOrderSubtitles(id)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<UserInfoBean>>() {
                    override fun onSuccess(data: List<UserInfoBean>) {
                        mRootView.showGoodsBuedOrderSubtitles(data)
                    }

                }))
    }

    /**
     * Reads the IM helper list from the cached app config. It returns null when that list is null
     * or empty.
     */
    override fun getImHelper(): SystemConfigBean.ImHelperBean? {
        return SystemRepository.getAppConfigBean(AppApplication.getContext()).im_helper?.getOrNull(0)
    }

    /**
     * Loads the goods as recorded in the given order and passes it to getSnapshotSuccessed. It
     * does not touch goodsSubscription or the deleted checks.
     */
    override fun getOrderSnapshot(mOrderId: Long) {
        addSubscrebe(mShopRepository.getGoodsSnapshot(mOrderId)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        mRootView.getSnapshotSuccessed(data)
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun getShoppingCartCount() {
        // Calls made in quick succession are dropped by the fast-click guard. The count refresh
        // after adding to the cart does not go through this guard.
        if (UIUtils.isFastClick()) {
            return
        }
        loadShoppingCartCount()
    }

    /**
     * Does nothing when no user is logged in. Only onSuccess is handled, so a failed count request
     * leaves the badge unchanged.
     */
    private fun loadShoppingCartCount() {
        if (!isLogin()) {
            return
        }
        addSubscrebe(mShopRepository.getShoppingCartCount().subscribe(object : BaseSubscribeForV2<ShoppingCartCountBean>() {
            override fun onSuccess(data: ShoppingCartCountBean) {
                mRootView.updateShoppingCartCount(data)
            }
        }))
    }

    /**
     * mSystemRepository comes from the base presenter. The VIP config is passed straight to the
     * view on success.
     */
    override fun getVipCongifgBean() {

        addSubscrebe(mSystemRepository.vipConfig.subscribe(object : BaseSubscribeForV2<VipConfigBean>() {
            override fun onSuccess(data: VipConfigBean) {
                mRootView.getVipConfigSuccess(data)
            }
        }))
    }

    /**
     * A non-empty deleted_at means the item is currently down, so isUp is true and the request
     * flag !isUp is false. Example: deleted_at set gives isUp true and sends false; a null
     * deleted_at sends true.
     */
    override fun handleGoodsUpOrDown(mGoodsBean: GoodsBean) {
        val isUp = !TextUtils.isEmpty(mGoodsBean.deleted_at)
        addSubscrebe(mShopRepository.handleGoodsUpOrDown(mGoodsBean.id, !isUp)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // 成功了手动修改已经获取的参数
                        mRootView.goodsBean?.deleted_at = if (isUp) null else System.currentTimeMillis().toString()
                        mRootView.showSnackSuccessMessage(mContext.getString(if (isUp) R.string.goods_up_successed else R.string.goods_down_success))
                        mRootView.handleGoodsUpOrDownCallBack()
                        // 通知列表页更新
                        EventBus.getDefault().post(mRootView.goodsBean, "update_goods_up_down_state")
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    /**
     * userInfoRepository comes from the base presenter. Only an onNext lambda is given, so errors
     * from handleUserFollow get no handler here.
     */
    override fun handleUserFollowState(userInfo: UserInfoBean) {
        addSubscrebe(userInfoRepository.handleUserFollow(userInfo)
                .subscribe { bean -> handleFollowStateUpdated(bean) })
    }

    /**
     * The returned bean is ignored; the view re-reads its own follow state.
     */
    private fun handleFollowStateUpdated(bean: UserInfoBean?) {
        mRootView.updateFollowState()
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    /**
     * Runs for share targets that the policy hands back as custom. A missing goods bean fails at
     * once, WEIXIN shares through the stored policy, WEIXIN_CIRCLE builds a composed image, and
     * any other target reports failure.
     */
    override fun onCustomCallBack(share: Share?) {
        if (mRootView.goodsBean == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            return
        }
        when (share) {
            // If sharePolicy has not been created by doShare yet, the ?. call does nothing and no
            // message is shown.
            Share.WEIXIN -> sharePolicy?.shareWechat((mRootView as Fragment).activity, this)
            // The Moments share is built by the companion from the current bean and the same
            // sharePolicy. Its subscription is registered here so the presenter owns it.
            Share.WEIXIN_CIRCLE -> {
                // 微信朋友圈图文
                addSubscrebe(shareGoodsToWeixinCicle(mRootView.goodsBean, sharePolicy, mRootView as TSFragment<*>,
                        this, goldName))
            }
            else ->
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
        }
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    /**
     * Turns the non-share items in the share panel into actions. Up, down and the pin toggles use
     * goodsBean!!, so they need the view to have loaded a goods bean, or they throw.
     */
    override fun onStart(share: Share?) {
        when (share) {
            Share.EDIT -> mRootView.editGoods()
            Share.DELETE -> mRootView.deleteGoods()
            Share.REPORT -> mRootView.reportGoods()
            // One handler covers both items. handleGoodsUpOrDown picks the direction from
            // deleted_at, not from which item was tapped.
            Share.GOODS_UP, Share.GOODS_DOWN -> handleGoodsUpOrDown(mRootView.goodsBean!!)
            Share.CANCEL_TOP_TO_ALL, Share.TOP_TO_ALL -> topAllOrCancel(mRootView.goodsBean!!)
            Share.CANCEL_TOP_TO_CLASSIFY, Share.TOP_TO_CLASSIFY -> topClassifyOrCancel(mRootView.goodsBean!!)
            else -> {
            }
        }
    }

    override fun onSuccess(share: Share, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    /**
     * With at least one photo, the first photo is loaded as a bitmap before the share panel opens;
     * without photos the panel opens at once with a null bitmap.
     */
    override fun share(mGoodsBean: GoodsBean, list: ArrayList<UmengSharePolicyImpl.ShareBean>) {
        // 分享的图片使用bitmap 形式
        if (mGoodsBean.photos != null && !mGoodsBean.photos.isEmpty()) {
            // Uses the captured mGoodsBean, not the mapped value, so the just emission only
            // triggers the pipeline.
            addSubscrebe(Observable.just(mGoodsBean)
                    // load the image off the UI thread because Glide's get() blocks
                    .observeOn(Schedulers.io())
                    .map { goodsBean ->
                        var bitmap: Bitmap? = null
                        try {
                            // Blocks until Glide has decoded the original-size bitmap. Any failure
                            // is caught, so the share still proceeds with a null bitmap instead of
                            // failing.
                            bitmap = Glide.with(mContext).asBitmap().load(mGoodsBean.photos[0].image?.url.toString()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        bitmap
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bitmap -> doShare(bitmap, mGoodsBean, list) })
        } else {
            // Runs on the caller's thread, with no image for the share content.
            doShare(null, mGoodsBean, list)
        }
    }

    /**
     * Builds the share content and opens the share panel with the given items. The same bitmap
     * later lets the Moments flow skip reloading the goods picture.
     */
    private fun doShare(bitmap: Bitmap?, mGoodsBean: GoodsBean, list: ArrayList<UmengSharePolicyImpl.ShareBean>) {
        // Lazily creates the policy from the fragment's activity. It is kept for the presenter's
        // lifetime, so onCustomCallBack can reuse it.
        if (sharePolicy == null) {
            sharePolicy = UmengSharePolicyImpl((mRootView as TSFragment<*>).activity)
        }

        val content = TSShareContent()
        // Registered on every call, so the policy's callbacks always reach this presenter.
        sharePolicy?.setOnShareCallbackListener(this)
        content.type = 9
        content.bitmap = bitmap
        content.title = mGoodsBean.title
        content.content = mGoodsBean.top_text
        // The H5 link and the mini program path are both built from the goods id with UmengConfig
        // helpers.
        content.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", mGoodsBean.id)
        content.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, mGoodsBean.id)
        sharePolicy?.setShareContent(content)
        // The third argument is passed as true with no further use visible here.
        sharePolicy?.showShare((mRootView as TSFragment<*>).activity, list, true)
    }

    /**
     * A non-empty topped_at means the item is pinned, so the request sends topped = false to
     * unpin; an empty one sends true. The server's returned bean replaces the view's data.
     */
    override fun topAllOrCancel(mGoodsBean: GoodsBean) {
        // Only emptiness is tested, so any non-empty string counts as pinned.
        val topAll = !TextUtils.isEmpty(mGoodsBean.topped_at)
        val data = SendGoodsDataBean().apply {
            topped = !topAll
            goodsId = mGoodsBean.id
            freight = mGoodsBean.freight
            price = mGoodsBean.price.toInt()
            score = mGoodsBean.score.toInt()
            type = mGoodsBean.type
        }
        addSubscrebe(mShopRepository.updateGoods(data)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        mRootView.updateCurrentGoodsData(data)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    /**
     * Same flow as topAllOrCancel, but it reads category_topped_at and sends category_topped, so
     * it pins within the category instead of across the whole mall.
     */
    override fun topClassifyOrCancel(mGoodsBean: GoodsBean) {
        val topCategory = !TextUtils.isEmpty(mGoodsBean.category_topped_at)
        val data = SendGoodsDataBean().apply {
            category_topped = !topCategory
            goodsId = mGoodsBean.id
            freight = mGoodsBean.freight
            price = mGoodsBean.price.toInt()
            score = mGoodsBean.score.toInt()
            type = mGoodsBean.type
        }
        addSubscrebe(mShopRepository.updateGoods(data)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        mRootView.updateCurrentGoodsData(data)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    /**
     * Reloads the goods and pushes it to the view. listAlreadyUpdated and userShopCart are passed
     * through to the view, and goSendComment asks to open the comment screen after the reload. A
     * second call while one is in flight is dropped.
     */
    override fun updateCurrentGoods(data: GoodsBean, listAlreadyUpdated: Boolean, goSendComment: Boolean, userShopCart: Boolean) {
        if (goodsSubscription?.isUnsubscribed == false) {
            // 正在获取商品，直接略过
            return
        }
        // Member goods zip the goods request with a lottery status lookup for the same id and emit
        // one merged bean. Other goods use the goods request alone. Both send the official notice
        // id only until officialNoticeRead is set.
        goodsSubscription = (if (data.isMemberGoods()) Observable.zip(
                mShopRepository.getGoodsById(data.id.toString(), if (officialNoticeRead) null else mRootView.officialNoticeId),
                mShopRepository.findLotteryStatusByCommodityId(mutableListOf(data.id)),
                { bean, lotterys ->
                    // 合并抽奖数据
                    lotterys?.getOrNull(0)?.let { lotteryStatusBean ->
                        bean.lotteryActivityBean = LotterySimpleBean(lotteryStatusBean.id, lotteryStatusBean.commodity_id,
                                "", "", "", "", "", "", lotteryStatusBean.status, 0L, false, false)
                    }
                    // Only the first lottery status is merged, with its id, commodity_id and
                    // status. The other LotterySimpleBean fields get empty strings, 0L and false;
                    // with no status, lotteryActivityBean is left untouched.
                    bean
                }
        ) else mShopRepository.getGoodsById(data.id.toString(), if (officialNoticeRead) null else mRootView.officialNoticeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        // Same deleted rule as checkBuyCondition: another user's goods with a
                        // non-empty deleted_at is treated as deleted, while the owner still sees
                        // their own.
                        if (data.user_id != AppApplication.getMyUserIdWithdefault() && !TextUtils.isEmpty(data.deleted_at)) {
                            this@GoodsDetailContanerPresenter.notifyViewGoodsDeleted()
                        } else {
                            mRootView.updateCurrentGoods(data, listAlreadyUpdated, userShopCart)
                            // The comment check reads isCan_comment from the fresh bean, not from
                            // the one passed in.
                            if (goSendComment) {
                                // 可以发表评论
                                if (data.isCan_comment) {
                                    mRootView.goSendComment()
                                } else {
                                    mRootView.showAuditTipPopupWindow(mContext.getString(R.string.one_order_can_comment_once))
                                }
                            }
                        }
                        // 更新官方消息已读
                        if (!this@GoodsDetailContanerPresenter.officialNoticeRead) {
                            // Runs after every first success, including the deleted branch, so the
                            // notice is marked read and the event is posted only once per
                            // presenter.
                            this@GoodsDetailContanerPresenter.officialNoticeRead = true
                            EventBus.getDefault().post(OfficialNoticeListFragment.createArguments(mRootView.officialNoticeId), "event_update_official_notice_read_state")
                        }
                    }

                    // A 404 HTTP exception marks the item deleted; other exceptions show the
                    // network error. officialNoticeRead is not set on this path, so the next load
                    // sends the notice id again.
                    override fun onException(throwable: Throwable) {
                        // 已被删除或者不存在（404-特指资源不存在）
                        if (throwable is HttpException && throwable.code() == 404) {
                            this@GoodsDetailContanerPresenter.notifyViewGoodsDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }

                    }

                    // A failure with code 404 is treated as deleted. Other codes show the server's
                    // message, and officialNoticeRead stays unchanged.
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // 已被删除或者不存在
                        if (code == 404) {
                            this@GoodsDetailContanerPresenter.notifyViewGoodsDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }

                    }
                })
        // The subscription is kept in goodsSubscription for the in-flight guard and also
        // registered with the base presenter.
        addSubscrebe(goodsSubscription)
    }

    companion object {
        /**
         * Glide target for the mini program code. When the image is ready it only sets the
         * drawable on miniView; the other constructor values are stored but not read.
         */
        private class WechatGoodsShareQrTarget(private val miniView: ImageView,
                                               private val wechatView: View,
                                               private val policy: SharePolicy?, private val fragment: TSFragment<*>, private val listener: OnShareCallbackListener?) : SimpleTarget<Drawable>() {


            override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                miniView.setImageDrawable(resource)
            }
        }

        // 微信分享
        fun shareGoodsToWeixinCicle(goodsBean: GoodsBean?, mSharePolicy: SharePolicy?, tsFragment: TSFragment<*>, l: OnShareCallbackListener?, goldName: String): Subscription {

            // Shows a loading snack first. Then: get a mini token, fetch the mini code for this
            // goods, cache the goods bitmap and the app QR code on the share content, and finally
            // draw the share image on the main thread.
            tsFragment.showSnackLoadingMessage(tsFragment.getString(R.string.loading_state))

            // Any exception thrown in the pipeline ends in onException below, which shows the
            // share-failed warning.
            val subscription = AppApplication.getContext()
                    .authRepository
                    .miniToken
                    .observeOn(Schedulers.io())
                    .flatMap { miniToken ->
                        if (miniToken.errcode == 0) AppApplication.getContext()
                                .authRepository
                                .getMiniQR(miniToken.access_token,
                                        UmengConfig.TSMiniprogramShareUtils.getMiniprogramSence(goodsBean?.id),
                                        UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS)
                        else
                            Observable.just<ResponseBody?>(null)
                    }
                    .observeOn(Schedulers.io())
                    .map { body ->
                        if (body == null)
                            // A token with a non-zero errcode emits null, so it ends up here and
                            // fails the share.
                            throw NullPointerException("error data")
                        // Checks whether the goods has at least one photo, which decides if a
                        // goods picture is loaded below.
                        val hasImage = goodsBean?.photos != null && !goodsBean.photos.isEmpty()

                        val stringMap = HashMap<String, Any?>()
                        try {

                            // Only an image response counts as a mini code. The !! throws when the
                            // response has no content type, which also fails the share.
                            if ("image" == body.contentType()!!.type()) {
                                // 二维码
                                try {
                                    // The whole mini code body is read into a byte array here. It
                                    // is stored under "responseBody", which
                                    // getWechatGoodsShareImage2 later loads into miniView.
                                    val responseBody = body.bytes()
                                    stringMap["responseBody"] = responseBody
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    throw IllegalStateException("error data:" + e.message)
                                }

                            } else {
                                // json 即请求失败，只处理错误返回
                                var miniQRResponseBean: MiniQRResponseBean? = null
                                try {
                                    // If the JSON cannot be parsed, the bean stays null and the
                                    // share fails with an error below.
                                    miniQRResponseBean = Gson().fromJson(body.string(), MiniQRResponseBean::class.java)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // no image came back, so there is no code to draw, whatever errcode says
                                throw IllegalStateException(miniQRResponseBean?.errcode.toString() + ": " + miniQRResponseBean?.errmsg)
                            }

                            // 分享的图片
                            if (mSharePolicy?.shareContent?.bitmap == null) {
                                // Loads the goods picture only when doShare has not already set a
                                // bitmap, so the first photo is fetched once across the two flows.
                                var bitmap: Bitmap? = null
                                if (hasImage) {
                                    // get blocks until the original-size image is ready. That is
                                    // acceptable only because this map runs on the IO scheduler.
                                    bitmap = Glide.with(tsFragment)
                                            .asBitmap()
                                            .load(
                                                    // 拿到原图
                                                    goodsBean!!.photos.get(0).image.url
                                            )
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                            .get()
                                }
                                // Stays null when the goods has no photos, so the composed image
                                // then has no goods picture.
                                mSharePolicy?.shareContent?.bitmap = bitmap
                            }
                            // 品牌 app 地址生成二维码
                            val qrContent = SystemRepository.getAppConfigBean(tsFragment.context).invite?.app_download_url
                            // The QR code encodes the app download URL from the cached config, at
                            // a size of 58dp converted to pixels.
                            val imageBackground = BGAQRCodeUtil.dp2px(tsFragment.context, 58f)

                            // context!! requires the fragment to still be attached while this runs
                            // on the background thread.
                            val logoBitmap = BitmapFactory.decodeResource(tsFragment.context!!.resources, R.mipmap.icon)

                            // Encodes synchronously with the app icon as the centre logo.
                            val qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(
                                    qrContent,
                                    imageBackground,
                                    Color.parseColor("#000000"),
                                    logoBitmap
                            )
                            // The QR code is kept on the share content as catLogoBitmap, where the
                            // drawing step reads it.
                            mSharePolicy?.shareContent?.catLogoBitmap = qrCodeBitmap

                        } catch (e: ExecutionException) {
                            // A failed Glide load comes out of get as an ExecutionException and is
                            // rethrown, which fails the share.
                            e.printStackTrace()
                            throw IllegalStateException("error data:" + e.message)
                        } catch (e: InterruptedException) {
                            // An interruption is only logged. The map still returns stringMap, so
                            // drawing can continue without the bitmap or the QR code set.
                            e.printStackTrace()
                        }

                        // On success the map holds just the "responseBody" entry with the mini
                        // code bytes.
                        stringMap
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<HashMap<String, Any?>>() {
                        // Both failure paths show the same warning, whatever the cause.
                        override fun onFailure(message: String?, code: Int) {
                            tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                        }

                        override fun onException(throwable: Throwable?) {

                            tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))

                        }

                        // Runs on the main thread, because drawing inflates views and starts Glide
                        // loads.
                        override fun onSuccess(stringMap: HashMap<String, Any?>) {
                            // 绘制图片

                            getWechatGoodsShareImage2(goodsBean, stringMap, goldName, mSharePolicy, l, tsFragment)
                        }
                    })
            return subscription
        }

        /**
         * Inflates the share layout and fills in the name, price text, service tip, video marker
         * and both codes. Views that the layout lacks would make findViewById return null and the
         * assignments throw.
         */
        fun getWechatGoodsShareImage2(
                goodsBean: GoodsBean?,
                stringMap: HashMap<String, Any?>,
                goldName: String,
                mSharePolicy: SharePolicy?,
                l: OnShareCallbackListener?,
                mRootView: TSFragment<*>

        ) {
            // An empty or missing photo list gives false, so hasVideo is false too.
            val hasImage = goodsBean?.photos?.isNotEmpty() == true
            // The video marker depends only on whether the first photo carries a video.
            val hasVideo = hasImage && goodsBean?.photos?.get(0)?.video != null
            // Inflated with a null parent, so it is not attached to the fragment's view tree here.
            val wechatView = mRootView.localLayoutInflater.inflate(R.layout.view_wechat_circle_share_goods, null)
            val goodsPicView = wechatView.findViewById<ImageView>(R.id.iv_goods_pic)
            val videoView = wechatView.findViewById<ImageView>(R.id.iv_video)
            // 二维码
            val qrView = wechatView.findViewById<ImageView>(R.id.iv_share_qr)
            // 小程序码
            val miniView = wechatView.findViewById<ImageView>(R.id.iv_share_mini)
            val nameView = wechatView.findViewById<TextView>(R.id.tv_name)
            val priceView = wechatView.findViewById<TextView>(R.id.tv_price)
            val serviceView = wechatView.findViewById<TextView>(R.id.tv_service)

            nameView.text = goodsBean?.title ?: ""

            priceView.text = buildGoodsPriceTip(goodsBean, wechatView.context, goldName)

            serviceView.text = wechatView.context.getString(R.string.invite_pic_logo_tip)

            videoView.visibility = if (hasVideo) View.VISIBLE else View.GONE
            // Loads the app QR code that shareGoodsToWeixinCicle stored as catLogoBitmap.
            Glide.with(videoView.context)
                    .load(mSharePolicy?.shareContent?.catLogoBitmap)
                    .into(qrView)
            // The goods picture loads first, and the mini code load starts only inside this
            // onResourceReady. If the picture never becomes ready, miniView stays empty.
            Glide.with(videoView.context)
                    .load(mSharePolicy?.shareContent?.bitmap)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                            goodsPicView.setImageDrawable(resource)
                            // The cast assumes the map holds the mini code bytes under
                            // "responseBody", which the image branch of the pipeline always stores
                            // before success.
                            Glide.with(goodsPicView.context).load(stringMap["responseBody"] as ByteArray)
                                    .into(WechatGoodsShareQrTarget(miniView, wechatView, mSharePolicy, mRootView, l))
                        }
                    })
        }

        /**
         * Builds the coloured price line for the share image. It returns an empty string when
         * there is no goods.
         */
        private fun buildGoodsPriceTip(goodsBean: GoodsBean?, mContext: Context, goldName: String): CharSequence {
            if (goodsBean == null)
                return ""
            // Goods of type "score" show the market price, the gold name and the score converted
            // with currencyToFen. Every other type shows the member price.
            return if (goodsBean.type == "score") {
                ColorPhrase.from(mContext.getString(R.string.score_price_tip_format,
                        ShopUtils.convertPriceToStr(mContext, goodsBean.market_price),
                        goldName,
                        ShopUtils.convertPriceToStr(mContext, ShopUtils.currencyToFen(goodsBean.score, mContext).toLong())))
                        .withSeparator("[]")
                        .innerColor(ContextCompat.getColor(mContext, R.color.important_for_content))
                        .outerColor(ContextCompat.getColor(mContext, R.color.colorW3))
                        .format()

            } else {
                // Member price is market_price minus extra.mine. For example, market_price 1000
                // and mine 200 give 800, and each amount is passed through convertPriceToStr.
                val memeberDiscountPrice = goodsBean.market_price - goodsBean.extra.mine
                // The format string's "[]" separators mark the segments that ColorPhrase colours
                // with innerColor versus outerColor.
                ColorPhrase.from(mContext.getString(R.string.member_price_tip_format,
                        ShopUtils.convertPriceToStr(mContext, goodsBean.market_price),
                        ShopUtils.convertPriceToStr(mContext, memeberDiscountPrice)))
                        .withSeparator("[]")
                        .innerColor(ContextCompat.getColor(mContext, R.color.important_for_content))
                        .outerColor(ContextCompat.getColor(mContext, R.color.colorW3))
                        .format()
            }
        }

    }
}
