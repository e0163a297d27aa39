/*
 * Runs the checkout for a shop goods order. It checks quantity limits and the delivery province,
 * may show a purchase notice first, then asks the shop repository to create the order and settles
 * it one of three ways. The Alipay path creates and pays on an IO thread, then reloads the order
 * once the SDK reports success. The WeChat path hands the returned pay data to the WeChat client,
 * and the outcome arrives later as an "event_wx_pay_result" event. Any other pay type only creates
 * the order. Each path shows a loading view on subscribe and reports back to the view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.request.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class GoodsOrderPresenter @Inject
constructor(rootView: GoodsOrderContract.View) : AppBasePresenter<GoodsOrderContract.View>(rootView), GoodsOrderContract.Presenter {

    // Dagger injects this field after construction, so no order method may run before injection;
    // reading it earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun getAddress() {

        // The whole address list goes to updateDefaultAddress unchanged; only onSuccess is
        // overridden, so errors use the base subscriber's handling.
        val subscribe = userInfoRepository.goodsAddress.subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {

            override fun onSuccess(data: List<GoodsAddressBean>) {

                mRootView.updateDefaultAddress(data)
            }
        })
        addSubscrebe(subscribe)
    }

    /**
     * 检查数量限制
     */
    private fun checkQuantityLimit(mChooseNum: Int, mGoodsBean: GoodsBean): Boolean {
        // A limit of 0 means no limit. Example: min 2 with 1 chosen shows the formatted minimum
        // and returns false, while min 0 skips the check.
        if (mGoodsBean.getOrder_min_qty() != 0 && mChooseNum < mGoodsBean.getOrder_min_qty()) {
            mRootView.showGoodsBuyLimitPop(
                mContext.getString(R.string.goods_order_once_min_num_format, mGoodsBean.getOrder_min_qty())
            )
            mRootView.updatePayButtonState()
            return false
        }
        // The comparison is strict: with max 5, choosing 5 passes and 6 is blocked.
        if (mGoodsBean.getOrder_max_qty() != 0 && mChooseNum > mGoodsBean.getOrder_max_qty()) {
            mRootView.showGoodsBuyLimitPop(
                mContext.getString(R.string.goods_order_once_max_num_format, mGoodsBean.getOrder_max_qty())
            )
            mRootView.updatePayButtonState()
            return false
        }
        return true
    }

    /**
     * 检查远程地区
     */
    private fun checkRemoteArea(goodsBean: GoodsBean, goodsAddressBean: GoodsAddressBean): Boolean {
        // Matching is by substring, so a province name that contains any remote-area string is
        // rejected; a null province never matches.
        if (goodsBean.getRemote_areas() != null && !goodsBean.getRemote_areas().isEmpty()) {
            for (s in goodsBean.getRemote_areas()) {
                if (goodsAddressBean.getProvince() != null && goodsAddressBean.getProvince().contains(s)) {
                    mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.not_support_address))
                    mRootView.updatePayButtonState()
                    return false
                }
            }
        }
        return true
    }


    /**
     * 处理支付逻辑
     */
    private fun createAndPay(
        mGoodsBean: GoodsBean,
        mGoodsAddressBean: GoodsAddressBean,
        mChooseNum: Int,
        userRemark: String?,
        commodityOption: String?,
        is_orig_price: Boolean,
        mPayType: String?
    ) {
        // The user value is read when this runs but ignored by flatMap; the chain only moves order
        // creation onto the IO scheduler, and nothing happens until a branch below subscribes.
        val observable = Observable.just(AppApplication.getmCurrentLoginAuth().user)
            .observeOn(Schedulers.io())
            .flatMap { createOrderRequest(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption, is_orig_price, mPayType) }

        // The type must match exactly; null or any other value takes the last branch, where the
        // request carries no pay method.
        if (mPayType == "AlipayOrder") {
            handleAlipayOrder(observable)
        } else if (mPayType == "WechatOrder") {
            handleWechatOrder(observable)
        } else {
            addSubscrebe(
                observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoadingForCreate() }
                    .subscribe(createOrderSubscriber())
            )
        }
    }

    /**
     * 创建订单请求
     */
    private fun createOrderRequest(
        mGoodsBean: GoodsBean,
        mGoodsAddressBean: GoodsAddressBean,
        mChooseNum: Int,
        userRemark: String?,
        commodityOption: String?,
        is_orig_price: Boolean,
        mPayType: String?
    ): Observable<GoodsOrderBean> {
        val request = CreatOrderRequestBean()
        request.setCommodity_id(mGoodsBean.getId())
        request.setAddress_id(mGoodsAddressBean.getId().toLong())
        request.setQuantity(mChooseNum)
        request.setUser_remark(userRemark)
        request.setCommodity_option(commodityOption)
        request.setIs_orig_price(is_orig_price)
        // This is called inside the flatMap after observeOn(io), so getLotteryId is read on the IO
        // thread.
        request.setLottery_id(mRootView.getLotteryId())

       // Only the two known pay types set a pay method; any other type leaves it unset.
       if (mPayType == "AlipayOrder") {
            request.setPay_method("Alipay_AopApp")
        } else if (mPayType == "WechatOrder") {
            request.setPay_method("WechatPay_App")
        }
        return mShopRepository.createGoodsOrder(request)
    }

    /**
     * 显示创建订单加载
     */
    private fun showLoadingForCreate() {
        mRootView.showCenterLoading("")
    }

    /**
     * 处理支付宝订单
     */
    private fun handleAlipayOrder(observable: Observable<GoodsOrderBean>) {
        // The second observeOn(io) keeps the blocking payV2 call off the main thread. The steps
        // then run in order: create, pay, check, reload. Any error in them reaches
        // createOrderSubscriber's onError.
        addSubscrebe(
            observable
                .observeOn(Schedulers.io())
                .flatMap { payWithAlipay(it) }
                .flatMap { checkAlipayResult(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoadingForAlipay() }
                .subscribe(createOrderSubscriber())
        )
    }

    /**
     * 使用支付宝支付
     */
    private fun payWithAlipay(it: GoodsOrderBean): Observable<Map<String, String>> {
        // payV2 blocks until the user leaves the Alipay screen; the second argument makes the SDK
        // show its own loading view.
        val alipay = PayTask(mRootView.getCurrentActivity())
        val result = alipay.payV2(it.getPay_data().getSign(), true)
        // The order id is added to the SDK's result map so checkAlipayResult can reload the same
        // order.
        result["orderId"] = "${it.getId()}"
        return Observable.just(result)
    }

    /**
     * 检查支付宝支付结果
     */
    private fun checkAlipayResult(map: Map<String, String>): Observable<GoodsOrderBean> {
        // 9000 (paid) reloads the order from the server instead of treating the payment as done
        // here. Any other status, 8000 (still processing) included, throws, which sends the status
        // and memo text into the subscriber's error path.
        return when {
            "9000" == map["resultStatus"] ->
                mShopRepository.getGoddsOrderById(map["orderId"]!!.toLong())
            else -> throw IllegalArgumentException(map["resultStatus"] + map["memo"])
        }
    }

    /**
     * 显示支付宝支付加载
     */
    private fun showLoadingForAlipay() {
        mRootView.showCenterLoading("")
    }

    /**
     * 处理微信订单
     */
    private fun handleWechatOrder(observable: Observable<GoodsOrderBean>) {
        // onSuccess here means only that the order was created. The payment result is known later,
        // through wxPayResult.
        addSubscrebe(
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoadingForWechat() }
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(data: GoodsOrderBean) {
                        mRootView.hideCenterLoading()
                        val wxPayInfo = data.getPay_data()
                        // The app has to be registered with the WeChat SDK before sendReq will
                        // reach the WeChat client.
                        val wxapi = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity(), UmengConfig.WEIXIN_APPID, true)
                        wxapi.registerApp(UmengConfig.WEIXIN_APPID)
                        // Each PayReq field is copied from the server's pay data, except appId,
                        // which comes from the local config.
                        val payReq = PayReq()
                        payReq.appId = UmengConfig.WEIXIN_APPID
                        payReq.partnerId = wxPayInfo.getPartnerid()
                        payReq.prepayId = wxPayInfo.getPrepayid()
                        payReq.packageValue = wxPayInfo.getPackagestr()
                        payReq.nonceStr = wxPayInfo.getNoncestr()
                        payReq.timeStamp = wxPayInfo.getTimestamp()
                        payReq.sign = wxPayInfo.getSign()
                        // Loading is already hidden at this point; the success or cancel popup
                        // waits for the event bus result.
                        wxapi.sendReq(payReq)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.hideCenterLoading()
                        // Every exception on this path shows the same network message, whatever
                        // its cause.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.hideCenterLoading()
                        // Popup code 1 is the failure view. Across this class, 0 is shown on
                        // success and 2 when score is not enough.
                        mRootView.showPayResultPop(1, message)
                        mRootView.updatePayButtonState()
                    }
                })
        )
    }

    /**
     * 显示微信支付加载
     */
    private fun showLoadingForWechat() {
        mRootView.showCenterLoading("")
    }

    /**
     * 创建订单订阅器
     */
    private fun createOrderSubscriber() = object : BaseSubscribeForV2<GoodsOrderBean>() {
        // Runs after plain creation, and after the reload on the Alipay path.
        override fun onSuccess(data: GoodsOrderBean) {
            mRootView.hideCenterLoading()
            // The local score balance is lowered by the order's score. Example: total_score 300
            // calls updateUserIntegration(-300). toInt truncates values beyond the Int range.
            if (data.getTotal_score() > 0L) {
                AppApplication.updateUserIntegration(-data.getTotal_score().toInt())
            }
            mRootView.showPayResultPop(0)
        }

        // Replaces the base error dispatch so HTTP error bodies can be parsed here; other errors
        // go to onException.
        override fun onError(e: Throwable) {
            mRootView.hideCenterLoading()
            if (e is HttpException) {
                val response = e.response()
                try {
                    if (response?.errorBody() != null) {
                        val responseBodyString = ConvertUtils.getResponseBodyString(response)
                        // The base handler gets the first chance at the body. If it consumes it,
                        // only the pay button is reset.
                        if (handleErrorBodyString(e.code(), responseBodyString)) {
                            mRootView.updatePayButtonState()
                            return
                        }
                        // error_type selects the popup; a missing or unknown type shows the
                        // failure popup with the parsed message. If the body is not valid JSON,
                        // Gson throws and the catch below handles it.
                        val goodsFailBean = Gson().fromJson(responseBodyString, BuyGoodsFailBean::class.java)
                        goodsFailBean.getError_type()?.let { errorType ->
                            when (errorType) {
                                "balance_not_enough" -> mRootView.showGoodsBuyLimitPop(goodsFailBean.getMessage())
                                "score_not_enough" -> mRootView.showPayResultPop(2)
                                "order_min_qty" -> mRootView.showGoodsBuyLimitPop(goodsFailBean.getMessage())
                                "unsupported_area" -> mRootView.showGoodsBuyLimitPop(goodsFailBean.getMessage())
                                "buy_limit_qty_and_days" -> mRootView.showGoodsBuyLimitPop(goodsFailBean.getMessage())
                                else -> mRootView.showPayResultPop(1, ConvertUtils.praseErrorMessage(responseBodyString))
                            }
                        } ?: mRootView.showPayResultPop(1, ConvertUtils.praseErrorMessage(responseBodyString))
                        mRootView.updatePayButtonState()
                    } else {
                        // With no body, the status code becomes the message. Example: 500 is
                        // passed as "500".
                        onFailure(e.code().toString(), e.code())
                    }
                } catch (exception: Exception) {
                    // The original HttpException is passed on, not the parsing exception.
                    onException(e)
                }
            } else {
                onException(e)
            }
        }

        // Loading was already hidden by onError before this is reached. On the Alipay path, a
        // non-9000 status arrives here as the exception message and is shown in the snackbar.
        override fun onException(throwable: Throwable?) {
            super.onException(throwable)
            // A message of exactly "integration_check" shows score-not-enough popup 2.
            if (isIntegrationBalanceCheck(throwable)) {// 积分余额不足
                mRootView.showPayResultPop(2)
            } else {
                if (!throwable?.message.isNullOrEmpty()) {
                    mRootView.showSnackErrorMessage(throwable?.message)
                } else {
                    // Reached only when the message is null or empty.
                    mRootView.showGoodsBuyLimitPop(throwable?.message ?: mContext.getString(R.string.data_error_retry_later))
                }
            }
            mRootView.updatePayButtonState()
        }

        override fun onFailure(message: String?, code: Int) {
            super.onFailure(message, code)
            mRootView.hideCenterLoading()
            mRootView.showGoodsBuyLimitPop(message ?: mContext.getString(R.string.data_error_retry_later))
            mRootView.updatePayButtonState()
        }
    }

    override fun goPay(mPayType: String?, mGoodsBean: GoodsBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean, userRemark: String?, commodityOption: GoodsOptionBean?, is_orig_price: Boolean) {
        // When checkIsBuyOrigin returns true, the quantity limits are skipped; the region check
        // below still applies.
        if (!mRootView.checkIsBuyOrigin()) {
            // 检查数量限制
            if (!checkQuantityLimit(mChooseNum, mGoodsBean)) return
        }

        // 检查远程地区
        if (!checkRemoteArea(mGoodsBean, mGoodsAddressBean)) return

        // With no notice text, the order starts at once. Otherwise it waits for the user to
        // confirm in the notice popup.
        if (mGoodsBean.getBuying_read().isNullOrEmpty()) {
            // Only the option's name is sent; a null option sends null.
            createAndPay(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption?.getName(), is_orig_price, mPayType)
        } else {
            mRootView.showBuyingReadingPop(mGoodsBean.getBuying_read(), object : PayReadingPopWindow.CenterPopWindowItemClickListener {
                override fun onLeftClicked() {
                    // Cancelling creates no order and only re-enables the pay button.
                    mRootView.updatePayButtonState()
                }

                override fun onRightClicked() {
                    // The WeChat install check runs only on this confirmation path, not on the
                    // direct call above.
                    if (mPayType == "WechatOrder") {
                        // This cast requires the view to be a Fragment; any other implementation
                        // throws ClassCastException.
                        val mShareAPI = UMShareAPI.get((mRootView as Fragment).activity)
                        if (!mShareAPI.isInstall((mRootView as Fragment).activity, SHARE_MEDIA.WEIXIN)) { //先判断手机上是否安装客户端
                            mRootView.showSnackWarningMessage(mContext.getString(R.string.please_install_app))
                            return
                        }
                    }
                    createAndPay(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption?.getName(), is_orig_price, mPayType)
                }
            })
        }
    }

    override fun handleGoldNotEnough() {
    }

    // Returning true opts into the event bus subscription that wxPayResult depends on.
    override fun useEventBus(): Boolean {
        return true
    }

    // Code 0 shows the success popup and -2 (user cancelled) shows the failure popup. Any other
    // code only dismisses the snackbar. The pay button is reset in every case.
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        if (wxPayResult.getCode() == 0) { //支付成功
            mRootView.showPayResultPop(0)
        } else if (wxPayResult.getCode() == -2) {//放弃支付
            mRootView.showPayResultPop(1)
        } else {
            mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }

    override fun isIntegrationBalanceCheck(throwable: Throwable?): Boolean {
        // A null throwable or a null or empty message returns false; otherwise the message must
        // equal "integration_check" exactly.
        return throwable != null && !TextUtils.isEmpty(throwable.message) && "integration_check" == throwable.message
    }
}
