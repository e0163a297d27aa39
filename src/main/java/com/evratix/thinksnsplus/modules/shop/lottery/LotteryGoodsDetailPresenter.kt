/*
 * Drives a lottery-activity detail screen: it fetches the activity detail from ShopRepository,
 * keeps it in lotteryActivityDetailBean, then loads a message list picked by the activity's state
 * and starts a countdown timer. Each timer tick recomputes the local state and re-fetches when it
 * disagrees with the server state; repeated timer fetches are throttled to one per 5 seconds, and
 * the timer stops once the activity has ended or returns 404. Sharing loads two bitmaps off the
 * main thread and configures a UmengSharePolicyImpl. When the user picks a custom target, this
 * presenter, as the share listener, renders an offscreen view into a bitmap (adding a fetched
 * mini-program QR code for Share.WEIXIN_CIRCLE) and hands it to the policy. Login events and a
 * successful sign-up both reload the detail.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.trycatch.mysnackbar.ScreenUtil
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniQRResponseBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityBean
import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityDetailBean
import com.evratix.thinksnsplus.data.beans.shop.NewestLotteryDanMuBean
import com.evratix.thinksnsplus.data.beans.shop.activityIsEnd
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.utils.visibleIf
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LotteryGoodsDetailPresenter @Inject
constructor(rootView: LotteryGoodsDetailContract.View) : AppBasePresenter<LotteryGoodsDetailContract.View>
(rootView), LotteryGoodsDetailContract.Presenter, OnShareCallbackListener {

    // Field-injected after construction, so it must not be touched from the constructor; reading
    // it before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var shopRepository: ShopRepository

    // Most recently fetched detail, null until the first load succeeds; the timer, message list,
    // sign-up and share paths all read it, and sign-up mutates it in place.
    override var lotteryActivityDetailBean: LotteryActivityDetailBean? = null

    // Wall-clock milliseconds when the last detail request started, compared against the 5000 ms
    // throttle in loadLotteryGoodsInfo.
    private var lastRefreshTime = 0L

    // Created lazily by startCountDownTimer and reused across cancel/start cycles; released and
    // nulled in onDestroy.
    private var countDownTimer: LotteryCountDownTimer? = null

    /*
      当前时间不属于某一个状态时的刷新次数，用来与刷新策略间隔做对比
     */
    private var timerRefreshCount = 0

    // Built on the first successful share from the view's activity and reused afterwards;
    // onCustomCallBack reads its shareContent, so it must exist before that callback fires.
    private var sharePolicy: UmengSharePolicyImpl? = null

    // localState seen at the previous timer mismatch; starting at -1 makes the first mismatch
    // compare against no recorded state, which resets timerRefreshCount.
    private var lastLocalState = -1

    // Returning true registers the presenter on the event bus so loginChanged receives
    // "event_login" posts.
    override fun useEventBus(): Boolean {
        return true
    }

    // Fetches the detail and restarts the timer after success or any non-404 failure. Only timer
    // refreshes that are not the first for a state are throttled; user-initiated loads always go
    // through.
    override fun loadLotteryGoodsInfo(isTimerRefresh: Boolean, isTimerFirstRefresh: Boolean) {
        // Example: last request started at 10,000 ms, a repeat timer refresh arrives at 13,000 ms;
        // 3,000 < 5,000, so the timer is just restarted and no request is sent.
        if (isTimerRefresh && !isTimerFirstRefresh && System.currentTimeMillis() - lastRefreshTime < 5000L) { // 控制连续刷新时候，最小间隔
            startCountDownTimer()
            return
        }
        // The timer is cancelled while the request is in flight so it cannot fire another refresh;
        // the callbacks below restart it.
        cancelCountDownTimer()
        lastRefreshTime = System.currentTimeMillis()
        // 1 is sent as the second argument only on the first timer refresh for a state, otherwise
        // null.
        addSubscrebe(shopRepository.getLotteryActivityDetail(mRootView.getLotteryActivityId(), if (isTimerFirstRefresh) 1 else null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<LotteryActivityDetailBean>() {
                    // The bean is stored first because refreshLotteryDanMuList and
                    // startCountDownTimer both read the field.
                    override fun onSuccess(data: LotteryActivityDetailBean) {
                        lotteryActivityDetailBean = data
                        refreshLotteryDanMuList()
                        startCountDownTimer()
                        mRootView.loadLotteryGoodsInfoSuccess(data)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // On 404 the timer is not restarted, so polling stops after the view
                        // handles the deletion.
                        if (throwable is HttpException && HttpURLConnection.HTTP_NOT_FOUND == throwable.code()) { // 404
                            mRootView.handleHasBeDeleted()
                        } else {
                            // Non-HTTP errors report code -1; isActivityDetailNull tells the view
                            // whether earlier data is still on screen.
                            mRootView.loadLotteryGoodsInfoFailed(if (throwable is HttpException) throwable.code() else -1,
                                    throwable?.message, isActivityDetailNull)
                            startCountDownTimer()
                        }
                    }

                    // Server-reported failure codes take the same 404 / retry split as HTTP
                    // errors.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        if (HttpURLConnection.HTTP_NOT_FOUND == code) { // 404
                            mRootView.handleHasBeDeleted()
                        } else {
                            mRootView.loadLotteryGoodsInfoFailed(code, message, isActivityDetailNull)
                            startCountDownTimer()
                        }
                    }
                }))
    }

    // Reloads the detail whenever the "event_login" event reports a login; a logout is ignored.
    @Subscriber(tag = "event_login")
    fun loginChanged(isLogin: Boolean) {
        if (isLogin) {
            loadLotteryGoodsInfo()
        }
    }

    // Ends polling once the activity is over; otherwise creates the timer once and (re)starts it.
    private fun startCountDownTimer() {
        if (lotteryActivityDetailBean.activityIsEnd()) { // 活动已经结束
            cancelCountDownTimer()
            return
        }
        if (countDownTimer == null) {
            // Trace: server state 2, localState becomes 3. First tick: lastLocalState -1 differs,
            // count resets to 0, shouldIntervalRefresh is false, lastLocalState=3, count=1, so an
            // unthrottled first refresh runs. If the server still says 2, the next tick has
            // lastLocalState==3 and count 1>0, so the refresh goes through the 5-second throttle.
            countDownTimer = LotteryCountDownTimer {
                lotteryActivityDetailBean?.run {
                    refreshLocalState()
                    if (state != localState) {
                        if (lastLocalState != localState) {
                            timerRefreshCount = 0
                        }
                        val shouldIntervalRefresh = lastLocalState == localState && timerRefreshCount > 0 // 第二次得重新刷和状态
                        lastLocalState = localState
                        timerRefreshCount++
                        loadLotteryGoodsInfo(isTimerRefresh = true, isTimerFirstRefresh = !shouldIntervalRefresh)
                    } else {
                        // States agree: only the countdown display is redrawn and the timer
                        // rearmed, no request is made.
                        mRootView.refreshCountDownUI()
                        countDownTimer?.start()
                    }
                }
            }
        }
        // Also restarts a timer that already exists after cancelCountDownTimer.
        countDownTimer?.start()
    }


    private val isActivityDetailNull: Boolean
        get() = lotteryActivityDetailBean == null

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

    // Picks which message list to show from the activity state and hides the list for ended
    // activities or unmapped states.
    override fun refreshLotteryDanMuList() {
        if (lotteryActivityDetailBean.activityIsEnd()) {
            mRootView.showLotteryDanMuList(data = null)
            return
        }
        // Mapping: state 1 or 2 gives type 1 with both flags null; 3 or 4 gives type 2 and sends 1
        // as the fourth argument; 5 gives type 3 and sends 1 as the fifth; any other state gives
        // -1.
        val listType = when (lotteryActivityDetailBean!!.state) {
            1, 2 -> 1
            3, 4 -> 2
            5 -> 3
            else -> -1
        }
        if (listType == -1) {
            mRootView.showLotteryDanMuList(data = null)
            return
        }
        // Always requests with the fixed arguments 0 and 15; the resulting list is shown tagged
        // with listType so the view knows which kind it got.
        addSubscrebe(shopRepository.getLotteryDanMuList(lotteryActivityDetailBean!!.id, 0, 15,
                if (2 == listType) 1 else null,
                if (3 == listType) 1 else null)
                .subscribe(object : BaseSubscribeForV2<List<NewestLotteryDanMuBean>>() {
                    override fun onSuccess(data: List<NewestLotteryDanMuBean>?) {
                        mRootView.showLotteryDanMuList(listType, data)
                    }

                    // Errors only get the base handling; whatever list the view already shows
                    // stays unchanged.
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                    }
                }))
    }

    // Releasing and nulling the timer keeps its callback from calling the view after destruction.
    override fun onDestroy() {
        countDownTimer?.release()
        countDownTimer = null
        super.onDestroy()
    }

    // Enrolls the current user in the loaded activity; does nothing before the first detail load.
    override fun signUpLotteryActivity() {
        if (lotteryActivityDetailBean == null) {
            return
        }
        addSubscrebe(shopRepository.signUpLotteryActivity(lotteryActivityDetailBean!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.showCenterLoading("") }
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onCompleted() {
                        super.onCompleted()
                        mRootView.hideCenterLoading()
                    }

                    override fun onException(e: Throwable?) {
                        super.onException(e)
                        mRootView.hideCenterLoading()
                        // Falls back to the generic network error text when the exception carries
                        // no message.
                        mRootView.showSnackErrorMessage(e?.message
                                ?: mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.hideCenterLoading()
                        mRootView.showSnackErrorMessage(message)
                    }

                    // Besides requesting a fresh detail, the cached bean is marked enrolled and
                    // its count bumped so the countdown UI updates before that reload returns.
                    override fun onSuccess(data: Any?) {
                        mRootView.hideCenterLoading()
                        loadLotteryGoodsInfo()
                        lotteryActivityDetailBean?.run {
                            has_enroll = true
                            enroll_count += 1
                        }
                        mRootView.refreshCountDownUI()
                        mRootView.onSignUpLotteryActivitySuccess()
                    }
                }))
    }

    // Tourists are stopped by handleTouristControl; nothing happens until a detail has loaded.
    override fun shareLotteryGoods(isHelp: Boolean) {
        if (handleTouristControl()) {
            return
        }
        // Local snapshot so the async share pipeline keeps using this bean even if a reload
        // replaces the field.
        val lotteryActivityDetailBean = this.lotteryActivityDetailBean ?: return
        addSubscrebe(Observable.just(lotteryActivityDetailBean)
                .observeOn(Schedulers.io())
                .map {
                    var shareLogo: Bitmap? = null
                    var head: Bitmap? = null
                    val shareIcon = it.share_icon?.url
                    val shareWechatIcon = it.share_wechat_icon?.url
                    var shareCover = it.avatar?.url ?: ""
                    try {
                        // The logo comes from share_icon, or from the avatar when that URL is null
                        // or empty; a load failure leaves it null.
                        shareLogo = Glide.with(mContext)
                                .asBitmap()
                                .load(if (shareIcon.isNullOrEmpty()) shareCover else shareIcon)
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        // The head image prefers share_wechat_icon and falls back to the avatar;
                        // exceptions are silently dropped, leaving null.
                        head = Glide.with(mContext)
                                .asBitmap()
                                .load(if (shareWechatIcon.orEmpty().isNotEmpty()) shareWechatIcon else shareCover)
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get()
                    } catch (e: Exception) {
                    }
                    // Either bitmap may be null here; shareMiniProgramView checks for null before
                    // sharing.
                    Pair(shareLogo, head)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            val bitmaPair = it
                            if (sharePolicy == null) {
                                sharePolicy = UmengSharePolicyImpl((mRootView as TSFragment<*>).activity)
                            }
                            sharePolicy?.run {
                                // The presenter becomes the listener so onCustomCallBack,
                                // onSuccess, onError and onCancel receive the share outcome.
                                setOnShareCallbackListener(this@LotteryGoodsDetailPresenter)
                                val shareContent = TSShareContent()
                                shareContent.type = 12
                                shareContent.bitmap = bitmaPair.first
                                shareContent.catLogoBitmap = bitmaPair.second
                                shareContent.title = lotteryActivityDetailBean.commodity.title
                                shareContent.content = lotteryActivityDetailBean.commodity.top_text
                                // Fills the format with activity id, current user id, 1 or 0 for
                                // isHelp, and the server type; the same string becomes the url and
                                // is appended to the mini-program path.
                                val shareUrl = String.format(Locale.getDefault(), UmengConfig.TSMiniprogramShareUtils.WEIXIN_MIMI_SENC_WITH_LOTTERY_GOODS_SOURCE,
                                        lotteryActivityDetailBean.id, AppApplication.getMyUserIdWithdefault(), if (isHelp) 1 else 0, UmengConfig.TSMiniprogramShareUtils.WEIXIN_MIMI_SERVER_TYPE)
                                shareContent.url = shareUrl
                                shareContent.path = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_LOTTERY_GOODS + UmengConfig.TSMiniprogramShareUtils.WEIXIN_URL_REQUST_SP + shareUrl
                                setShareContent(shareContent)
                                showShare((mRootView as TSFragment<*>).activity)
                            }
                        },
                        {
                            // Any error in the bitmap pipeline or share setup shows the generic
                            // share failure text.
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                        }
                ))

    }


    override fun onStart(share: Share?) {
    }

    // Runs after the user picks a custom share target; needs both a loaded detail and an existing
    // sharePolicy.
    override fun onCustomCallBack(share: Share?) {
        val lotteryActivityDetailBean = this.lotteryActivityDetailBean ?: let {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            return
        }
        when (share) {
            Share.WEIXIN -> { // 分享到群中
                sharePolicy?.run {
                    shareMiniProgramView(mRootView as TSFragment<*>, lotteryActivityDetailBean, this, this@LotteryGoodsDetailPresenter)
                }
            }
            Share.WEIXIN_CIRCLE -> { // 在生成图片中添加二维码
                sharePolicy?.run {
                    loadMiniQrAndShare((mRootView as TSFragment<*>), lotteryActivityDetailBean, this, this@LotteryGoodsDetailPresenter)
                }
            }
            else -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            }
        }
    }

    // Renders the mini-program card offscreen from the catLogoBitmap and the state/countdown text,
    // then shares the resulting bitmap.
    private fun shareMiniProgramView(tsFragment: TSFragment<*>, lotteryActivityBean: LotteryActivityBean, sharePolicy: UmengSharePolicyImpl, callbackListener: OnShareCallbackListener) {
        val tuJianView = mRootView.localLayoutInflater.inflate(R.layout.view_wechat_mini_share_lottery_goods_view, null).apply {
            findViewById<ImageView>(R.id.iv_lottery_goods_cover).setImageBitmap(sharePolicy.shareContent.catLogoBitmap)
            // The state label is hidden when empty; the countdown shows only when both the state
            // and countdown strings are non-empty.
            val (strResult, countDown) = LotteryViewEx.run { lotteryActivityBean.getStateAndCountdown(context, true) }
            findViewById<TextView>(R.id.tv_lottery_state).apply {
                text = strResult
                visibleIf(strResult.isNotEmpty())
            }
            findViewById<TextView>(R.id.tv_lottery_count_down).apply {
                text = countDown.orEmpty()
                visibleIf(strResult.isNotEmpty() && !countDown.isNullOrEmpty())
            }
        }
        // The inflated view is never attached, so it is laid out by hand at the configured share
        // dimensions before drawing.
        ScreenUtil.layoutView(tuJianView, mContext.resources.getDimensionPixelOffset(R.dimen.wechat_mini_share_view_with), mContext.resources.getDimensionPixelOffset(R.dimen.wechat_mini_share_view_height))
        var bitmap = ScreenUtil.getCacheBitmapFromView(tuJianView) // 出图 view
        // If rendering fails, the logo bitmap loaded in shareLotteryGoods is used; if that is also
        // null, sharing aborts with an error.
        if (bitmap == null) {
            bitmap = sharePolicy.shareContent.bitmap
        }
        if (bitmap == null) {
            tsFragment.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            return
        }
        sharePolicy.run {
            // Overwrites the logo bitmap in the shared content with the rendered card.
            shareContent.bitmap = bitmap
            shareWechat(tsFragment.activity, callbackListener)
        }
    }

    // Chain: fetch a mini-program token, request the QR image on io, decode it, then build and
    // share the moment image on the main thread; any failure shows its message.
    private fun loadMiniQrAndShare(tsFragment: TSFragment<*>, data: LotteryActivityBean, sharePolicy: UmengSharePolicyImpl, callbackListener: OnShareCallbackListener) {
        addSubscrebe(
                AppApplication.getContext().getAuthRepository().miniToken
                        .observeOn(Schedulers.io())
                        .flatMap {
                            requestMiniQr(sharePolicy, data, it)
                        }
                        .observeOn(Schedulers.io())
                        .map {
                            decodeQrBitmap(it)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { bitmap ->
                                    shareMomentView(sharePolicy, tsFragment, callbackListener, data, bitmap)
                                }, { throwable ->
                            var message = throwable.message
                            // Falls back to the generic share failure text when the throwable has
                            // no message.
                            if (message == null) {
                                message = mContext.getString(R.string.share_fail)
                            }
                            tsFragment.showSnackErrorMessage(message)
                        }
                ))
    }

    // With errcode 0 the scene is the share url built earlier, or is rebuilt with help flag 0 if
    // that url is null or empty. Any other errcode emits null, which decodeQrBitmap turns into a
    // NullPointerException with the message "error data".
    private fun requestMiniQr(sharePolicy: UmengSharePolicyImpl, data: LotteryActivityBean, miniToken: MiniToken): Observable<ResponseBody> {
        if (miniToken.errcode == 0) {
            val scene = sharePolicy.shareContent?.url?.takeIf { it.isNotEmpty() }
                    ?: String.format(Locale.getDefault(), UmengConfig.TSMiniprogramShareUtils.WEIXIN_MIMI_SENC_WITH_LOTTERY_GOODS_SOURCE,
                            data.id, AppApplication.getMyUserIdWithdefault(), 0, UmengConfig.TSMiniprogramShareUtils.WEIXIN_MIMI_SERVER_TYPE)
            LogUtils.d("share vx circle sence: $scene")
            return AppApplication.getContext().getAuthRepository().getMiniQR(miniToken.access_token, scene,
                    UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_LOTTERY_GOODS)
        }
        return Observable.just<ResponseBody>(null)
    }

    // An image response is decoded with Glide; a decode failure returns null and the share
    // continues without a QR code. A non-image body is parsed as MiniQRResponseBean and always
    // thrown as "errcode: errmsg", or "null: null" when parsing fails.
    private fun decodeQrBitmap(body: ResponseBody?): Bitmap? {
        val responseBody = body ?: throw NullPointerException("error data")
        if ("image" == responseBody.contentType()?.type()) {
            val bytes = try {
                responseBody.bytes()
            } catch (e: IOException) {
                e.printStackTrace()
                throw IllegalStateException("error data:${e.message}")
            }
            var qrBitmap: Bitmap? = null
            try {
                qrBitmap = Glide.with(mContext)
                        .asBitmap()
                        .load(bytes)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return qrBitmap
        }
        // 非图片时按错误信息解析
        val responseBean = try {
            Gson().fromJson(responseBody.string(), MiniQRResponseBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        throw IllegalStateException("${responseBean?.errcode}: ${responseBean?.errmsg}")
    }

    // Builds the moment image from the goods bitmap, QR bitmap, title and state text, then shares
    // it.
    private fun shareMomentView(
            sharePolicy: UmengSharePolicyImpl,
            tsFragment: TSFragment<*>,
            callbackListener: OnShareCallbackListener,
            data: LotteryActivityBean,
            bitmap: Bitmap?
    ) {
        val shareBitmap: Bitmap?
        val tuJianView =
                mRootView.localLayoutInflater
                        .inflate(R.layout.view_wechat_circle_share_lottery_goods, null).apply {
                            findViewById<ImageView>(R.id.iv_goods_pic).setImageBitmap(sharePolicy.shareContent.bitmap)
                            findViewById<ImageView>(R.id.iv_share_mini).setImageBitmap(bitmap)
                            findViewById<TextView>(R.id.tv_name).text = sharePolicy.shareContent.title
                            val (strResult, countDown) = LotteryViewEx.run { data.getStateAndCountdown(context, true) }
                            findViewById<TextView>(R.id.tv_lottery_state).apply {
                                text = strResult
                                visibleIf(strResult.isNotEmpty())
                            }
                            findViewById<TextView>(R.id.tv_lottery_count_down).apply {
                                text = countDown.orEmpty()
                                visibleIf(strResult.isNotEmpty() && !countDown.isNullOrEmpty())
                            }
                            findViewById<TextView>(R.id.tv_service).text = context.getString(R.string.invite_pic_logo_tip)
                        }

        // Because the view is not layout, I manual layout.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(DeviceUtils.getScreenWidth(tuJianView.context), View.MeasureSpec.EXACTLY)
        // The exact screen width and an UNSPECIFIED height let the view take its natural height
        // before it is drawn.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        tuJianView.measure(widthSpec, heightSpec)
        tuJianView.layout(0, 0, tuJianView.measuredWidth, tuJianView.measuredHeight) // 出图 view
        shareBitmap = ScreenUtil.getCacheBitmapFromView(tuJianView) // 出图 view
        // Replaces the content bitmap with the rendered image.
        sharePolicy.shareContent.bitmap = shareBitmap
        sharePolicy.shareMoment(tsFragment.activity, callbackListener)
        // Shown as soon as shareMoment is called, before any share result arrives.
        tsFragment.showSnackSuccessMessage(tuJianView.context.getString(R.string.weichat_loading))
    }

    override fun onSuccess(share: Share?, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share?, throwable: Throwable?) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    // A cancel uses the success snackbar style with the cancel text.
    override fun onCancel(share: Share?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }
}
