/*
 * Shows a form for sending feedback or an appeal about a shop goods order, with text and photos
 * picked through a selector capped at 9. initView reads the contact type and order from the
 * arguments. initData then sets up the type options, listeners, the photo grid and the selector.
 * Picked photos come back through getPhotoSuccess, which refills the shared selectedPhotos list
 * that the grid displays. The submit tap passes the order id, trimmed text and that list to the
 * presenter, which can read the chosen type through getType. A success prompt that times out
 * closes the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_contact_platform.*
import me.iwf.photopicker.entity.Photo
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Acts as the contract view for its presenter and as the listener that receives photos from
 * PhotoSelectorImpl.
 */
class ContactPlatformFragment : TSFragment<ContactPlatformContract.Presenter>(), ContactPlatformContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * 0：反馈，1：申诉
     */
    private var selectedType = TYPE_FEEDBACK
    private lateinit var photoAdapter: CommonAdapter<ImageBean>
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * "0" disables the appeal option and "1" enables both. It falls back to "1" when there are no
     * arguments or no type string.
     */
    private var contactType = "1"
    private var photoSelector: PhotoSelectorImpl? = null
    /**
     * Shared by the grid adapter and submit. While it holds fewer than 9 entries it ends with an
     * empty-url ImageBean used as the add slot, so a size of 1 means no real photo.
     */
    private val selectedPhotos = ArrayList<ImageBean>()
    private var goodsOrder: GoodsOrderBean? = null

    override fun setCenterTitle(): String {
        return getString(R.string.attach_platform)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_contact_platform
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // The also block runs even when getString returns null, so goodsOrder is read whenever
        // arguments exist.
        contactType = if (arguments != null) {
            requireArguments().getString("bundle_contact_type").also {
                goodsOrder = requireArguments().getParcelable("bundle_contact_goods_order")
            } ?: "1"
        } else {
            "1"
        }
    }

    /**
     * Example: with 9 real photos no placeholder is added, so the grid has no add slot.
     */
    private fun addPlaceholderImage() {
        if (selectedPhotos.size < 9) {
            val imageBean = ImageBean()
            selectedPhotos.add(imageBean)
        }
    }

    /**
     * Any other contactType value leaves both options as the layout defines them.
     */
    private fun refreshTypeCheckBoxes() {
        if (contactType == "0") {
            cb_feedback.isEnabled = true
            cb_appeal.isEnabled = false
            cb_appeal.alpha = .4f
        } else if (contactType == "1") {
            cb_feedback.isEnabled = true
            cb_appeal.isEnabled = true
        }
    }

    /**
     * The placeholder is added before initRecyclerView, so the adapter's first list already has
     * the add slot. updateGoodsInfo relies on goodsOrder, which initView has already set.
     */
    override fun initData() {
        super.initData()
        refreshTypeCheckBoxes()
        bindListeners()
        addPlaceholderImage()
        initRecyclerView()
        updateGoodsInfo()
        initPhotoSelector()
    }

    private fun bindListeners() {
        // While the text box can scroll, the parent is told not to intercept touches, and this is
        // released on ACTION_UP. Returning false lets the EditText still handle the event.
        et_content.setOnTouchListener { v, event ->
            if (et_content.canScrollVertically(1) || et_content.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Every text change updates the submit state, so it always follows the last edit.
        RxTextView.textChanges(et_content)
                .subscribe { updateSubmitEnabled() }

        // throttleFirst ignores repeat taps within one second. selectedType changes only through
        // these two click streams and starts as feedback.
        RxView.clicks(cb_feedback)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    selectedType = TYPE_FEEDBACK
                    cb_feedback.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.radio_on), null, null, null)
                    cb_appeal.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.radio_off), null, null, null)
                }
        RxView.clicks(cb_appeal)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    selectedType = TYPE_APPEAL
                    cb_appeal.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.radio_on), null, null, null)
                    cb_feedback.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.radio_off), null, null, null)
                }

        RxView.clicks(tv_submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    // When no order was passed, the id sent is 0.
                    mPresenter.submit(goodsOrder?.id
                            ?: 0L, et_content.text.toString().trim(), selectedPhotos)
                }

    }


    private fun initRecyclerView() {
        gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_photo_list.layoutManager = gridLayoutManager
        val gridSpacingItemDecoration = ConvertUtils.dp2px(context, 10f)
        rv_photo_list.addItemDecoration(GridDecoration(gridSpacingItemDecoration, gridSpacingItemDecoration))
        photoAdapter = object : ChooseImageShowAdapter(requireContext(), selectedPhotos) {
            // A tap on an empty-url item, which is the add slot, opens the selector preloaded with
            // the current real photos. A tap on a real photo opens the viewer.
            override fun showLargeImages(holder: ViewHolder, imageBean: ImageBean, position: Int) {
                try {
                    DeviceUtils.hideSoftKeyboard(context, et_content)
                    if (TextUtils.isEmpty(imageBean.imgUrl)) {
                        val photos = arrayListOf<Photo>()
                        for (iBean in selectedPhotos) {
                            if (!TextUtils.isEmpty(iBean.imgUrl)) {
                                photos.add(ImageBean.imageBean2Photo(iBean))
                            }
                        }
                        // Stores this fragment's class name in a static field of PhotoSelectorImpl
                        // before the selector opens.
                        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = ContactPlatformFragment::class.java.simpleName
                        photoSelector!!.getPhotoListFromSelector(9, photos)
                    } else {
                        val photos = arrayListOf<Photo>()
                        for (iBean in selectedPhotos) {
                            if (!TextUtils.isEmpty(iBean.imgUrl)) {
                                photos.add(ImageBean.imageBean2Photo(iBean))
                            }
                        }
                        val animationRects = arrayListOf<AnimationRectBean?>()
                        // Each photo index is an adapter position, because real photos come first.
                        // Items outside the visible range get an empty rect. Example: if the first
                        // visible position is 4, index 6 uses layout child 2.
                        photos.forEachIndexed { index, photo ->
                            when {
                                index < gridLayoutManager.findFirstVisibleItemPosition() -> {
                                    //如果是小于第一个可见Item
                                    animationRects.add(AnimationRectBean())
                                }
                                index > gridLayoutManager.findLastVisibleItemPosition() -> {
                                    //如果是大于最后一个可见Item
                                    animationRects.add(AnimationRectBean())
                                }
                                else -> {
                                    val view: View? = gridLayoutManager.getChildAt(index - gridLayoutManager.findFirstVisibleItemPosition())
                                    animationRects.add(AnimationRectBean.buildFromImageView(view?.findViewById(R.id.iv_dynamic_img)))
                                }
                            }
                        }
                        // the same list is passed as both photo arguments
                        val photoList = ArrayList(photos)
                        // The position is the tapped item's adapter position. It also indexes
                        // photos, because the placeholder sits last.
                        PhotoViewActivity.startPhotoView(mActivity, photoList, photoList, animationRects, 9, position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        rv_photo_list.adapter = photoAdapter
    }

    private fun initPhotoSelector() {
        // Built through Dagger, with this fragment passed as both collaborators and 0 as the third
        // module argument.
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
    }

    /**
     * A null or empty result counts as a change only if cur holds more than one entry. An empty
     * cur always counts as a change. Otherwise a trailing empty-url entry is left out of cur's
     * length and urls are compared in order. Example: cur [a, b, placeholder] and result [a, b]
     * give a length of 2 and matching urls, so the result is false.
     */
    private fun isPhotoListChanged(cur: List<ImageBean>?, result: List<ImageBean>?): Boolean {
        return when {
            result == null || result.isEmpty() -> cur!!.size > 1
            cur == null || cur.isEmpty() -> true
            else -> {
                val len = if (TextUtils.isEmpty(cur[cur.size - 1].imgUrl)) {
                    cur.size - 1
                } else {
                    cur.size
                }
                if (len == result.size) {
                    result.forEachIndexed { index, imageBean ->
                        if (cur[index].imgUrl != imageBean.imgUrl) {
                            return true
                        }
                    }
                    false
                } else {
                    true
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to photoSelector whenever one has been created.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only a changed list replaces the contents, re-adds the add slot, refreshes the grid and
     * recomputes the submit state.
     */
    override fun getPhotoSuccess(photoList: MutableList<ImageBean>?) {
        if (isPhotoListChanged(selectedPhotos, photoList)) {
            selectedPhotos.clear()
            selectedPhotos.addAll(photoList!!)
            addPlaceholderImage()
            photoAdapter.notifyDataSetChanged()
            updateSubmitEnabled()
        }
    }

    override fun getPhotoFailure(errorMsg: String?) {

    }

    private fun updateGoodsInfo() {
        goodsOrder?.run {
            // ShopUtils fills the goods container from the order. Nothing is shown when no order
            // was passed.
            ShopUtils.updateGoodsOrderInfo(this, cl_goods_info_container)
        }
    }

    private fun updateSubmitEnabled() {
        // The untrimmed text length is checked, so spaces alone enable the button. Example: with
        // empty text and [photo, placeholder] the size is 2, so the button is enabled.
        tv_submit.isEnabled = if (et_content.text.toString().length <= 0 && selectedPhotos.size <= 1) false else true
    }

    /**
     * Returns TYPE_FEEDBACK or TYPE_APPEAL as chosen by the option clicks.
     */
    override fun getType(): Int {
        return selectedType
    }


    override fun submitSuccessed() {

    }

    override fun snackViewDismissWhenTimeOut(promptType: Prompt?, promptString: String?) {
        super.snackViewDismissWhenTimeOut(promptType, promptString)
        // The activity closes only when a success prompt's text equals the submit_success string.
        if (promptType == Prompt.SUCCESS && getString(R.string.submit_success) == promptString) {
            mActivity.finish()
        }
    }

    companion object {

        /**
         * Column count of the photo grid.
         */
        const val SPAN_COUNT = 4

        /**
         * 反馈
         */
        const val TYPE_FEEDBACK = 0

        /**
         * 申诉
         */
        const val TYPE_APPEAL = 1

        /**
         * initView reads the keys bundle_contact_type and bundle_contact_goods_order from this
         * bundle. A null bundle leaves the type at "1" and no order.
         */
        fun newInstance(bundle: Bundle?): ContactPlatformFragment {
            val fragment = ContactPlatformFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
