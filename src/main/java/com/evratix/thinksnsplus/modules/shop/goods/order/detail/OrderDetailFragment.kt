/*
 * Shows one shop goods order in detail, for either the buyer or the seller (chosen by an
 * argument), and turns each user action into a presenter call or a screen launch. The order
 * arrives through the fragment arguments and is drawn at once. It is fetched again on every
 * resume, and the presenter, a matching event-bus update or a cancel result can replace it, after
 * which updateData redraws the address, the counterpart user, the goods list, the order info and
 * the bottom buttons. Parent orders are treated as a list of sub-orders. The goods adapter works
 * on a shared list that is refilled in place. Commenting on a goods item opens a picker that leads
 * to the dynamic-posting screen with the commodity attached.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SubGoodsOrder
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.kownledge.order.exchange.ExchangeOrderContainerActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate.ApplyNegotiateActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.pop.ChooseGoodsOrderPopView
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.look_refund.LookRefundActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.look_return.LookReturnActivity
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods.GoodsSnapshotActivity
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.order.OrderSnapshotActivity
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.SnackBarUtil

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_order_detail.*

import org.simple.eventbus.Subscriber

/**
 * The presenter calls back through the View methods (setGoodOrder, updateData, deleteOrderSuccess
 * and others). The goods adapter reports per-item buttons through the OrderButtonClickLisenler
 * overrides in the block near the end.
 */
class OrderDetailFragment  : TSFragment<OrderDetailContract.Presenter>(), OrderDetailContract.View, PhotoSelectorImpl.IPhotoBackListener, OrderButtonClickLisenler {
    @Inject
    lateinit var mOrderDetailPresenter: OrderDetailPresenter
    /**
     * Every popup is held in a field so that onDestroyView can dismiss any that are still open.
     * Builder methods overwrite the field each time a popup is built again.
     */
    private var payPopupWindow: ActionPopupWindow? = null

    private var receiptPopView: BasePopupView? =null
    private  var sendPopView: BasePopupView? =null
    private var payResultPopwindow: PayResultPopwindow? = null
    private var buyLimitPopupWindow: ActionPopupWindow? = null
    /**
     * The commodity chosen for the comment flow. goSendGoodsComment sets it, and the word and
     * photo branches read it later, so it has to outlive the popup that picks the branch.
     */
    private var goods: GoodsBean? = null
    private var sendPopupWindow: ActionPopupWindow? = null
    /**
     * Created lazily on the first comment popup and then reused. It stays null until then, so the
     * calls that forward results to it do nothing before that point.
     */
    private var photoSelectorImpl: PhotoSelectorImpl? = null
    private lateinit var  mOrderGoodsAdapter: OrderGoodsContentAdapter
    /**
     * True when the current user is the seller. It swaps the user shown from shopkeeper to buyer,
     * and it decides which bottom buttons and adapter actions apply.
     */
    private var isSaleOrder: Boolean = false

    /**
     * The order is already set in onCreate, so updateData draws the passed-in data straight away.
     * Listeners must be bound after the recycler view and the synthetic views exist.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        iv_addres.setImageDrawable(UIUtils.getCompoundDrawables(mActivity, R.mipmap.ico_title_address_white, Color.BLACK))
        iv_phone.setImageDrawable(UIUtils.getCompoundDrawables(mActivity, R.mipmap.ico_phonenumber_white, Color.BLACK))
        initRecyclerView()
        initListener()
        updateData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The keys must match the ones the caller puts in the bundle. A missing order leaves
            // order null, and most actions then return early.
            this.order = requireArguments().getParcelable("bundle_data_order")
            this.isSaleOrder = requireArguments().getBoolean("bundle_is_sale_order")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a return from the refund, express or address screens shows
        // the server state. It only runs when an order id is known.
        loadOrderDetail()
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setLeftImg(): Int {
        return R.mipmap.ico_title_back_black
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Left empty, so the pay chooser's cancel branch and the failure popup call it without any
     * effect here.
     */
    override fun updatePayButtonState() {}

    override fun updateGoodsOrder() {}

    /**
     * This is the backing list handed to OrderGoodsContentAdapter. showGoodsList clears and
     * refills this same instance, so it must never be reassigned, or the adapter would keep the
     * old list.
     */
    private var orders: ArrayList<GoodsOrderBean> = arrayListOf()

    override fun useEventBus(): Boolean {
        return true
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun deleteOrderSuccess() {
        // Once the presenter confirms the delete, the whole screen closes, because nothing remains
        // to show.
        mActivity.finish()
    }

    override fun confirmOrderSuccess() {
        showSnackSuccessMessage(getString(R.string.handle_success))
    }

    override fun updateAddressSuccess(element: GoodsAddressBean) {
    }

    /**
     * The order currently shown. It is replaced by setGoodOrder, by updateOrder for an event with
     * the same id, and by canceledOrderSuccess. updateData reads it each time.
     */
    private var order: GoodsOrderBean?=null
    private fun sendExpressForOrders(fragment: OrderDetailFragment, list: java.util.ArrayList<GoodsOrderBean>) {
        expressInput(list)
    }

    private fun confirmReceiptForOrders(fragment: OrderDetailFragment, list: java.util.ArrayList<GoodsOrderBean>) {
        showConfirmReceiptTip(list)
    }

    private fun showConfirmReceiptTip(list: java.util.ArrayList<GoodsOrderBean>) {
        // Shows a confirm dialog. Only its confirm action passes the chosen orders to the
        // presenter, so dismissing the dialog changes nothing.
        showConfirmTipPopupWindow(getString(R.string.is_confirm_order), true,
                getString(R.string.is_confirm_order_tip), true,
                getString(R.string.confirm_receipt), {
            confirmOrders(this@OrderDetailFragment, list)
        }, true)
    }

    private fun confirmOrders(fragment: OrderDetailFragment, list: java.util.ArrayList<GoodsOrderBean>) {
        mPresenter.confirmOrder(list)
    }

    private fun applyReturnGoods(fragment: OrderDetailFragment, goodsOrderBean: GoodsOrderBean) {
        // "RT_APPLY" opens the refund screen in return-goods mode, while applyRefund passes
        // "RF_APPLY" for a plain refund.
        ApplyRefundActivity.start(mActivity, "RT_APPLY", goodsOrderBean)
    }

    private fun applyNegotiateRefund(fragment: OrderDetailFragment, goodsOrderBean: GoodsOrderBean) {
        ApplyNegotiateActivity.start(mActivity, goodsOrderBean)
    }

    private fun applyRefund(fragment: OrderDetailFragment, goodsOrderBean: GoodsOrderBean) {
        ApplyRefundActivity.start(mActivity, "RF_APPLY", goodsOrderBean)
    }

    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    override fun getGoodOrder(): GoodsOrderBean? {
        return order
    }

    override fun onBackPressed(): Boolean {
        // Routes the system back key through the same setLeftClick handler and reports the event
        // as handled.
        setLeftClick()
        return true
    }

    companion object {
        /**
         * This request code is matched in onActivityResult to recognise a reply from the address
         * list started in openAddressList.
         */
        const val ADDRESS_REQUEST_CODE = 10068

        /**
         * Picks one of three tip formats. A first refund (refund_count 0) uses the start format. A
         * last remaining chance uses the end format. Anything else uses the center format, passing
         * refund_count + 1 as the number of the attempt. For example, with refund_count 1,
         * remainChance 2 and refundCount 3, the center format gets (3, 2).
         */
        fun buildRefundTip(context: Context, remainChance: Int, refundCount: Int, goodsOrderBean: GoodsOrderBean): String {
            return when {
                goodsOrderBean.refund_count == 0 -> context.getString(R.string.apply_refund_tip_format_start, refundCount)
                remainChance == 1 -> context.getString(R.string.apply_refund_tip_format_end, refundCount, goodsOrderBean.refund_count + 1)
                else -> context.getString(R.string.apply_refund_tip_format_center, refundCount, goodsOrderBean.refund_count + 1)
            }
        }

        fun newInstance(bundle: Bundle?): OrderDetailFragment {
            // The bundle becomes the arguments, so it has to carry the keys onCreate reads.
            val fragment = OrderDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        // A muted user is stopped by the presenter before any popup appears.
        if (mPresenter.mutedIntercept()) return
        this.goods = goodsOrderBean.commodity
        // The order id is stamped onto the commodity, so the posting screen can link the dynamic
        // to this order.
        this.goods?.mall_order_id = goodsOrderBean.id
        this.goods?.let { showSendPopup(it) }
    }

    private fun showSendPopup(commodity: GoodsBean) {
        if (photoSelectorImpl == null) {
            // Built only once per fragment and reused by later popups. The fragment acts as both
            // host and photo callback.
            photoSelectorImpl = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build().photoSelectorImpl()
        }
        // The popup is rebuilt on every call so that the third item's listener holds the commodity
        // of the current order.
        sendPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    sendWordDynamic()
                }
                .item2ClickListener {
                    sendImageDynamic()
                }
                .item3ClickListener {
                    sendVideoDynamic(commodity)
                }
                .bottomClickListener {
                    hideSendPopup()
                }
                .build()

        sendPopupWindow?.show()
    }

    private fun sendVideoDynamic(commodity: GoodsBean) {
        sendPopupWindow?.hide()
        // The permission check runs before the request. The request then asks for camera,
        // microphone and storage access all at once, and aBoolean is true only when all of them
        // are granted.
        SnackBarUtil.checkThreePre(mRxPermissions, this)
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        // Below this free-space threshold the user gets an error snackbar and no
                        // screen opens.
                        if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                            val sendDynamicVideo = SharePreferenceUtils.getObject(mActivity, "video_dynamic", SendDynamicDataBean::class.java)
                            // A saved video draft is reused only if its file is still on disk. The
                            // draft then takes this commodity, and otherwise the video picker
                            // opens with it.
                            if (sendDynamicVideo != null && isVideoFileExists(sendDynamicVideo)) {
                                sendDynamicVideo.goodsBean = commodity
                                SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicVideo)
                            } else {
                                VideoSelectActivity.launchWithGoodsBean(mActivity, false, commodity)
                            }
                        } else {
                            showSnackErrorMessage(getString(R.string.storage_no_free))
                        }
                    } else {
                        showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                    }
                }
    }

    private fun sendImageDynamic() {
        sendPopupWindow?.hide()
        // Records this page as the one that asked for photos, so that the event-bus handler below
        // handles the selector's reply and other pages ignore it.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = OrderDetailFragment::class.java.simpleName
        photoSelectorImpl?.getPhotoListFromSelector(9, null)
    }

    private fun sendWordDynamic() {
        sendPopupWindow?.hide()
        sendDynamicWithGoods()
    }

    private fun sendDynamicWithGoods(){
        val sendDynamicDataBean = SendDynamicDataBean()
        // Type 1 is the text-only dynamic. getPhotoSuccess builds the same bean with type 0 and
        // the picked photos.
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicType = 1
        sendDynamicDataBean.goodsBean = goods//可能为空值
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    private fun hideSendPopup() {
        sendPopupWindow?.hide()
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicPrePhotos = photoList
        sendDynamicDataBean.dynamicType = 0
        sendDynamicDataBean.goodsBean = goods//可能为空值
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo selector sees every result first, so it can handle its own request codes. The
        // address handling below needs RESULT_OK, extras and a parcelled address, and returns
        // without doing anything if any of them is missing.
        photoSelectorImpl?.onActivityResult(requestCode, resultCode, data)
        val bundle = data?.extras
        if (resultCode == Activity.RESULT_OK && bundle != null) {

            var addresBean = bundle.getParcelable<GoodsAddressBean>("bundle_goods_address")

            if (addresBean == null) return

            when (requestCode) {
                ADDRESS_REQUEST_CODE -> {
                    // The presenter sends the new address, and the local order is updated right
                    // away, so the next updateData shows it without a reload.
                    mPresenter.udpateOrderAddress(addresBean)
                    order?.address =addresBean
                }
            }
        }
    }


    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        if (OrderDetailFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelectorImpl?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    private fun isVideoFileExists(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        // Needs both a non-null draft and an existing file at the draft's video path.
        return sendDynamicDataBean != null && FileUtils.isFileExists(sendDynamicDataBean.videoInfo.getPath())
    }


    /**
     * payTag 0 is success, which shows the order link and back-to-home. payTag 2 is insufficient
     * balance, which names the presenter's currency and sends both buttons to the coins or
     * recharge screens. Any other value is failure. A colour of 0 is passed when no tip colour is
     * set.
     */
    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        dismissSnackBar()
        var tips: String
        var result: String
        var orderText: String? = null
        @DrawableRes var imageId: Int
        @ColorRes var imageTipColor: Int
        when (payTag) {
            0 -> {
                imageId = R.mipmap.img_pay_succeed
                result = getString(R.string.back_to_home)
                orderText = getString(R.string.look_order)
                tips = getString(R.string.pay_success)
                imageTipColor = R.color.pay_result_success_color
            }
            2 -> {
                imageId = R.mipmap.img_pay_insufficient
                tips = getString(R.string.insufficient_balance_format, mPresenter.goldName)
                result = ""
                imageTipColor = 0
            }
            else -> {
                imageId = R.mipmap.img_pay_failure
                result = getString(R.string.back_to_home)
                tips = getString(R.string.pay_fail)
                imageTipColor = 0
            }
        }
        payResultPopwindow = PayResultPopwindow.builder()
                .with(mActivity)
                .isFocus(false)
                .imageRes(imageId)
                .twoText(result)
                .orderText(orderText)
                .errorTip(errorTipStr)
                .imageTip(tips)
                .imageTipColor(imageTipColor)
                .isOutsideTouch(false)
                .backgroundAlpha(1f)
                .onOneClickLisenter(View.OnClickListener {

                    // With payTag 2, the first button opens the coins screen. Otherwise it
                    // dismisses and refreshes the pay button state. The popup is dismissed in both
                    // cases.
                    when {
                        payTag == 2 -> startActivity(Intent(mActivity, MineCoinsActivity::class.java))
                        else -> {
                            payResultPopwindow!!.dismiss()
                            updatePayButtonState()
                        }
                    }
                    payResultPopwindow!!.dismiss()
                })
                .onTwoClickLisenter {
                    if (payTag == 2) {
                        startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                    } else {
                        payResultPopwindow!!.dismiss()
                        startActivity(Intent(mActivity, HomeActivity::class.java))
                    }
                    payResultPopwindow!!.dismiss()
                }
                .onOrderClickLisenter {
                    openExchangeOrder()
                }
                .build()
        payResultPopwindow!!.show()
    }
    private fun openExchangeOrder() {
        startActivity(Intent(activity, ExchangeOrderContainerActivity::class.java))
    }
    /**
     * The string handed to continueToPay picks the payment channel on the presenter side.
     * Cancelling only hides the chooser and calls updatePayButtonState.
     */
    private fun showPayChooser() {
        payPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.alipay))
                .item2Str(getString(R.string.wxpay))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    payPopupWindow?.hide()
                    mPresenter.continueToPay("Alipay_AopApp")
                }
                .item2ClickListener {
                    payPopupWindow?.hide()
                    mPresenter.continueToPay("WechatPay_App")
                }
                .bottomClickListener {
                    payPopupWindow?.hide()
                    updatePayButtonState()
                }
                .build()
        payPopupWindow?.show()
    }

    override fun setGoodOrder(data: GoodsOrderBean?) {
        // Only stores the order. The presenter must call updateData afterwards for the screen to
        // change.
        this.order = data
    }

    override fun showGoodsBuyLimitPop(tipStr: String) {
        // A single-button notice that shows the tip text. Tapping outside dismisses it as well.
        buyLimitPopupWindow = ActionPopupWindow.builder().desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .bottomClickListener {
                    hideBuyLimitPopup()
                }
                .build()
        buyLimitPopupWindow!!.show()
    }

    private fun hideBuyLimitPopup() {
        buyLimitPopupWindow!!.hide()
    }

    private fun updateOrderInfo(goodsOrderBean: GoodsOrderBean) {
        txt_order_num.text = goodsOrderBean.trade_no ?: ""
        // created_at is a UTC string. It is turned into local milliseconds before formatting.
        txt_order_time.text = TimeUtils.getStandardTimeWithYeay(TimeUtils.utc2LocalLong(goodsOrderBean.created_at))
        // The remark title and body are shown or hidden together, so no empty label is left
        // behind.
        if (goodsOrderBean.user_remark != null) {
            txt_order_mark_title.visibility = View.VISIBLE
            txt_order_mark.visibility = View.VISIBLE
            txt_order_mark.text = goodsOrderBean.user_remark
        } else {
            txt_order_mark_title.visibility = View.GONE
            txt_order_mark.visibility = View.GONE
        }
        // A parent order always counts as a member-shop order. A single order counts as one only
        // if its commodity type is "member". A null commodity falls through to the score-exchange
        // label.
        if (goodsOrderBean.parentOrder) {
            txt_from.setText(R.string.member_shop)
        } else {
            val goods = goodsOrderBean.commodity

            when (goods?.type == "member") {
                true -> {
                    txt_from.setText(R.string.member_shop)
                }
                else -> {
                    txt_from.setText(R.string.scrore_exchange)
                }
            }
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.good_order_detail_title)
    }

    fun initListener() {

        // Each click stream keeps only the first tap per second, so a double tap cannot open two
        // screens or send two requests.
        RxView.clicks(ll_shopper_info)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onShopperInfoClick(it)
                }

        RxView.clicks(iv_order_copy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onCopyOrderClick(it)
                }
        RxView.clicks(txt_order_snapshot)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onSnapshotClick(it)
                }
        RxView.clicks(tv_change_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onChangeAddressClick(it)
                }
        RxView.clicks(tv_cancel_order)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onCancelOrderClick(it)
                }
        RxView.clicks(tv_delete_order)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onDeleteOrderClick(it)
                }
        RxView.clicks(tv_repay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onRepayClick(it)
                }

        RxView.clicks(tv_sure_receipt)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onConfirmReceiptClick(it)
                }

        RxView.clicks(tv_input_logistic_order)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onInputLogisticClick(it)
                }


    }

    private fun onShopperInfoClick(void: Void?) {
        // Sellers open the buyer's profile and buyers open the shopkeeper's, matching what
        // showShopperInfo displays. Nothing happens if that user is null.
        if (isSaleOrder) {
            order?.user?.let { PersonalCenterFragment.startToPersonalCenter(mActivity, it) }
        } else {
            order?.shopkeeper?.let { PersonalCenterFragment.startToPersonalCenter(mActivity, it) }
        }
    }

    private fun onSnapshotClick(void: Void?) {
        openSnapshot()
    }

    private fun onChangeAddressClick(void: Void?) {
        openAddressList()
    }

    private fun onCancelOrderClick(void: Void?) {        showCancelOrderConfirm()
    }

    private fun onInputLogisticClick(void: Void?) {
        showSendGoodsChooser()
    }

    private fun onDeleteOrderClick(void: Void?) {        showDeleteOrderConfirm()
    }

    private fun onRepayClick(void: Void?) {
        repayOrder()
    }

    private fun onConfirmReceiptClick(void: Void?) {
        showReceiptChooser()
    }

    private fun openSnapshot() {
        val orderBean = order ?: return
        // The snapshot type depends on sub_orders being non-empty: a list snapshot for the whole
        // order, otherwise the single goods snapshot by order id.
        if (!orderBean.sub_orders.isNullOrEmpty()) {
            OrderSnapshotActivity.start(mActivity, orderBean)
        } else {
            GoodsSnapshotActivity.start(mActivity, orderBean.id)
        }
    }

    private fun showReceiptChooser() {
        val orderBean = order ?: return
        val orders = java.util.ArrayList<GoodsOrderBean>()
        // For a parent order, only sub-orders in EP_SEND or RT_REFUSE are offered. These are the
        // same states that make the confirm-receipt button visible. A single order is offered as
        // it is.
        if (orderBean.parentOrder) {
            orders.addAll(orderBean.sub_orders.filter { orderBean -> (orderBean.status == "EP_SEND" || orderBean.status == "RT_REFUSE") })
        } else {
            orders.add(orderBean)
        }
        // With exactly one candidate, the confirm dialog opens at once. Any other count goes
        // through the multi-select popup, whose confirm passes only the ticked orders on.
        if (orders.size == 1) {
            showConfirmReceiptTip(orders)
        } else {
            receiptPopView = XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(
                            ChooseGoodsOrderPopView(requireContext(), orders, getString(R.string.confirm_receipt), object : ChooseGoodsOrderPopView.OnConfirmClickLisenler {
                                override fun onConfirmClicked(choosed: java.util.ArrayList<GoodsOrderBean>) {
                                    confirmReceiptForOrders(this@OrderDetailFragment, choosed)
                                }
                            })
                    ).show()
        }
    }

    private fun onCopyOrderClick(void: Void?) {
        copyOrderNum()
    }

    private fun copyOrderNum() {
        // Copies what is displayed, not the bean field, so an order without trade_no (shown as "")
        // leaves the clipboard alone.
        val txt = txt_order_num.text.toString().trim()
        if (txt.isEmpty()) return
        // Returns quietly when there is no context, for example after the fragment is detached.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        //创建一个新的文本clip对象
        val clip = ClipData.newPlainText(mActivity.getString(R.string.goods_order_num), txt)
        //把clip对象放在剪贴板中
        clipboard.setPrimaryClip(clip)
        showSnackSuccessMessage(getString(R.string.copy_order_success))
    }

    private fun showDeleteOrderConfirm() {
        // Returns before the dialog when there is no order, so the later order!! in deleteOrder is
        // reached only while an order is set.
        val orderBean = this.order ?: return
        showConfirmTipPopupWindow(getString(R.string.is_need_delete_order), true,
                getString(R.string.is_need_delete_order_tip), true,
                getString(R.string.delete), {
            deleteOrder(orderBean)
        }, true)
    }

    private fun deleteOrder(orderBean: GoodsOrderBean) {
        // isSaleOrder tells the presenter whether the seller or the buyer is deleting the order.
        mPresenter.deleteOrder(order!!, isSaleOrder)
    }

    private fun loadOrderDetail() {
        order?.let { mPresenter?.getOrderDetail(it.id) }
    }

    override fun updateData() {
        // Every view update is keyed off the current order, so a null order leaves the screen as
        // it was.
        order?.let {
            showAddress(it)
            showShopperInfo(it)
            showGoodsList(it)
            updateOrderInfo(it)
            updateButtonVisibility(it)
        }
    }

    override fun canceledOrderSuccess(data: GoodsOrderBean) {
        // Goes through the same id-matched path as the event bus, so the returned order is drawn
        // only if it is still the one shown.
        updateOrder(data)
    }

    @Subscriber(tag = "event_update_goods_order")
    fun updateOrder(goodsOrderBean: GoodsOrderBean) {
        val id = goodsOrderBean.id
        order?.id?.let {
            if (id == it) {
                this.order = goodsOrderBean
                this.updateData()
            }
        }

    }

    private fun updateButtonVisibility(goodsOrderBean: GoodsOrderBean) {
        var visabileChangeAddress = false
        var visabileCancel = false
        var visabileRePay = false
        // Delete starts true and is then ANDed over the orders. The other buttons start false and
        // are ORed. When the order is locked (1 or 2), the loop is skipped, so only delete stays
        // visible.
        var visabileDelete = true
        var visabileInputLogisticCode = false
        var visabileSureReceipt = false
        var orders: ArrayList<GoodsOrderBean> = arrayListOf<GoodsOrderBean>()
        if(goodsOrderBean.locked ==1  || goodsOrderBean.locked ==2 ){

        }else{

            // A parent order is judged by its sub-orders, a plain order by itself. A button
            // appears when any order allows it, except delete, which needs all of them to allow
            // it.
            if (goodsOrderBean.sub_orders == null || goodsOrderBean.sub_orders.isEmpty()) {
                orders.add(goodsOrderBean)

            } else {
                orders.addAll(goodsOrderBean.sub_orders)
            }
            for (orderBean in orders) {

                //修改地址   只有买家未支付的订单
                visabileChangeAddress = visabileChangeAddress || !(isSaleOrder || orderBean.status != "PS_UNPAID")
                //取消订单  和修改地址一致
                visabileCancel = visabileCancel || !(isSaleOrder || orderBean.status != "PS_UNPAID")
                //重新支付  和修改地址一致
                visabileRePay = visabileRePay || !(isSaleOrder || orderBean.status != "PS_UNPAID")
                //  删除按钮  全部订单都是下面的状态才显示
                visabileDelete = visabileDelete && (orderBean.status == "PS_EXPIRED" || orderBean.status == "PS_CANCEL" || orderBean.status == "EP_SIGNED" || orderBean.status == "EP_TIMEOUT" || orderBean.status == "RF_FINISH" || orderBean.status == "RT_FINISH" || orderBean.status == "RT_NEGO_FINISH" || orderBean.status == "PS_CLOSE" || orderBean.status == "COMMENTED")
                // 确认收货  只有卖家发货  退货被拒 订单才需要确认收货
                visabileSureReceipt = visabileSureReceipt || !(isSaleOrder || orderBean.status != "EP_SEND" && orderBean.status != "RT_REFUSE")
                // 录入物流  只有卖家的已支付、退款被拒订单
                visabileInputLogisticCode = visabileInputLogisticCode || (isSaleOrder && (orderBean.status == "PS_SUCCEEDED" || orderBean.status == "RF_REFUSE"))
            }
        }

        tv_change_address.visibility = if (visabileChangeAddress) View.VISIBLE else View.GONE
        tv_cancel_order.visibility = if (visabileCancel) View.VISIBLE else View.GONE
        tv_repay.visibility = if (visabileRePay) View.VISIBLE else View.GONE
        tv_delete_order.visibility = if (visabileDelete) View.VISIBLE else View.GONE
        tv_input_logistic_order.visibility = if (visabileInputLogisticCode) View.VISIBLE else View.GONE
        tv_sure_receipt.visibility = if (visabileSureReceipt) View.VISIBLE else View.GONE
        // The bottom bar collapses only when none of the six buttons is visible.
        ll_bootom_menu.visibility = if (visabileChangeAddress || visabileCancel || visabileDelete || visabileRePay || visabileSureReceipt || visabileInputLogisticCode) View.VISIBLE else View.GONE
    }

    private fun showSendGoodsChooser() {

        val orderBean = order ?: return
        val orders = java.util.ArrayList<GoodsOrderBean>()
        // Sellers get only the sub-orders that are paid or had a refund refused, which matches the
        // rule that shows the logistics button.
        if (orderBean.parentOrder) {
            orders.addAll(orderBean.sub_orders.filter { orderBean ->
                orderBean.status == "PS_SUCCEEDED" ||
                        orderBean.status == "RF_REFUSE"
            })
        } else {
            orders.add(orderBean)
        }
        if (orders.size == 1) {
            expressInput(orders)
        } else {
            sendPopView = XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(
                            ChooseGoodsOrderPopView(requireContext(), orders, getString(R.string.confirm_send), object : ChooseGoodsOrderPopView.OnConfirmClickLisenler {
                                override fun onConfirmClicked(choosed: java.util.ArrayList<GoodsOrderBean>) {
                                    sendExpressForOrders(this@OrderDetailFragment, choosed)
                                }
                            })
                    ).show()
        }
    }

    /**
     * Both the chosen orders and the id of the order on screen are passed on. The callers return
     * early on a null order, which keeps the order!! here non-null.
     */
    private fun expressInput(orders: java.util.ArrayList<GoodsOrderBean>) {
        ExpressInputActivity.start(
                requireContext(),
                null,
                orders,
                order!!.id, false
        )
    }

    private fun repayOrder() {
        showPayChooser()
    }
    private fun showCancelOrderConfirm() {
        // The dialog has an empty tip line. Its confirm calls canceledOrder on the presenter,
        // whose result comes back through canceledOrderSuccess.
        this.order ?: return
        showConfirmTipPopupWindow(getString(R.string.is_need_cancle_order), true,
                "", true,
                getString(R.string.sure), {
            mPresenter.canceledOrder(order!!)
        }, true)
    }

    private fun openAddressList() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        // Opens the list in look mode with the current address preselected when one exists. It is
        // started through the hosting activity with ADDRESS_REQUEST_CODE.
        bundle.putBoolean("bundle_is_look", true)
        order?.address?.let { bundle.putParcelable("bundle_goods_address", it) }
        intent.putExtras(bundle)
        mActivity.startActivityForResult(intent, ADDRESS_REQUEST_CODE)
    }

    private fun showAddress(goodsOrderBean: GoodsOrderBean) {
        // With no address, the views keep whatever they showed before. Each missing address part
        // becomes an empty string, so it is left out of the joined line.
        val address = goodsOrderBean.address ?: return
        tv_address.text = "" + (address.province ?: "") + (address.city ?: "") + (address.county ?: "") + (address.detail ?: "")
        // Name and phone are concatenated as they are, so a null value is shown as the text
        // "null".
        tv_address_name.text = "" + address.name + " " + address.phone
    }

    private fun initRecyclerView() {
        rv_goods_order.layoutManager = LinearLayoutManager(context)
        rv_goods_order.addItemDecoration(LinearDecoration(0, ConvertUtils.dp2px(context, 10f), 0, 0))
        // The adapter receives the shared orders list and the seller flag once. Later changes are
        // made in place on that list and announced with notifyDataSetChanged.
        mOrderGoodsAdapter = OrderGoodsContentAdapter(requireContext(), isSaleOrder, orders)
        mOrderGoodsAdapter.setListener(this)
        rv_goods_order.adapter = mOrderGoodsAdapter
    }
    private fun showGoodsList(goodsOrderBean: GoodsOrderBean) {
        orders.clear()
        // A parent order lists its sub-orders as separate rows, and a plain order is a single row.
        // The rows are gathered before being copied into the shared list.
        val orderBeans: java.util.ArrayList<GoodsOrderBean> = SubGoodsOrder()
        if (goodsOrderBean.parentOrder) {
            orderBeans.addAll(goodsOrderBean.sub_orders)
        } else {
            orderBeans.add(goodsOrderBean)
        }
        orders.addAll(orderBeans)
        mOrderGoodsAdapter.notifyDataSetChanged()
    }
    private fun showShopperInfo(goodsOrderBean: GoodsOrderBean) {
        if (isSaleOrder) {
            val seller = goodsOrderBean.user ?: return
            ImageUtils.loadUserHead(seller, iv_shopper_avatar, false)
            tv_shopper_name.text = seller.name ?: ""
        } else {
            val shopperBean = goodsOrderBean.shopkeeper ?: return
            ImageUtils.loadUserHead(shopperBean, iv_shopper_avatar, false)
            tv_shopper_name.text = shopperBean.name ?: ""
        }
    }
    /**
     * Begin - OrderButtonClickLisenler
     */
    override fun lookApplyForReturnInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean) {
        LookReturnActivity.start(mActivity, isShopper, goodsOrderBean)
    }
    override fun lookApplyNegotiateRefundInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean) {
        LookNegotiateReturnActivity.start(mActivity, isShopper, goodsOrderBean)
    }
    /**
     * The three apply actions each show a confirm dialog with the tip from buildRefundTip. The
     * target screen opens only after the user confirms.
     */
    override fun applyForReturnClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int) {
        showConfirmTipPopupWindow(getString(R.string.refurn_tip), true,
                buildRefundTip(requireContext(), remainChance, refundCount, goodsOrderBean), true,
                getString(R.string.apply_return_goods), {
            applyReturnGoods(this@OrderDetailFragment, goodsOrderBean)
        }, true)
    }
    override fun applyNegotiateRefundClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int) {
        showConfirmTipPopupWindow(getString(R.string.nego_refurn_tip), true,
                buildRefundTip(requireContext(), remainChance, refundCount, goodsOrderBean), true,
                getString(R.string.apply_negotiate_refund), {
            applyNegotiateRefund(this@OrderDetailFragment, goodsOrderBean)
        }, true)
    }
    override fun applyRefundClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int) {
        showConfirmTipPopupWindow(getString(R.string.refund_tip), true,
                buildRefundTip(requireContext(), remainChance, refundCount, goodsOrderBean), true,
                getString(R.string.apply_refund), {
            applyRefund(this@OrderDetailFragment, goodsOrderBean)
        }, true)
    }
    override fun commentClick(goodsOrderBean: GoodsOrderBean, position: Int) {
        // The presenter decides whether commenting is allowed. When it is, it calls
        // goSendGoodsComment.
        mPresenter.checkCanSendingComment(goodsOrderBean)
    }
    override fun lookApplyRefundInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean) {
        LookRefundActivity.start(mActivity, isShopper, goodsOrderBean)
    }
    override fun handleRefundClick(goodsOrderBean: GoodsOrderBean, position: Int) {
        // The mode string picks refund handling ("RF_APPLY") or return handling ("RT_APPLY") on
        // the same seller screen.
        HandleRefundActivity.start(mActivity, "RF_APPLY", goodsOrderBean)
    }
    override fun handleReturnClick(goodsOrderBean: GoodsOrderBean, position: Int) {
        HandleRefundActivity.start(mActivity, "RT_APPLY", goodsOrderBean)
    }
    /**
     * End - OrderButtonClickLisenler
     */
    override fun onDestroyView() {
        // Popups are closed before the view goes away, so none outlives the screen that owns it.
        // XPopup views are dismissed only while they are showing.
        dismissPop(sendPopupWindow)
        dismissPop(payPopupWindow)
        dismissPop(payResultPopwindow)
        dismissPop(buyLimitPopupWindow)
        sendPopView?.let {
            if (it.isShow) {
                it.dismiss()
            }
        }
        receiptPopView?.let {
            if (it.isShow) {
                it.dismiss()
            }
        }
        super.onDestroyView()
    }
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_order_detail
    }
}
