/*
 * A screen that collects a refund or return request for one goods order: an amount, a points
 * figure, a description and up to nine photos, which it hands to the presenter's submit. initView
 * reads the order and a type string from the arguments. initData wires text watchers, a throttled
 * submit button, the photo grid, the order details and the labels. The mSelectedPhotos list is
 * shared by the grid adapter, the photo selector callbacks and submit. Before the screen leaves to
 * pick or preview photos, selectedPhotos keeps a copy so that getPhotoSuccess can tell whether the
 * result differs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.pop.RefundTipPopView
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_apply_refund.*

import me.iwf.photopicker.entity.Photo

import org.simple.eventbus.Subscriber

/**
 *
 * @Describe 申请退款
 *
 */
class ApplyRefundFragment : TSFragment<ApplyRefundContract.Presenter>(), ApplyRefundContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Read from the arguments. When it is null, submit sends id 0 and fillGoodsInfo leaves the
     * goods fields empty.
     */
    private var goodsOrder: GoodsOrderBean? = null
    private var photoSelector: PhotoSelectorImpl? = null
    private var popupView: BasePopupView? = null
    private lateinit var mCommonAdapter: CommonAdapter<ImageBean>
    private lateinit var mGridLayoutManager: GridLayoutManager
    /**
     * Backs the adapter directly, and is passed to submit as is. While it holds fewer than nine
     * items, it ends with an empty ImageBean that serves as the add slot.
     */
    private val mSelectedPhotos: ArrayList<ImageBean> by lazy { arrayListOf<ImageBean>() }
    /**
     * Copy of mSelectedPhotos taken just before opening the selector or the preview.
     * isPhotoListChanged compares the returned list against it.
     */
    private var selectedPhotos: List<ImageBean>? = null
    /**
     * Only "RF_APPLY" and "RT_APPLY" change the labels in initTexts. Any other value keeps the
     * layout's own texts but is still returned by getType.
     */
    private var type:String="RF_APPLY"

    override fun initData() {
        super.initData()
        // While the description field can scroll, the parent is told not to intercept the gesture,
        // so the field scrolls itself. ACTION_UP hands control back. Returning false lets the
        // field handle the event as usual.
        et_content.setOnTouchListener { v, event ->
            if (et_content.canScrollVertically(1) || et_content.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        RxTextView.textChanges(et_content).subscribe { updateSubmitState() }
        RxTextView.textChanges(et_goods_price).subscribe { updateSubmitState() }
        RxTextView.textChanges(et_goods_gold).subscribe { updateSubmitState() }
        // throttleFirst keeps only the first tap in each one-second window, so a double tap does
        // not submit twice.
        RxView.clicks(tv_submit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            DeviceUtils.hideSoftKeyboard(context, et_content)
            // The price field is read as a double and converted with yuan2fen. An empty points
            // field becomes 0. The photo list still carries the trailing placeholder when there is
            // one.
            mPresenter.submit(goodsOrder?.id ?: 0, et_content.text.toString().trim(), mSelectedPhotos, ConvertUtils.yuan2fen(et_goods_price.getDoublePrice().toFloat()).toInt(), et_goods_gold.text.toString().trim().let { if (it.isEmpty()) 0 else it.toInt() })
        }
        // The placeholder must be in the list before initPhotoList builds the adapter on it.
        addPlaceholderImage()
        initPhotoList()
        fillGoodsInfo()
        initPhotoSelector()
        initTexts()
    }

    /**
     * 末尾的空图片作为添加图片的入口
     */
    private fun addPlaceholderImage() {
        if (mSelectedPhotos.size < 9) {
            mSelectedPhotos.add(ImageBean())
        }
    }

    /**
     * 有金额或积分，且有说明或图片时才可提交
     */
    private fun updateSubmitState() {
        // A size above 1 means at least one real photo, because one slot is the placeholder. For
        // example, one photo plus the placeholder gives size 2, which enables the button.
        tv_submit.isEnabled = (et_goods_price.text.toString().isNotEmpty() || et_goods_gold.text.toString().isNotEmpty())&&(et_content.text.toString().isNotEmpty()||mSelectedPhotos.size>1)
    }

    private fun initTexts() {
        et_goods_gold.hint = getString(R.string.refund_goods_price_gold_format, SystemRepository.getGoldName(context))
        when(type){
            "RF_APPLY" -> {
                tv_title.text=getString(R.string.refund_info)
                et_content.hint=getString(R.string.refund_input_content_hint)
                setCenterText(getString(R.string.input_refund_apply))
            }
            "RT_APPLY" -> {
                tv_title.text=getString(R.string.retrun_info)
                et_content.hint=getString(R.string.return_input_content_hint)
                setCenterText(getString(R.string.input_return_apply))
            }
        }


    }

    private fun initPhotoList() {
        // With four columns, nine photos fill three rows.
        mGridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_photo_list.layoutManager = mGridLayoutManager
        rv_photo_list.addItemDecoration(GridDecoration(ConvertUtils.dp2px(context, 10f), ConvertUtils.dp2px(context, 10f)))
        mCommonAdapter = object : ChooseImageShowAdapter(requireContext(), mSelectedPhotos) {
            override fun showLargeImages(holder: ViewHolder, imageBean: ImageBean, position: Int) {
                try {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    // An empty imgUrl marks the placeholder. Tapping it opens the selector with
                    // the current real photos preselected and a limit of nine.
                    if (android.text.TextUtils.isEmpty(imageBean.imgUrl)) {
                        var selectedPhotosTmp = ArrayList<Photo>()
                        for (i in 0..mSelectedPhotos.size - 1) {
                            if (!android.text.TextUtils.isEmpty(mSelectedPhotos[i].imgUrl)) selectedPhotosTmp.add(ImageBean.imageBean2Photo(mSelectedPhotos[i]))
                        }
                        // Records which page made the request, so the event-bus handler at the end
                        // acts only for this screen.
                        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = ApplyRefundFragment::class.java.simpleName
                        selectedPhotos = ArrayList(mSelectedPhotos)
                        photoSelector!!.getPhotoListFromSelector(9, selectedPhotosTmp)
                    } else {
                        var selectedPhotosTmp = ArrayList<Photo>()
                        for (i in 0..mSelectedPhotos.size - 1) {
                            if (!android.text.TextUtils.isEmpty(mSelectedPhotos[i].imgUrl)) selectedPhotosTmp.add(ImageBean.imageBean2Photo(mSelectedPhotos[i]))
                        }
                        // Builds one animation rect per real photo. Items outside the visible
                        // range get an empty AnimationRectBean. A visible item is found by its
                        // offset from the first visible position: with the first visible position
                        // at 0, photo 2 uses child 2.
                        val anis = ArrayList<AnimationRectBean>()
                        for (i in 0 until selectedPhotosTmp.size) {
                            if (i < mGridLayoutManager.findFirstVisibleItemPosition()) anis.add(AnimationRectBean()) else run {
                                if (i > mGridLayoutManager.findLastVisibleItemPosition()) {
                                    anis.add(AnimationRectBean())
                                } else {
                                    val itemView = mGridLayoutManager.getChildAt(i - mGridLayoutManager.findFirstVisibleItemPosition())
                                    val imageView = itemView?.findViewById<ImageView>(R.id.iv_dynamic_img)
                                    anis.add(AnimationRectBean.buildFromImageView(imageView))
                                }
                            }
                        }
                        selectedPhotos = ArrayList(mSelectedPhotos)
                        val photos = ArrayList(selectedPhotosTmp)
                        PhotoViewActivity.start(mActivity, photos, photos, anis, 9, position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        rv_photo_list.adapter = mCommonAdapter
    }

    private fun initPhotoSelector() {
        photoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl()
    }

    /**
     * The old list may end with the placeholder, so that item is left out before comparing sizes
     * and URLs in order. Old [a, b, slot] against new [a, b] gives false. Against [a, c] it gives
     * true. An empty new list counts as a change only if the old list had more than one item.
     */
    private fun isPhotoListChanged(oldList: List<ImageBean>?, newList: List<ImageBean>?): Boolean {
        if (newList == null || newList.isEmpty()) {
            return !(oldList == null || oldList.size <= 1)
        }
        if (oldList == null || oldList.isEmpty()) {
            return true
        }
        var oldSize = oldList.size
        if (android.text.TextUtils.isEmpty(oldList[oldList.size - 1].imgUrl)) {
            oldSize -= 1
        }
        if (oldSize == newList.size) {
            for (i in newList.indices) {
                if (oldList[i].imgUrl != newList[i].imgUrl) {
                    return true
                }
            }
        } else {
            return true
        }
        return false
    }

    /**
     * When the result differs, the list is rebuilt, the add slot is restored, and the grid and the
     * button state are refreshed.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>?) {
        if (isPhotoListChanged(selectedPhotos, photoList)) {
            mSelectedPhotos.clear()
            mSelectedPhotos.addAll(photoList!!)
            addPlaceholderImage()
            mCommonAdapter.notifyDataSetChanged()
            updateSubmitState()
        }
    }

    /**
     * Selector failures are ignored, so the list stays as it was.
     */
    override fun getPhotoFailure(msg: String?) {}

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_apply_refund
    }

    /**
     * The right title-bar image opens the tip popup through setRightClick.
     */
    override fun setRightImg(): Int {
        return R.mipmap.directions
    }

    override fun getType(): String {
        return type
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Keys must match the bundle given to newInstance. The type defaults to "RF_APPLY".
        arguments?.run {
            goodsOrder = getParcelable("bundle_refund_goods_order")
            type =getString("bundle_refund_type", "RF_APPLY")
        }
    }

    /**
     * 填充商品信息
     */
    private fun fillGoodsInfo() {
        goodsOrder?.run {
            ShopUtils.updateGoodsOrderInfo(this, cl_goods_info_container)
            // The watchers are subscribed earlier in initData, so these setText calls re-run
            // updateSubmitState.
            et_goods_price.setText(getString(R.string.money_format, ConvertUtils.fen2yuan(total_amount)))
            et_goods_gold.setText(total_score.toString())
        }

    }

    /**
     * Nothing happens here. The screen closes instead when the success prompt times out.
     */
    override fun submitSuccessed() {
    }

    override fun setRightClick() {
        showTipPopup()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from the photo selector come back through here and are forwarded to it.
        if (photoSelector != null) {
            photoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // Dismisses a popup that is still showing, so it does not outlive the view.
        if (popupView != null && popupView!!.isShow) {
            popupView!!.dismiss()
        }
        super.onDestroyView()
    }

    /**
     * 展示提示弹窗
     */
    private fun showTipPopup() {
        // A touch outside does not close the tip, but the back button does.
        val builder = XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(true)
        popupView = builder.asCustom(RefundTipPopView(this.requireContext())).show()
    }

    override fun snackViewDismissWhenTimeOut(type: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(type, message)
        if (Prompt.SUCCESS === type) {
            // The screen finishes only for a success prompt whose text equals submit_success. Any
            // other success message leaves it open.
            if (getString(R.string.submit_success) == message) {
                mActivity.finish()
            }
        }
    }

    /**
     * Replays the delivered data into the selector as request 1000 with RESULT_OK, but only when
     * this page recorded itself as the requester.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        if (photoSelector != null) {
            if (ApplyRefundFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
                photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
            }
        }
    }

    companion object {

        const val SPAN_COUNT=4
        /**
         * The bundle becomes the arguments that initView reads.
         */
        fun newInstance(bundle: Bundle?): ApplyRefundFragment {
            val fragment=ApplyRefundFragment()
            fragment.arguments=bundle
            return fragment
        }
    }
}
