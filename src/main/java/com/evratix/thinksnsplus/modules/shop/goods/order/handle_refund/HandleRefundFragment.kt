/*
 * Shows a buyer's refund or return request and routes the shopkeeper's choice. initData fills in
 * the order summary, reason, amount and a four-column photo grid. It then binds three buttons,
 * each throttled to one tap a second and tied to the fragment's lifecycle. Agreeing to a refund
 * and intercepting go to the presenter; agreeing to a return or refusing opens another screen. The
 * screen closes when a success snack carrying the handle-success text times out.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address.RefundInputAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import kotlinx.android.synthetic.main.fragment_handle_refund.*
import java.util.concurrent.TimeUnit

/**
 * The buyer's request (goods, amount, reason, photos); the shopkeeper agrees, refuses, or, for a
 * refund of goods already shipped, intercepts them. Agreeing to a return asks for the return address.
 */
class HandleRefundFragment : TSFragment<HandleRefundContract.Presenter>(), HandleRefundContract.View {

    /**
     * Lazy, so the arguments are read on first use; a missing order throws through !!.
     */
    private val goodsOrder: GoodsOrderBean by lazy { requireArguments().getParcelable<GoodsOrderBean>(HandleRefundActivity.BUNDLE_REFUND_GOODS_ORDER)!! }
    /**
     * A missing type falls back to a refund.
     */
    private val type: String by lazy { requireArguments().getString(HandleRefundActivity.BUNDLE_REFUND_TYPE) ?: "RF_APPLY" }

    override fun getBodyLayoutId(): Int = R.layout.fragment_handle_refund

    override fun setCenterTitle(): String = getString(if (isReturn()) R.string.handle_return_title else R.string.handle_refund_title)

    override fun setUseSatusbar(): Boolean = false

    private fun isReturn() = type == "RT_APPLY"

    override fun initData() {
        super.initData()
        ShopUtils.updateGoodsOrderInfo(goodsOrder, cl_goods_info_container)
        val refund = goodsOrder.refund
        tv_content.text = refund.reason ?: ""
        tv_refund_pric.text = ShopUtils.convertDisplayPriceWithColorForOrder(context, refund.pay_amount, refund.pay_score,
                SystemRepository.getScoreName(requireContext().applicationContext),
                R.color.important_for_content, R.color.important_for_content, goodsOrder.commodity.isMemberGoods())
        rv_photo_list.layoutManager = GridLayoutManager(context, 4)
        rv_photo_list.adapter = ChooseImageShowAdapter(requireContext(), ArrayList(refund.images ?: emptyList()), true)
        tv_agree.setText(if (isReturn()) R.string.agree_return else R.string.agree_refund)
        // Intercept is offered only for refunds whose order has at least one express record;
        // returns never show it.
        tv_intercept.visibility = if (!isReturn() && goodsOrder.expresses_count > 0) View.VISIBLE else View.GONE
        // throttleFirst keeps the first tap in each second and drops the rest, so a double tap
        // sends one action.
        RxView.clicks(tv_agree).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe {
            if (isReturn()) RefundInputAddressActivity.start(mActivity, goodsOrder) else mPresenter.approveRefund(goodsOrder)
        }
        RxView.clicks(tv_intercept).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe {
            mPresenter.interceptRefund(goodsOrder)
        }
        RxView.clicks(tv_refuse).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe {
            RefusedRefundActivity.launch(mActivity, type, goodsOrder)
        }
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Matches both the success prompt and the exact text, so other success snacks leave the
        // screen open.
        if (prompt == Prompt.SUCCESS && getString(R.string.handle_success) == message) {
            mActivity.finish()
        }
    }

    companion object {
        fun newInstance(bundle: Bundle?): HandleRefundFragment = HandleRefundFragment().apply { arguments = bundle }
    }
}
