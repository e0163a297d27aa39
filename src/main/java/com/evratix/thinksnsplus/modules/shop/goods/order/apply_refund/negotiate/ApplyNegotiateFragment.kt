/*
 * Builds the screen for submitting a negotiated refund on a shop goods order. It reads the order
 * from the arguments, pre-fills the price and gold fields, and collects a description plus up to
 * nine photos, which the submit click hands to the presenter. The photo grid adapter, the photo
 * selector callbacks and the submit-enable check all work on the same selectedPhotos list. That
 * list ends with an empty ImageBean whenever it holds fewer than nine items. initData sets up the
 * text listeners before filling the goods fields, so the filled values already drive the submit
 * button's enabled state.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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
import com.evratix.baseproject.widget.edittext.PriceEditText
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import org.simple.eventbus.Subscriber

/**
 * Implementing IPhotoBackListener lets the photo selector built in initPhotoSelector report picked
 * photos back through getPhotoSuccess and getPhotoFailure.
 */
class ApplyNegotiateFragment : TSFragment<ApplyNegotiateContract.Presenter>(),
    ApplyNegotiateContract.View, PhotoSelectorImpl.IPhotoBackListener {

    companion object {
        /**
         * Number of columns in the photo grid.
         */
        const val SPAN_COUNT = 4

        /**
         * The bundle becomes the fragment arguments, and initView reads the order from them under
         * "bundle_refund_goods_order"; a null bundle leaves goodsOrder null.
         */
        fun newInstance(bundle: Bundle?): ApplyNegotiateFragment {
            val fragment = ApplyNegotiateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null without arguments; then fillGoodsInfo skips pre-filling and submit sends refund
     * id 0.
     */
    private var goodsOrder: GoodsOrderBean? = null
    private var photoSelector: PhotoSelectorImpl? = null
    private lateinit var photoAdapter: CommonAdapter<ImageBean>
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * The adapter is built on this same instance, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private val selectedPhotos = ArrayList<ImageBean>()

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.input_negotiate_refund_apply)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_apply_negotiate_refund
    }

    /**
     * The activity finishes only when a SUCCESS prompt carrying the submit_success text times out,
     * so other prompts leave the screen open.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (prompt === Prompt.SUCCESS && getString(R.string.submit_success) == message) {
            mActivity.finish()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        if (arguments != null) {
            goodsOrder =
                requireArguments().getParcelable("bundle_refund_goods_order")
        }
    }


    override fun initData() {
        super.initData()
        bindListeners()
        addPlaceholderPhoto()
        initPhotoRecyclerView()
        fillGoodsInfo()
        initPhotoSelector()
        showGoldHint()
    }

    /**
     * An ImageBean with no imgUrl acts as the add-photo cell. With nine entries no cell is added,
     * which matches the limit of 9 passed to the selector and the viewer.
     */
    private fun addPlaceholderPhoto() {
        if (selectedPhotos.size < 9) {
            selectedPhotos.add(ImageBean())
        }
    }

    private fun showGoldHint() {
        val hint = getString(
            R.string.refund_goods_price_gold_format,
            SystemRepository.getGoldName(context)
        )
        val goodsGoldView: EditText = requireView().findViewById(R.id.et_goods_gold)
        goodsGoldView.hint = hint
    }

    private fun bindListeners() {
        // If the description box can scroll either way, the parent is told not to intercept
        // touches, so dragging scrolls the text rather than the page. The block is released again
        // on ACTION_UP. Returning false lets the EditText still handle the touch itself.
        requireView().findViewById<AppCompatEditText>(R.id.et_content).setOnTouchListener { view, motionEvent ->
            val contentEditText: AppCompatEditText = requireView().findViewById(R.id.et_content)
            val canScrollVertically =
                contentEditText.canScrollVertically(1) || contentEditText.canScrollVertically(-1)
            if (canScrollVertically) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Every change re-checks the enabled state, so it follows the last edit.
        RxTextView.textChanges(requireView().findViewById<EditText>(R.id.et_content))
            .subscribe { updateSubmitEnabled() }

        RxTextView.textChanges(requireView().findViewById<EditText>(R.id.et_goods_price))
            .subscribe { updateSubmitEnabled() }

        RxTextView.textChanges(requireView().findViewById<EditText>(R.id.et_goods_gold))
            .subscribe { updateSubmitEnabled() }

        // throttleFirst passes only the first click in each one-second window, so fast repeated
        // taps submit once.
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_submit))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                DeviceUtils.hideSoftKeyboard(
                    context,
                    requireView().findViewById(R.id.et_content)
                )
                // The price text is converted by yuan2fen into an Int. A blank gold field is sent
                // as 0.
                mPresenter.submit(
                    goodsOrder?.refund?.id ?: 0,
                    requireView().findViewById<EditText>(R.id.et_content).text.toString().trim(),
                    selectedPhotos,
                    // 商品价格和积分信息
                    ConvertUtils.yuan2fen(requireView().findViewById<PriceEditText>(R.id.et_goods_price).doublePrice.toFloat()).toInt(),
                    requireView().findViewById<EditText>(R.id.et_goods_gold).text.toString().trim()
                        .let {
                            if (it.isEmpty()) 0 else it.toInt()
                        }
                )
            }
    }

    // Submit needs a price or gold amount, and a description or at least one photo
    private fun updateSubmitEnabled() {
        val priceView: PriceEditText = requireView().findViewById(R.id.et_goods_price)
        val goodsGold = priceView.text.toString().isNotEmpty() ||
                requireView().findViewById<EditText>(R.id.et_goods_gold)
                    .text.toString().isNotEmpty()
        // The placeholder cell is always counted, so photos are present only when the size is
        // above 1. For example, one photo plus the placeholder gives 2, which is enough.
        val content = requireView().findViewById<TextView>(R.id.et_content)
            .text.toString().isNotEmpty() ||
                (selectedPhotos.size > 1)
        val submit = requireView().findViewById<TextView>(R.id.tv_submit)
        submit.isEnabled = goodsGold && content
    }


    private fun initPhotoRecyclerView() {
        gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        requireView().findViewById<NoPullRecycleView>(R.id.rv_photo_list).layoutManager = gridLayoutManager
        val gridDecoration = GridDecoration(
            ConvertUtils.dp2px(context, 10f),
            ConvertUtils.dp2px(context, 10f)
        )
        requireView().findViewById<NoPullRecycleView>(R.id.rv_photo_list).addItemDecoration(gridDecoration)
        // Tapping the placeholder opens the selector, pre-loaded with the current real photos and
        // a limit of 9. Tapping a real photo opens the full-screen viewer at that position.
        photoAdapter = object : ChooseImageShowAdapter(requireContext(), selectedPhotos) {
            override fun showLargeImages(
                holder: ViewHolder,
                imageBean: ImageBean,
                position: Int
            ) {
                // Any exception is printed and swallowed, so a failed preview leaves the screen as
                // it was.
                try {
                    DeviceUtils.hideSoftKeyboard(context, requireView().findViewById(R.id.et_content))
                    if (TextUtils.isEmpty(imageBean.imgUrl)) {
                        val photos = selectedPhotos.filter { !TextUtils.isEmpty(it.imgUrl) }
                            .map { ImageBean.imageBean2Photo(it) }
                        // Marks this fragment as the requester; the event subscriber at the bottom
                        // acts only while this name is set.
                        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME =
                            ApplyNegotiateFragment::class.java.simpleName
                        photoSelector!!.getPhotoListFromSelector(9, ArrayList(photos))
                    } else {
                        val images = selectedPhotos.filter { !TextUtils.isEmpty(it.imgUrl) }
                            .map { ImageBean.imageBean2Photo(it) }
                        // There is one bean per real photo. Photos outside the visible range get
                        // an empty bean, and visible ones are built from their on-screen image
                        // view at child index i minus the first visible position. For example,
                        // with first visible 0, photo 2 uses child 2.
                        val rectBeens = (images.indices).map { i ->
                            when {
                                i < gridLayoutManager.findFirstVisibleItemPosition() ->
                                    AnimationRectBean()
                                i > gridLayoutManager.findLastVisibleItemPosition() ->
                                    AnimationRectBean()
                                else -> AnimationRectBean.buildFromImageView(
                                    gridLayoutManager.getChildAt(
                                        i - gridLayoutManager.findFirstVisibleItemPosition()
                                    )?.findViewById<ImageView>(R.id.iv_dynamic_img)
                                )
                            }
                        }
                        val photoList = ArrayList(images)
                        PhotoViewActivity.startToView(
                            mActivity,
                            photoList,
                            photoList,
                            ArrayList(rectBeens),
                            9,
                            position
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        requireView().findViewById<NoPullRecycleView>(R.id.rv_photo_list).adapter = photoAdapter
    }

    private fun initPhotoSelector() {
        // The fragment is passed to the module as both host and result listener.
        photoSelector = DaggerPhotoSelectorImplComponent.builder()
            .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
            .build().photoSelectorImpl()
    }


    /**
     * The trailing empty placeholder in oldList is ignored before comparing URLs in order.
     * Example: old [a, b, empty] and new [a, b] gives 2 == 2 with equal URLs, so false. New [a]
     * differs in size, so true. An empty or null newList counts as unchanged only when oldList has
     * at most one entry, the placeholder.
     */
    private fun isPhotoListChanged(
        oldList: List<ImageBean>?,
        newList: List<ImageBean>?
    ): Boolean {
        // 照片有变化的情况
        if (newList != null && newList.isNotEmpty()) {
            if (oldList == null || oldList.isEmpty()) {
                return true
            }
            val isAddItemEmpty = TextUtils.isEmpty(oldList[oldList.size - 1].imgUrl)
            val iStartSize = if (isAddItemEmpty) oldList.size - 1 else oldList.size
            if (iStartSize == newList.size) {
                for (i in newList.indices) {
                    if (oldList[i].imgUrl != newList[i].imgUrl) {
                        return true
                    }
                }
                return false
            }
        }else if(oldList!!.size <= 1){
            return false
        }
        return true
    }

    /**
     * Setting the texts fires the text-change listeners bound earlier, so the submit state
     * reflects the pre-filled values. total_amount goes through fen2yuan and the money_format
     * string.
     */
    private fun fillGoodsInfo() {
        goodsOrder?.let { order ->
            ShopUtils.updateGoodsOrderInfo(
                order,
                requireView().findViewById<ConstraintLayout>(R.id.cl_goods_info_container)
            )
            requireView().findViewById<PriceEditText>(R.id.et_goods_price).setText(
                getString(
                    R.string.money_format,
                    ConvertUtils.fen2yuan(goodsOrder!!.total_amount).toFloat()
                )
            )
            requireView().findViewById<EditText>(R.id.et_goods_gold)
                .setText("${goodsOrder!!.total_score}")
        }
    }

    override fun submitSuccessed() {

    }

    /**
     * On a real change the list is replaced and the placeholder re-added, then the grid and submit
     * state are refreshed. An unchanged pick does nothing.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>?) {
        if (isPhotoListChanged(selectedPhotos, photoList)) {
            selectedPhotos.clear()
            selectedPhotos.addAll(photoList!!)
            addPlaceholderPhoto()
            photoAdapter.notifyDataSetChanged()
            updateSubmitEnabled()
        }
    }

    override fun getPhotoFailure(errorMsg: String?) {

    }

    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Forwards results so the selector can turn picker or camera results into a getPhotoSuccess
     * call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 后续更新选中的动态图片
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // The result is replayed through the selector only if the last photo request came from
        // this fragment. It is passed with request code 1000 and result code -1, which is
        // Activity.RESULT_OK.
        if (photoSelector != null && ApplyNegotiateFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector!!.onActivityResult(
                1000,
                -1,
                data
            )
        }
    }
}
