/*
 * Runs the cart checkout: the chosen cart lines become one order request, which is created on the
 * server and paid through Alipay, through WeChat, or not paid here, depending on payType. Alipay
 * and plain orders end in orderSubscriber, which takes the spent points off the balance and shows
 * either the result or the reason for a refusal. WeChat gets a payment request handed to its app,
 * and the outcome arrives later as an event bus message handled by wxPayResult. Quantity changes
 * go to the server first and are written into the view's list only after success.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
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
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 购物车确认订单：一次为所选的各行下单（api/v2/mall/multipleOrders），再按支付方式付款
 */
@FragmentScoped
class ShoppingCartOrderPresenter @Inject constructor(rootView: ShoppingCartOrderContract.View)
    : AppBasePresenter<ShoppingCartOrderContract.View>(rootView), ShoppingCartOrderContract.Presenter {

    /**
     * This is a lateinit field injected after construction; any call that reaches it before
     * injection throws.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun getAddress() {
        addSubscrebe(userInfoRepository.goodsAddress.subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
            override fun onSuccess(data: List<GoodsAddressBean>) {
                mRootView.updateDefaultAddress(data)
            }
        }))
    }

    override fun updateGoodsNum(quantity: Int, position: Int) {
        // The line object is taken from the view's own list, so on success its quantity is changed
        // in place and the view only has to redraw.
        val line = mRootView.getShoppingCartData()[position]
        addSubscrebe(mShopRepository.updateShoppingCartNum(line.id, ShoppingCartUpdateRequestBean(quantity))
                .subscribe(object : ErrorTipSubscriber<Any?>() {
                    override fun onSuccess(data: Any?) {
                        line.quantity = quantity
                        mRootView.updateGoodsNumSuccess()
                    }
                }))
    }

    override fun goPay(payType: String?, shoppingCartOrders: ArrayList<ShoppingCartOrderBean>, address: GoodsAddressBean, userRemark: String?) {
        // Each cart line becomes one commodity entry, and a null option is sent as an empty
        // string.
        val request = ShoppingCartRequestBean(
                commodities = ArrayList(shoppingCartOrders.map { GoodsRequestBean(it.commodity_id, it.quantity, it.commodity_option ?: "") }),
                user_remark = userRemark,
                address_id = address.id)
        // payType picks the flow: AlipayOrder pays in Alipay before the order is fetched again,
        // WechatOrder hands off to WeChat, and any other value, null included, only creates the
        // order with no pay_method set.
        when (payType) {
            "AlipayOrder" -> {
                request.pay_method = "Alipay_AopApp"
                addSubscrebe(mShopRepository.createShoppingCartOrderAlipay(request)
                        .observeOn(Schedulers.io())
                        .flatMap { order ->
                            val result = PayTask(mRootView.getCurrentActivity()).payV2(order.getPay_data().getSign(), true)
                            // Alipay reports success with resultStatus 9000, and only then is the
                            // order fetched again by its id for orderSubscriber; any other status
                            // fails with Alipay's memo as the error message.
                            if ("9000" == result["resultStatus"]) mShopRepository.getGoddsOrderById(order.getId())
                            else Observable.error(IllegalArgumentException(result["memo"]))
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { mRootView.showCenterLoading("") }
                        .subscribe(orderSubscriber()))
            }
            "WechatOrder" -> {
                request.pay_method = "WechatPay_App"
                addSubscrebe(mShopRepository.createShoppingCartOrderWechat(request)
                        .doOnSubscribe { mRootView.showCenterLoading("") }
                        .subscribe(object : BaseSubscribeForV2<com.evratix.thinksnsplus.data.beans.WXPayInfo>() {
                            override fun onSuccess(data: com.evratix.thinksnsplus.data.beans.WXPayInfo) {
                                mRootView.hideCenterLoading()
                                // The WeChat API is registered with the app id before sending, and
                                // the PayReq fields are copied one to one from the server's prepay
                                // data; sendReq only opens WeChat, and the payment result comes
                                // back through wxPayResult.
                                val wxapi = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity(), UmengConfig.WEIXIN_APPID, true)
                                wxapi.registerApp(UmengConfig.WEIXIN_APPID)
                                val payReq = PayReq()
                                payReq.appId = UmengConfig.WEIXIN_APPID
                                payReq.partnerId = data.getPartnerid()
                                payReq.prepayId = data.getPrepayid()
                                payReq.packageValue = data.getPackagestr()
                                payReq.nonceStr = data.getNoncestr()
                                payReq.timeStamp = data.getTimestamp()
                                payReq.sign = data.getSign()
                                wxapi.sendReq(payReq)
                            }

                            override fun onFailure(message: String?, code: Int) {
                                mRootView.hideCenterLoading()
                                // A refused order shows failure tag 1 with the server's message,
                                // and the pay button state is refreshed, just as it is for a
                                // network error below.
                                mRootView.showPayResultPop(1, message)
                                mRootView.updatePayButtonState()
                            }

                            override fun onException(throwable: Throwable?) {
                                mRootView.hideCenterLoading()
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                                mRootView.updatePayButtonState()
                            }
                        }))
            }
            else -> addSubscrebe(mShopRepository.createShoppingCartOrderAlipay(request)
                    .doOnSubscribe { mRootView.showCenterLoading("") }
                    .subscribe(orderSubscriber()))
        }
    }

    /** The order was placed (and paid); an error answer names why it was refused. */
    private fun orderSubscriber() = object : BaseSubscribeForV2<GoodsOrderBean>() {
        // Points spent on the order go to AppApplication.updateUserIntegration negated: a
        // total_score of 120 is passed as -120, and a score of zero is skipped.
        override fun onSuccess(data: GoodsOrderBean) {
            mRootView.hideCenterLoading()
            if (data.getTotal_score() > 0L) {
                AppApplication.updateUserIntegration(-data.getTotal_score().toInt())
            }
            mRootView.showPayResultPop(0)
        }

        override fun onError(e: Throwable) {
            mRootView.hideCenterLoading()
            // Only an HTTP error carries a body to read; any other error, such as Alipay's
            // refusal, shows its own message with tag 1.
            val body = (e as? HttpException)?.response()?.let { ConvertUtils.getResponseBodyString(it) }
            if (body == null) {
                mRootView.showPayResultPop(1, e.message)
            } else if (!handleErrorBodyString(e.code(), body)) {
                // When the shared handler does not take the body, it is read as a purchase
                // failure. score_not_enough shows tag 2, a body with no error_type shows the
                // parsed error message, and any other type shows the limit pop-up with the
                // server's text.
                val fail = Gson().fromJson(body, BuyGoodsFailBean::class.java)
                when (fail?.getError_type()) {
                    "score_not_enough" -> mRootView.showPayResultPop(2)
                    null -> mRootView.showPayResultPop(1, ConvertUtils.praseErrorMessage(body))
                    else -> mRootView.showGoodsBuyLimitPop(fail.getMessage())
                }
            }
            // This runs on every error path, so the pay button state is refreshed after any
            // failure.
            mRootView.updatePayButtonState()
        }
    }

    override fun handleGoldNotEnough() {
    }

    /**
     * The event bus must be on for wxPayResult to receive WeChat's outcome.
     */
    override fun useEventBus(): Boolean = true

    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // WeChat's code 0 means paid and -2 means the user cancelled; other codes show no pop-up
        // but still refresh the button.
        if (wxPayResult.getCode() == 0) {
            mRootView.showPayResultPop(0)
        } else if (wxPayResult.getCode() == -2) {
            mRootView.showPayResultPop(1)
        }
        mRootView.updatePayButtonState()
    }
}
