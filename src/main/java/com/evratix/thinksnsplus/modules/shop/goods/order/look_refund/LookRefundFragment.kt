package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter

import kotlinx.android.synthetic.main.fragment_look_refund.*

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Shows one order's refund request, the amount, the applicant's photos and any refusal with its
 * photos, plus a cancel action for buyers.
 */
class LookRefundFragment : TSFragment<LookRefundContract.Presenter>(), LookRefundContract.View {

    private var isMerchant = false
    private var goodsOrderBean: GoodsOrderBean? = null
    private lateinit var applyLayoutManager: GridLayoutManager
    private lateinit var refusedLayoutManager: GridLayoutManager
    private lateinit var applyAdapter: CommonAdapter<ImageBean>
    private lateinit var refusedAdapter: CommonAdapter<ImageBean>
    private val applyImages = ArrayList<ImageBean>()
    private val refusedImages = ArrayList<ImageBean>()

    companion object {
        const val SPAN_COUNT = 4

        fun newInstance(extras: Bundle?): LookRefundFragment {
            val goodsDetailFragment = LookRefundFragment()
            goodsDetailFragment.arguments = extras
            return goodsDetailFragment
        }
    }

    /**
     * The cancel row appears only for a buyer whose order status is exactly "RF_APPLY"; in every
     * other case it keeps its layout visibility and gets no click handler.
     */
    private fun initCancelButton(){
        if (!isMerchant){
            if("RF_APPLY" == goodsOrderBean?.status){
                ll_cancle_refund.visibility = View.VISIBLE
                // throttleFirst with one second filters repeated taps, so quick double taps send
                // only one cancel request.
                RxView.clicks(tv_cancle_refund)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { mPresenter.cancleRefundApply(goodsOrderBean!!) }
            }
        }
    }
    /**
     * Both grids use four columns and 10dp spacing; adapters must exist before bindRefundInfo adds
     * images and calls notifyDataSetChanged.
     */
    private fun initRecyclerViews() {
        applyLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        refusedLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        val space = ConvertUtils.dp2px(context, 10f)
        rv_refused_photo_list.layoutManager = refusedLayoutManager
        rv_refused_photo_list.addItemDecoration(GridDecoration(space, space))
        refusedAdapter = ChooseImageShowAdapter(requireContext(), refusedImages, true)
        rv_refused_photo_list.setAdapter(refusedAdapter)
        rv_photo_list.layoutManager = applyLayoutManager
        rv_photo_list.addItemDecoration(GridDecoration(space, space))
        applyAdapter = ChooseImageShowAdapter(requireContext(), applyImages, true)
        rv_photo_list.setAdapter(applyAdapter)
    }

    /**
     * Does nothing when the order or its refund is null, leaving the layout's default content in
     * place.
     */
    private fun bindRefundInfo() {
        goodsOrderBean?.let {
            ShopUtils.updateGoodsOrderInfo(it, cl_goods_info_container)
            it.refund?.let { refund ->
                tv_content.text = refund.reason ?: ""
                // The apply grid is hidden when there are no images, so no empty block takes
                // space.
                if (refund.images!= null && !refund.images.isEmpty()) {
                    rv_photo_list.visibility = View.VISIBLE
                    applyImages.addAll(refund.images)
                    applyAdapter.notifyDataSetChanged()
                }else{
                    rv_photo_list.visibility = View.GONE
                }
                tv_refund_pric.text = ShopUtils.convertDisplayPriceWithColorForOrder(context, refund.pay_amount, refund.pay_score,
                        SystemRepository.getScoreName(requireContext().applicationContext),
                        R.color.important_for_content, R.color.important_for_content,
                        it.commodity.isMemberGoods())


                // A refusal shows title, text and grid together; the grid is hidden again below
                // when the refusal has no images.
                if (refund.refusal_reason != null ) {
                    tv_refused_title.visibility = View.VISIBLE
                    tv_refused_content.visibility = View.VISIBLE
                    rv_refused_photo_list.visibility = View.VISIBLE
                    tv_refused_content.text = refund.refusal_reason.content ?: ""

                    if (refund.refusal_reason.images != null && !refund.refusal_reason.images.isEmpty()) {
                        // Images are appended, not replaced, so calling this twice would show each
                        // picture twice.
                        refusedImages.addAll(refund.refusal_reason.images)
                        refusedAdapter.notifyDataSetChanged()
                    }else{
                        rv_refused_photo_list.visibility = View.GONE
                    }

                }else{
                    tv_refused_title.visibility = View.GONE
                    tv_refused_content.visibility = View.GONE
                    rv_refused_photo_list.visibility = View.GONE
                }
            }
        }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_look_refund

    override fun setCenterTitle(): String = getString(R.string.order_look_refund_info)

    /**
     * Order matters: the order bean is read in initView, and the recycler views must be set up
     * before binding fills them.
     */
    override fun initData() {
        super.initData()
        initCancelButton()
        initRecyclerViews()
        bindRefundInfo()
    }

    override fun initView(rootView: android.view.View?) {
        super.initView(rootView)
        // Without arguments the order stays null and the merchant flag false, so the page shows
        // buyer view with no data.
        if (arguments != null) {
            goodsOrderBean = requireArguments().getParcelable(LookRefundActivity.BUNDLE_REFUND_GOODS_ORDER)
            isMerchant = requireArguments().getBoolean(LookRefundActivity.BUNDLE_IS_MERCHANT)
        }
    }

    override fun setUseSatusbar(): Boolean = false

    /**
     * The page closes only after the success snackbar times out and only when its text matches
     * handle_success, which is the message sent after a refund cancel.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (prompt == Prompt.SUCCESS&& getString(R.string.handle_success)==message){
            mActivity.finish()
        }
    }
}
