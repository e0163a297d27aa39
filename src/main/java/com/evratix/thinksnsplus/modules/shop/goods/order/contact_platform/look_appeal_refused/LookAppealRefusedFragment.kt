/*
 * Displays a refused appeal for a goods order in two sections: the user's original appeal and the
 * platform's refusal reason. initView reads the order from the arguments, and initData then binds
 * both sections. Binding depends on that order of calls, because orderBean is null until initView
 * has run. Both sections go through bindAppealSection, which shows or hides a title, a text and a
 * four-column photo grid according to the data each section carries.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderAppealBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.zhy.adapter.recyclerview.CommonAdapter

import android.view.View

class LookAppealRefusedFragment : TSFragment<LookAppealRefusedContract.Presenter>(), LookAppealRefusedContract.View {
    private var orderBean: GoodsOrderBean? = null
    private var isSaleOrder: Boolean =false
    /**
     * Binds the appeal's refusal_reason. Nothing changes when the order has no appeal.
     */
    private fun showRefusalInfo() {
        orderBean?.appeal?.let {
            bindAppealSection(requireView().findViewById(R.id.tv_refused_title),
                requireView().findViewById(R.id.tv_refused_content), requireView().findViewById(R.id.rv_refused_photo_list), it.refusal_reason)
        }
    }

    /**
     * Binds the appeal itself, meaning the user's own text and photos, into the apply views.
     */
    private fun showAppealInfo() {
        orderBean?.appeal?.let {
            bindAppealSection(requireView().findViewById(R.id.tv_apply_title), requireView().findViewById(R.id.tv_apply_content),
                requireView().findViewById(R.id.rv_apply_photo_list), it)
        }
    }

    /**
     * A null section hides all three views. Otherwise the title is always shown, while the photo
     * grid and the text are each hidden on their own when their value is null or empty.
     */
    private fun bindAppealSection(titleView: TextView, contentTextView: TextView, photoList: RecyclerView, data: GoodsOrderAppealBean?) {
        if (data == null) {
            titleView.visibility = View.GONE
            contentTextView.visibility = View.GONE
            photoList.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            data.images.let {
                if (it.isNullOrEmpty()) {
                    photoList.visibility = View.GONE
                } else {
                    photoList.visibility = View.VISIBLE
                    setupImageList(photoList, createImageAdapter(it))
                }
            }
            data.content.let {
                if (it.isNullOrEmpty()) {
                    contentTextView.visibility = View.GONE
                } else {
                    contentTextView.visibility = View.VISIBLE
                    contentTextView.text = data.content
                }
            }
        }
    }
    private fun createImageAdapter(refusalImages: List<ImageBean>): CommonAdapter<ImageBean> =
        ChooseImageShowAdapter(requireContext(), refusalImages, true)

    private fun setupImageList(photoList: RecyclerView, refusalImagesAdapter: CommonAdapter<ImageBean>) {
        // SPAN_COUNT columns means that six images fill one row of four and a second row of two.
        photoList.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        // The 10dp spacing is converted to pixels and used for both horizontal and vertical gaps
        // between cells.
        val space = ConvertUtils.dp2px(context, 10f)
        photoList.addItemDecoration(GridDecoration(space, space))
        photoList.adapter = refusalImagesAdapter
    }

    override fun initData() {
        super.initData()
        showRefusalInfo()
        showAppealInfo()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        if (arguments != null) {
            // These keys are the ones written by LookAppealRefusedActivity.start. If there are no
            // arguments, orderBean stays null and neither section is bound.
            orderBean = requireArguments().getParcelable("bundle_data_order")
            isSaleOrder = requireArguments().getBoolean("bundle_is_sale_order")
        }
    }

    override fun setCenterTitle(): String = getString(R.string.appeal_refused_info)

    override fun setUseSatusbar(): Boolean = false

    override fun getBodyLayoutId(): Int=R.layout.fragment_look_appeal_refused

    companion object{
        const val SPAN_COUNT = 4
        fun newInstance(bundle: Bundle?)=LookAppealRefusedFragment().apply { arguments=bundle }
    }
}
