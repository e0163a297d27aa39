/*
 * Drives the shop order detail screen: it cancels, confirms, deletes and re-pays orders, changes
 * the delivery address and checks whether a goods comment may be written, all through
 * ShopRepository calls registered with addSubscrebe. The order being shown is read from the view
 * with getGoodOrder(). Changes reach other screens as the order object posted on
 * "event_update_goods_order" or "delete_goods_order". Payment runs by one of two routes: Alipay
 * completes inside an Rx chain and ends in createPaySubscriber, while WeChat only sends a request,
 * and its outcome arrives later as a WXPayResult event handled by wxPayResult. Because useEventBus
 * returns true, the two @Subscriber methods receive events while the presenter is registered.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.utils.ShopUtils
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class OrderDetailPresenter @Inject constructor(rootView: OrderDetailContract.View) : AppBasePresenter<OrderDetailContract.View>(rootView), OrderDetailContract.Presenter {


    /**
     * Field injection after construction; being lateinit, any repository call made before
     * injection throws.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Local comment store, read only by checkCanSendingComment to find goods comments that are
     * still sending or failed to send.
     */
    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl


    /**
     * Runs the Alipay SDK on the order that the server returns for a re-pay request, then turns
     * the SDK's result map into either a fresh fetch of the order or an error, and ends in
     * createPaySubscriber on the main thread.
     */
    private fun subscribeAlipayPayment(observable: Observable<GoodsOrderBean>) {
        // The switch to the io scheduler comes before payV2, which blocks until the Alipay screen
        // returns, so it must not run on the main thread.
        addSubscrebe(observable
                .observeOn(Schedulers.io())
                .flatMap { goodsOrder ->
                    val task = PayTask(mRootView.getCurrentActivity())
                    // Stays null when the order or its pay_data is missing; payV2 is then called
                    // with a null sign.
                    var sign: String? = null
                    if (goodsOrder != null && goodsOrder.pay_data != null) {
                        sign = goodsOrder.pay_data!!.sign
                    }
                    val map = task.payV2(sign, true)
                    // The order id is carried inside the result map so the next flatMap, which
                    // sees only the map, can refetch that order.
                    map["orderId"] = goodsOrder?.id.toString()
                    Observable.just(map)

                }
                .flatMap { objectMap: Map<String, Any> ->
                    val observable: Observable<GoodsOrderBean>
                    // Alipay "9000" means paid: the order is refetched from the server instead of
                    // trusting the client-side result, so the state shown comes from the backend.
                    if ("9000" == objectMap["resultStatus"]) {
                        // The string id put in the map above is parsed back to a Long here.
                        observable = mShopRepository.getGoddsOrderById(
                                (objectMap["orderId"] as String).toLong()
                        )
                    } else {
                        // Any other status (still processing, cancelled, failed, network) becomes an error carrying
                        // the status and memo, which reaches onException of the pay subscriber and
                        // re-enables the pay button.
                        throw IllegalArgumentException(objectMap["resultStatus"].toString() + objectMap["memo"])
                    }
                    observable
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPaySubscriber())
        )
    }


    /**
     * Only starts a WeChat payment: success here means the request was handed to the WeChat app,
     * not that the order was paid.
     */
    private fun subscribeWechatPayment(observable: Observable<GoodsOrderBean>) {
        addSubscrebe(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(data: GoodsOrderBean) {
                        val payData = data.pay_data
                        // The API object is created and registered with the same app id that is
                        // written into the request below.
                        val msgApi = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().applicationContext, UmengConfig.WEIXIN_APPID, true)
                        msgApi.registerApp(UmengConfig.WEIXIN_APPID)
                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        // Each PayReq field is copied as-is from the server's pay_data; the sign
                        // is the server's and is not recomputed on the device.
                        request.partnerId = payData.partnerid
                        request.prepayId = payData.prepayid
                        request.packageValue = payData.packagestr
                        request.nonceStr = payData.noncestr
                        request.timeStamp = payData.timestamp
                        request.sign = payData.sign
                        msgApi.sendReq(request)

                    }

                    // Network-level errors show a generic message, and the pay button is restored
                    // so the user can retry.
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    // Server-reported failures show the server's own message instead.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                        mRootView.updatePayButtonState()
                    }
                })
        )
    }


    /**
     * Builds the subscriber for the Alipay route: success marks the order paid, and every error
     * path ends in updatePayButtonState.
     */
    private fun createPaySubscriber(): BaseSubscribeForV2<GoodsOrderBean> {
        return object : BaseSubscribeForV2<GoodsOrderBean>() {
            override fun onSuccess(data: GoodsOrderBean) {
                // Points are deducted locally only when the order used them; for example,
                // total_score 150 leads to updateUserIntegration(-150).
                if (data.total_score > 0) {
                    AppApplication.updateUserIntegration(-data.total_score.toInt())
                }
                markOrderPaid()
            }

            /**
             * HTTP errors are sorted by the error_type in the JSON body; errors that are not HTTP
             * errors go straight to onException.
             */
            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    val response = e.response()
                    try {
                        if (response != null && response.errorBody() != null) {
                            val responseBodyString = ConvertUtils.getResponseBodyString(response)
                            // A true result means the body was already handled, so no popup is
                            // shown and the button state is left as it is.
                            if (handleErrorBodyString(e.code(), responseBodyString)) {
                                return
                            }
                            val buyGoodsFailBean = Gson().fromJson(responseBodyString, BuyGoodsFailBean::class.java)
                            // Limit, minimum-quantity, balance and area errors show the server
                            // message; a points shortage shows result popup 2; any other type
                            // shows popup 1 with the parsed message.
                            when (buyGoodsFailBean.error_type) {
                                "buy_limit_qty_and_days" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                "score_not_enough" -> mRootView.showPayResultPop(2)
                                "order_min_qty" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                "balance_not_enough" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                "unsupported_area" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                else -> mRootView.showPayResultPop(1, ConvertUtils.praseErrorMessage(responseBodyString))
                            }
                            mRootView.updatePayButtonState()
                        } else {
                            // With no error body, only the status code is left to show; a 500
                            // becomes the message "500".
                            onFailure(e.code().toString(), e.code())
                        }
                    } catch (e1: Exception) {
                        // A body that cannot be read or parsed falls back to onException with the
                        // original HttpException, not the parse error.
                        onException(e)
                    }

                } else {
                    onException(e)
                }
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // The first and third branches fall through to the button update at the end, while
                // the second updates and returns itself, so each branch restores the button
                // exactly once.
                if (isIntegrationBalanceCheck(throwable)) {
                    mRootView.showPayResultPop(2)
                } else if (throwable != null && !throwable.message.isNullOrEmpty()) {
                    mRootView.showSnackErrorMessage(throwable.message)
                    mRootView.updatePayButtonState()
                    return
                } else {
                    mRootView.showGoodsBuyLimitPop(throwable?.message ?: mContext.getString(R.string.data_error_retry_later))
                }
                mRootView.updatePayButtonState()
            }

            /**
             * Shows the message in the buy-limit popup, or a retry-later text when the message is
             * null.
             */
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showGoodsBuyLimitPop(message ?: mContext.getString(R.string.data_error_retry_later))
                mRootView.updatePayButtonState()
            }
        }
    }

    /**
     * Status 2 is set on the order held by the view, so the detail screen and the posted
     * "event_update_goods_order" event both carry the paid state without a reload.
     */
    private fun markOrderPaid() {
        // Does nothing to the model when the view holds no order, but the popup and the event
        // still follow.
        mRootView.getGoodOrder()?.pay_status = 2
        mRootView.updateGoodsOrder()
        mRootView.showPayResultPop(0)
        EventBus.getDefault().post(mRootView.getGoodOrder(), "event_update_goods_order")
    }

    /**
     * The id is forced non-null, so an order without an id throws before any request is made.
     */
    override fun canceledOrder(data: GoodsOrderBean) {
        addSubscrebe(mShopRepository.cancelOrder(data.id!!)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(result: Any?) {
                        // The status is changed only on the local object after the server
                        // confirms; the order is not fetched again.
                        data.status = "PS_CANCEL"
                        mRootView.canceledOrderSuccess(data)
                        EventBus.getDefault().post(data, "event_update_goods_order")
                    }

                    // These handlers do not call the super methods, unlike those in the other
                    // subscribers.
                    override fun onException(throwable: Throwable?) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                })
        )
    }

    /**
     * The local check comes first, so a comment that is still queued or failed on the device
     * blocks a new one without a network call.
     */
    override fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean) {
        if (ShopUtils.checkGoodsOrderSendingOrSendFailedComment(goodsOrderBean, mDynamicDetailBeanV2GreenDao)) {
            mRootView.showAuditTipPopupWindow(mContext.getString(R.string.has_loacl_commented_tip))
        } else {
            // The order is fetched again so the check uses the server's current comment_id rather
            // than the copy held by the caller.
            addSubscrebe(mShopRepository.getGoddsOrderById(goodsOrderBean.id)
                    .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                        override fun onSuccess(data: GoodsOrderBean) {
                            // 只有服务器也返回没有草稿时，才跳到评论编辑界面
                            if (data.comment_id == 0L) {
                                mRootView.goSendGoodsComment(goodsOrderBean)
                            }
                        }
                    })
            )
        }
    }

    override fun confirmOrder(goodsOrderBean: List<GoodsOrderBean>?) {
        // Only a null or empty input list skips the request.
        val ids = mutableListOf<Long>()
        goodsOrderBean?.forEach {
            ids.add(it.id)
        }
        if (ids.isEmpty()) {
            return
        }
        addSubscrebe(mShopRepository.confirmOrders(ids)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // The shown order is reloaded by id, and the new state arrives through
                        // getOrderDetail's event; if the view holds no order, only the success
                        // callback runs.
                        mRootView.getGoodOrder()?.run {
                            getOrderDetail(this.id)
                        }
                        mRootView.confirmOrderSuccess()
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        showErrorTip(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                })
        )
    }

    /**
     * Only the two exact pay type strings start a payment; any other value does nothing. Both
     * routes expect the view to hold an order, because its id is forced non-null.
     */
    override fun continueToPay(payType: String) {
        if (payType == "Alipay_AopApp") {
            subscribeAlipayPayment(mShopRepository.repayOrder(mRootView.getGoodOrder()?.id!!, payType))
        } else if (payType == "WechatPay_App") {
            subscribeWechatPayment(mShopRepository.repayOrder(mRootView.getGoodOrder()?.id!!, payType))
        }
    }

    override fun deleteOrder(mGoodsOrderBean: GoodsOrderBean, mIsSaleOrder: Boolean) {
        // Sale orders pass 1 as the fifth argument, and other orders pass 1 as the fourth; the id
        // is the only other value set.
        addSubscrebe((if (mIsSaleOrder) mShopRepository.deleteGoddsOrderById(mGoodsOrderBean.id, null, null, null, 1)
        else mShopRepository.deleteGoddsOrderById(mGoodsOrderBean.id, null, null, 1))
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // Listeners are told before the view reacts, and they receive the same
                        // order object that was passed in.
                        EventBus.getDefault().post(mGoodsOrderBean, "delete_goods_order")
                        mRootView.deleteOrderSuccess()
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                })

        )
    }

    /**
     * 获取订单详情
     */
    override fun getOrderDetail(id: Long) {
        // Asks the server to embed the related objects named here, so one request returns the
        // whole detail.
        val includes = "user,shopkeeper,expresses.company,refund.expresses.company,refund.negotiates,apply,appeal"
        addSubscrebe(mShopRepository.getGoddsOrderById(id, includes)
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(data: GoodsOrderBean?) {
                        data?.run {
                            // Each sub-order receives the parent's user and shopkeeper, because
                            // the includes above load them only on the parent.
                            for (orderBean in data.sub_orders) {
                                orderBean.user = data.user
                                orderBean.shopkeeper = data.shopkeeper
                            }
                            // The result is not handed to the view directly; it reaches listeners
                            // only through this event.
                            EventBus.getDefault().post(data, "event_update_goods_order")
                        }
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                })
        )
    }

    @Subscriber(mode = ThreadMode.POST, tag = "event_send_dynamic_to_List")
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        // Only dynamics with a positive id and an attached commodity count as goods comments; any
        // other dynamic is ignored.
        if (dynamicBean.id != null
                && dynamicBean.id!!.toLong() > 0
                && dynamicBean.commodity != null) {
            addSubscrebe(Observable.just(dynamicBean)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { dynamicDetailBean ->
                                if (mRootView.getGoodOrder() != null) {
                                    // Reloading the order brings back the comment state from the
                                    // server after a goods comment is sent.
                                    getOrderDetail(mRootView.getGoodOrder()!!.id)
                                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_comment_success))
                                } },
                            { (it as java.lang.Throwable).printStackTrace() }
                    ))
        }
    }

    override fun udpateOrderAddress(element: GoodsAddressBean) {
        // The address change goes through deleteGoddsOrderById with only the order id and the new
        // address id set; every other argument stays null.
        addSubscrebe(mShopRepository.deleteGoddsOrderById(mRootView.getGoodOrder()?.id, null, null, null, null, element.id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(result: Any?) {
                        // The address on the local order is replaced only after the server accepts
                        // the change, and the updated order is then posted to listeners.
                        mRootView.getGoodOrder()?.let { t ->
                            t.address = element
                        }
                        mRootView.updateAddressSuccess(element)
                        EventBus.getDefault().post(mRootView.getGoodOrder(), "event_update_goods_order")
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                })
        )
    }

    /*********** 购买微信商品支付结果 *************/
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // A successful payment is marked in the same way as the Alipay route; a cancel shows popup
        // 1; any other code only dismisses the snackbar.
        when (wxPayResult.code) {
            BaseResp.ErrCode.ERR_OK -> markOrderPaid()
            BaseResp.ErrCode.ERR_USER_CANCEL -> mRootView.showPayResultPop(1)
            else -> mRootView.dismissSnackBar()
        }
        // Runs for every result code, so the pay button is restored whatever the outcome.
        mRootView.updatePayButtonState()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
