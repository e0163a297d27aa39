/*
 * Shows the user's own purchase orders by reusing the shared order list with user type "user", and
 * turns each row's action button into either receipt confirmation or a comment request. For an
 * order that has been received, the presenter's comment check is invoked; goSendGoodsComment then
 * stores the order's goods in selectedGoods and opens a menu whose text, photo and video choices
 * each start a dynamic that carries those goods. Photo picks come back through the photo selector,
 * fed both by onActivityResult and by the event-bus subscriber. An address edit stores the row
 * index in selectedPosition so it can be used when the result returns.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.SnackBarUtil
import com.zhy.adapter.recyclerview.CommonAdapter

import org.simple.eventbus.Subscriber

class PurchaseHistoryListFragment : GoodsOrderMsgListFragment(),GoodsOrderMsgListAdapter.OnCommentBtClickLisener, PhotoSelectorImpl.IPhotoBackListener{


    override fun useEventBus() = true

    /**
     * 获取adapter 之前需要强转， 如果不进行强转，将不能使用adapter内的回调
     *
     * @return GoodsOrderMsgListAdapter
     */
    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        // The cast throws if the parent ever returns a different adapter type; the listener must
        // be set so that row button clicks reach onCommentBtClick here.
        val adapter = super.getAdapter() as GoodsOrderMsgListAdapter
        adapter.setCommentBtClickListener(this)
        adapter.setChangeOrder(true)
        return adapter
    }

    /**
     * 用于获取订单列表的类型
     */
    override fun getOrderType(): String {
        // Falls back to "all" when there are no arguments or the key is absent, as with the empty
        // Bundle the pager passes.
        val type = arguments?.getString(ORDER_TYPE_KEY) ?: "all"
        return type
    }

    /**
     * 是否使用权限判断
     */
    override fun usePermisson(): Boolean {
        return true
    }

    /**
     * 获取空页面显示图
     * @return
     */
    override fun setEmptView(): Int {
        return R.mipmap.img_default_noorder
    }

    override fun showToolbar(): Boolean {
        return false;
    }

    /**
     * 用于判断是用户自己还是管理员查询的订单
     *
     * @return user 用户本身
     */
    override fun getUserType(): String {
        return "user"
    }

    override fun onCommentBtClick(position: Int) {
        // An empty or null receipt time means the goods are not yet received, so the button asks
        // for receipt confirmation; otherwise it starts the comment check for that order.
        if (mListDatas[position].receipt_at.isNullOrEmpty()) {
            showDeleteTipPopupWindow(getString(R.string.confirm_receipt), {
                mPresenter.confirmOrdre(position)
            }, true)
        } else {
            // 评论
            mPresenter.checkCanSendingComment(mListDatas[position])
        }
    }

    override fun onCommentBtLongClick(position: Int) {

    }

    /**
     * Rebuilt on every showSendDynamicMenu call; the item listeners reach it through this field to
     * hide it.
     */
    private var actionPopup: ActionPopupWindow? = null

    /**
     * Created lazily on the first menu display and reused afterwards, so onActivityResult only
     * forwards results once it exists.
     */
    private var photoSelector: PhotoSelectorImpl? = null // 图片选择器

    // 发布动态时附带的商品
    private var  selectedGoods : GoodsBean? = null

    /**
     * Set by updateAddress and read when the address result arrives; it defaults to 0.
     */
    var selectedPosition: Int = 0

    /**
     * Returns false for a null draft and true only when the draft's saved video path still exists
     * on disk.
     */
    private  fun hasLocalVideo(sendDynamicDataBean : SendDynamicDataBean?) : Boolean{
        var hasLocalVideoFile = false
        if (sendDynamicDataBean != null) {
            hasLocalVideoFile = FileUtils.isFileExists(sendDynamicDataBean.videoInfo.path)
        }
        return hasLocalVideoFile
    }


    private fun  showSendDynamicMenu(commodity : GoodsBean ) {
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0)) // 上下文依赖
                    .build()
                    .photoSelectorImpl()
        }

        // Item 1 sends a text dynamic, item 2 opens the photo selector and item 3 goes to video
        // after permission and storage checks.
        actionPopup = ActionPopupWindow.builder().with(mActivity)
            .item1Str(getString(R.string.send_word_dynamic))
            .item2Str(getString(R.string.send_image_dynamic))
            .item3Str(getString(R.string.send_vidoe))
            .bottomStr(getString(R.string.cancel))
            .item1ClickListener {
                actionPopup?.hide()
                openDynamicWithGoods()
            }
            .item2ClickListener {
                actionPopup?.hide()
                // Records which page asked for photos, so the event-bus subscriber only forwards
                // results that belong to this fragment.
                PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = PurchaseHistoryListFragment::class.java.simpleName // 记录请求的fragment
                photoSelector?.getPhotoListFromSelector(9, null) // 弹出图片选择器
            }
            .item3ClickListener {
                actionPopup?.hide()

                SnackBarUtil.checkThreePre(mRxPermissions, this)

                // 判断权限
                mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { aBoolean ->
                        if (aBoolean!!){
                            // 判断空间
                            if (DeviceUtils.getSDCardAvailableSize() >= 100L) {
                                // When permissions are granted and at least 100 is available on
                                // the SD card, a saved "video_dynamic" draft whose video file
                                // still exists is reused; otherwise the video picker opens with
                                // the goods attached.
                                val sendDynamicDataBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic", SendDynamicDataBean::class.java)
                                val hasLocalVideoFile = hasLocalVideo(sendDynamicDataBean)
                                if (hasLocalVideoFile) {
                                    // Any goods already in the draft are replaced by the goods
                                    // from the current order.
                                    sendDynamicDataBean.goodsBean = commodity
                                    SendDynamicActivity.start(context, sendDynamicDataBean)
                                } else {
                                    VideoSelectActivity.launchWithGoodsBean(mActivity,false, commodity)
                                }
                            } else {
                                showSnackErrorMessage(getString(R.string.storage_no_free))
                            }
                        }else{
                            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                        }
                    }

            }
            .bottomClickListener {
                actionPopup?.hide()
            }
            .build()
        actionPopup?.show()
    }

    /**
     * 通过商品打开动态发送框
     */
    private fun openDynamicWithGoods() {
        // Text-only dynamic: dynamicType is set to 1 here, while the photo path sets it to 0;
        // dynamicBelong is 0 in both.
        var sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean?.dynamicBelong = 0
        sendDynamicDataBean?.dynamicType = 1
        sendDynamicDataBean?.goodsBean = selectedGoods

        SendDynamicActivity.start(context, sendDynamicDataBean)
    }


    /**
     * Called by the photo selector; it relies on selectedGoods having been set in
     * goSendGoodsComment before the menu opened.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val sendDynamicDataBean =  SendDynamicDataBean()
        sendDynamicDataBean?.dynamicBelong = 0
        sendDynamicDataBean?.dynamicPrePhotos= photoList
        sendDynamicDataBean.dynamicType = 0
        sendDynamicDataBean?.goodsBean = selectedGoods
        SendDynamicActivity.start(context, sendDynamicDataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    /**
     * Only the row at the given position is refreshed, not the whole list.
     */
    override fun canceledOrderSuccess(data: GoodsOrderBean, position: Int) {
        refreshData(position)
    }

    override fun cancleOrder(data: GoodsOrderBean, position: Int) {
        // The cancel request is sent only after the user confirms in the popup.
        showConfirmTipPopupWindow(getString(R.string.is_need_cancle_order), true, "", true, getString(R.string.sure), {
            mPresenter.canceledOrder(data, position)
        }, true)
    }

    override fun confirmOrderSuccess(position: Int) {
        refreshData(position)
    }

    override fun continueToPay(data: GoodsOrderBean, position: Int) {

    }

    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {

        // Muted users stop here, so no menu is shown and selectedGoods keeps its previous value.
        if (mPresenter.mutedIntercept()) {
            return
        }
        selectedGoods = goodsOrderBean.commodity
        // Copies the order id onto the goods, so the dynamic sent from the menu carries the order
        // it came from.
        selectedGoods?.mall_order_id = goodsOrderBean.id;
        // 弹出发布动态菜单
        selectedGoods?.let { showSendDynamicMenu(it) }
    }

    override fun updateAddress(data: GoodsOrderBean, position: Int) {
        selectedPosition = position
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        // An existing address is passed only when the order has one, so the address list opens
        // without a preselected address otherwise.
        bundle.putBoolean("bundle_is_look", true)
        if (data.address != null)
            bundle.putParcelable("bundle_goods_address", data.address)
        intent.putExtras(bundle)
        // Started from the host activity with REQUEST_CODE_ADDRESS; onActivityResult below matches
        // on that code.
        mActivity.startActivityForResult(intent, REQUEST_CODE_ADDRESS)

    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo selector sees every result first, so photo picks are handled whatever the
        // request code is.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val bundle = data.extras
            // Results without an address parcel are ignored.
            val address = bundle!!.getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return

            when (requestCode) {
                REQUEST_CODE_ADDRESS ->{
                    mPresenter.udpateOrderAddress(address, selectedPosition)
                    // The local row is updated alongside the presenter call, using the index saved
                    // in updateAddress.
                    mListDatas[selectedPosition].address = address
                }
            }
        }
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // Acts only when this fragment was the last to request photos, and replays the intent to
        // the selector as request 1000 with RESULT_OK.
        if (PurchaseHistoryListFragment::class.java.simpleName.equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)){
            photoSelector?.onActivityResult(1000,Activity.RESULT_OK,data)
        }
    }


    companion object {
        /**
         * Must match the request code checked in onActivityResult.
         */
        const val REQUEST_CODE_ADDRESS = 1010;
        /**
         * Argument key read by getOrderType.
         */
        const val ORDER_TYPE_KEY = "KEY_ORDER_TYPE"

        fun newInstance(bundle: Bundle): PurchaseHistoryListFragment {
            return PurchaseHistoryListFragment().apply {
                arguments = bundle
            }
        }
    }
}
