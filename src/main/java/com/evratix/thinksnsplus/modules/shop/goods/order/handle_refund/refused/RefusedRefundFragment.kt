/*
 * Screen where the seller refuses a refund, or the buyer applies for a negotiated refund, with a
 * text reason and up to nine photos. initView reads the order and the type from the arguments, and
 * initData wires the listeners, the photo grid, the photo selector and the title. The grid shows
 * selectedPhotos, which ends with an empty placeholder tile while fewer than nine photos are
 * chosen. Tapping the placeholder opens the picker and tapping a photo opens the viewer. Results
 * come back through onActivityResult to the selector and then to getPhotoSuccess, which compares
 * them with the previousPhotos snapshot. Submit sends an id, the trimmed text and selectedPhotos
 * to the presenter, and the success snackbar closes the refund screens.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.common.utils.ActivityHandler
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_refused_apply_refund.*

import me.iwf.photopicker.entity.Photo

/**
 * @describe Function:拒绝退款&发起协商退款申请
 */
class RefusedRefundFragment : TSFragment<RefusedRefundContract.Presenter>(), RefusedRefundContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Read from the arguments. When it is null, or its refund data is missing, submit sends id 0.
     */
    private var goodsOrder: GoodsOrderBean? = null
    /**
     * One of the three strings matched in updateTitleAndHint. Any other value leaves the title
     * from setCenterTitle and the layout's hint.
     */
    private var refundType = "RF_APPLY"

    private var photoSelector: PhotoSelectorImpl? = null
    private lateinit var photoAdapter: CommonAdapter<ImageBean>
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * 用于对比有无改变
     */
    private var previousPhotos: List<ImageBean>? = null
    /**
     * 包含默认显示图
     */
    private val selectedPhotos: ArrayList<ImageBean> = ArrayList()

    /**
     * 未满 9 张时追加一个空的占位图
     */
    private fun addPlaceholderPhoto() {
        // With nine real photos no placeholder is added, so the grid never shows more than nine
        // tiles. This matches the limit of 9 passed to the picker and the viewer.
        if (selectedPhotos.size < 9) {
            val placeholderPhoto = ImageBean()
            selectedPhotos.add(placeholderPhoto)
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.refused_refund_apply_title)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_refused_apply_refund
    }


    override fun setUseSatusbar(): Boolean {
        return false
    }

    /**
     * The placeholder is added before initPhotoList, so the adapter's first tile is the add-photo
     * tile.
     */
    override fun initData() {
        super.initData()
        initListener()
        addPlaceholderPhoto()
        initPhotoList()
        initPhotoSelector()
        updateTitleAndHint()
    }

    private fun initListener() {
        // While the text area can scroll either way, the parent is told not to steal the gesture
        // until ACTION_UP. Returning false lets the EditText still handle the touch.
        et_content.setOnTouchListener { v, event ->
            if (et_content.canScrollVertically(1) || et_content.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        // Every text change updates the submit state, so it always follows the last edit.
        RxTextView.textChanges(et_content)
                .subscribe { text ->
                    updateSubmitState()
                }
        // throttleFirst drops any further taps within one second of a handled tap, so a double tap
        // submits once.
        RxView.clicks(tv_submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    mPresenter.submit(
                            if (isNegotiateRefund()) { // 申请协商退款
                                // A negotiated refund uses the id of the first negotiate entry,
                                // and a refusal uses the refund id. Any missing link falls back to
                                // 0.
                                goodsOrder?.refund?.negotiates?.get(0)?.id?.toLong() ?: 0L
                            } else { // 卖家拒绝退款
                                goodsOrder?.refund?.id ?: 0L
                            },
                            et_content.text.toString().trim(),
                            selectedPhotos)
                }
    }

    private fun updateTitleAndHint() {
        when(refundType) {
            "RF_APPLY" -> {
                setCenterText(getString(R.string.refused_refund_apply_title))
                et_content.hint = getString(R.string.refused_refund_input_content_hint)
            }
            "RT_APPLY" -> {
                setCenterText(getString(R.string.refused_refurn_apply_title))
                et_content.hint = getString(R.string.refused_return_input_content_hint)
            }
            "TYPE_NEGO_REFUND" -> {
                setCenterText(getString(R.string.refused_nego_refurn_apply_title))
                et_content.hint = getString(R.string.refused_nego_refund_input_content_hint)
            }
        }
    }

    private fun initPhotoList() {
        val spanCount = SPAN_COUNT
        gridLayoutManager = GridLayoutManager(context, spanCount)
        rv_photo_list.layoutManager = gridLayoutManager
        val gridSpacingDp = 10f
        // 10dp is converted to pixels and used for both the horizontal and the vertical gap.
        val gridSpacingPx = ConvertUtils.dp2px(context, gridSpacingDp)
        rv_photo_list.addItemDecoration(GridDecoration(gridSpacingPx, gridSpacingPx))
        // 图片展示适配器
        photoAdapter = object : ChooseImageShowAdapter(requireContext(), selectedPhotos) {

            override fun showLargeImages(holder: ViewHolder, data: ImageBean, position: Int) {
                try {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    // An empty imgUrl marks the placeholder tile. The picker opens with the real
                    // photos preselected and a limit of 9.
                    if (TextUtils.isEmpty(data.imgUrl)) {
                        val tempPhotos = ArrayList<Photo>()
                        for (i in selectedPhotos.indices) {
                            val bean = selectedPhotos[i]
                            if (!TextUtils.isEmpty(bean.imgUrl)) {
                                tempPhotos.add(ImageBean.imageBean2Photo(bean))
                            }
                        }
                        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = RefusedRefundFragment::class.java.simpleName
                        // The snapshot is taken before leaving, so getPhotoSuccess can tell
                        // whether the returned list differs.
                        previousPhotos = ArrayList(selectedPhotos)
                        // 去选照片
                        photoSelector!!.getPhotoListFromSelector(9, tempPhotos)
                    } else {
                        val tempPhotos = ArrayList<Photo>()
                        for (i in selectedPhotos.indices) {
                            val bean = selectedPhotos[i]
                            if (!TextUtils.isEmpty(bean.imgUrl)) {
                                tempPhotos.add(ImageBean.imageBean2Photo(bean))
                            }
                        }
                        val animationRectBeen = ArrayList<AnimationRectBean>()
                        for (i in tempPhotos.indices) {
                            // Because the placeholder is last, each index of tempPhotos equals its
                            // adapter position. Off-screen photos get an empty rect. A visible one
                            // maps to child i minus the first visible position: with position 1
                            // first visible, photo 3 is child 2.
                            if (i < gridLayoutManager.findFirstVisibleItemPosition()) {
                                animationRectBeen.add(AnimationRectBean())
                            } else if (i > gridLayoutManager.findLastVisibleItemPosition()) {
                                animationRectBeen.add(AnimationRectBean())
                            } else {
                                val view: View? = gridLayoutManager.getChildAt(i - gridLayoutManager.findFirstVisibleItemPosition())
                                val imageView: ImageView? = view?.findViewById(R.id.iv_dynamic_img)
                                animationRectBeen.add(AnimationRectBean.buildFromImageView(imageView))
                            }
                        }

                        previousPhotos = ArrayList(selectedPhotos)
                        val photos = ArrayList(tempPhotos)
                        // The same list is passed as both photo lists. The tapped position indexes
                        // tempPhotos directly, since only the trailing placeholder was dropped.
                        PhotoViewActivity.startToView(mActivity, photos, photos, animationRectBeen, 9, position)
                    }
                } catch (e: Exception) {
                    // Any failure while opening the picker or the viewer is only printed, and the
                    // grid stays as it was.
                    e.printStackTrace()
                }

            }

        }
        rv_photo_list.adapter = photoAdapter
    }

    private fun initPhotoSelector() {
        // This fragment is given as both host and listener, so picker results arrive in
        // getPhotoSuccess and getPhotoFailure.
        photoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
    }

    private fun updateSubmitState() {
        val contentLen = et_content.text.toString().length
        // One is subtracted for the placeholder. One photo plus the placeholder gives 2 - 1 = 1,
        // so submit is enabled even with empty text. Nine photos give 8, which still counts.
        val photoLen = selectedPhotos.size - 1
        val submitCanClick = contentLen > 0 || photoLen > 0
        tv_submit.isEnabled = submitCanClick
    }

    /**
     * Left empty; closing the screen after success is done in snackViewDismissWhenTimeOut.
     */
    override fun submitSuccessed() {

    }

    override fun getPhotoSuccess(photoList: MutableList<ImageBean>?) {
        // An unchanged result returns early, so the grid is not rebuilt.
        if (isPhotoListChanged(previousPhotos, photoList)) {
            selectedPhotos.clear()
            // Only reached when the list changed and newList is not empty. The list is refilled
            // and the placeholder re-added, keeping the trailing-placeholder rule.
            selectedPhotos.addAll(photoList!!)
            addPlaceholderPhoto()
            photoAdapter.notifyDataSetChanged()
            updateSubmitState()
        }
    }

    private fun isPhotoListChanged(oldList: List<ImageBean>?, newList: List<ImageBean>?): Boolean {
        if (newList == null || newList.isEmpty()) {
            // Reached when the picker returns nothing; a size above 1 means real photos existed
            // besides the placeholder. A missing snapshot counts as no photos.
            return if ((oldList?.size ?: 0) > 1) { // 因为有占位图
                true
            } else {
                false
            }
        } else {
            if (oldList == null || oldList.isEmpty()) {
                return true
            }
            // Old snapshots carry the placeholder and new lists do not, so the trailing empty tile
            // is left out of the size. Example: old [a, b, placeholder] gives 2, and new [a, c]
            // has size 2. The loop then finds b differs from c and returns true.
            val oldSize = if (TextUtils.isEmpty(oldList[oldList.size - 1].imgUrl)) { // 上次有占位图
                oldList.size - 1
            } else {
                oldList.size
            }
            if (oldSize != newList.size) {
                return true
            } else {
                for (i in 0 until newList.size) {
                    if (oldList[i].imgUrl != newList[i].imgUrl) {
                        return true
                    }
                }
            }
        }

        // Reached only when the sizes match and every imgUrl is equal in order.
        return false
    }

    /**
     * A picker failure is ignored, and the selected photos stay unchanged.
     */
    override fun getPhotoFailure(errorMsg: String?) {
    }

    override fun getType(): String {
        return refundType
    }

    private fun isNegotiateRefund() = refundType == "TYPE_NEGO_REFUND"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so the picker's own requests reach photoSelector, which then calls
        // getPhotoSuccess.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // The close happens only after a SUCCESS prompt whose text equals the submit-success
        // string. It removes both refund activities from ActivityHandler and then finishes this
        // one.
        if (prompt == Prompt.SUCCESS && getString(R.string.submit_success) == message) {
            ActivityHandler.getInstance().removeActivity(HandleRefundActivity::class.java)
            ActivityHandler.getInstance().removeActivity(LookNegotiateReturnActivity::class.java)
            mActivity.finish()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        if (arguments != null) {
            // Both values are read only when arguments exist. A missing type falls back to
            // "RF_APPLY".
            goodsOrder = requireArguments().getParcelable("bundle_refund_goods_order")
            refundType = requireArguments().getString("bundle_refund_type") ?: "RF_APPLY"
        }
    }

    companion object {
        const val SPAN_COUNT = 4
        /**
         * extras should carry "bundle_refund_goods_order" and "bundle_refund_type". A null bundle
         * leaves the defaults.
         */
        fun newInstance(extras: Bundle?): RefusedRefundFragment {
            val fragment = RefusedRefundFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
