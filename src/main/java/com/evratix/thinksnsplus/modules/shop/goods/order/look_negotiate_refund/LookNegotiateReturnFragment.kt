package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate.ApplyNegotiateActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_look_negotiate_return.*
import java.util.concurrent.TimeUnit

/**
 * desc   : 查看协商退款
 */
class LookNegotiateReturnFragment : TSFragment<LookNegotiateReturnContract.Presenter>(),
        LookNegotiateReturnContract.View {
    private var goodsOrder: GoodsOrderBean? = null
    private var isMerchant = false
    private var historyExpanded = false
    private val expressList = ArrayList<ExpressInfoBean>()
    private val imageList = ArrayList<ImageBean>()
    private lateinit var logisticsLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
    private lateinit var photoLayoutManager: GridLayoutManager
    private lateinit var logisticsAdapter: CommonAdapter<ExpressInfoBean>
    private lateinit var photoAdapter: CommonAdapter<ImageBean>

    companion object {
        const val SPAN_COUNT = 4

        fun newInstance(extras: Bundle?): LookNegotiateReturnFragment {
            val fragment = LookNegotiateReturnFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.order_look_negotiate_return_info)
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        setupButtons()
        // Local data is used only when the passed order already carries at least one negotiate;
        // otherwise the order is fetched and updateOrderInfo later calls refreshAll. goodsOrder
        // must be set by initView, or the !! throws.
        if (goodsOrder!!.refund != null && !goodsOrder!!.refund.negotiates.isNullOrEmpty()) {
            refreshAll()
        } else {
            mPresenter.getOrderInfo(goodsOrder!!.id)
        }
    }

    private fun refreshAll() {
        setupNegotiateHistory()
        // 买家发货物流
        setupLogisticsList()
        // 商家仓库地址
        setupMerchantAddress()
        // 照片列表
        setupPhotoList()
        // 退款信息
        setupRefundInfo()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_look_negotiate_return
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        if (arguments != null) {
            // Both values are read only when arguments exist. With no arguments, goodsOrder stays
            // null and initData throws on its !!.
            goodsOrder = requireArguments().getParcelable("bundle_refund_goods_order")
            isMerchant = requireArguments().getBoolean("bundle_is_merchant")
        }
    }

    private fun setupNegotiateHistory() {
        rv_history_negotiate.visibility = View.GONE
        line_rv_history_negotiate.visibility = View.GONE
        // Both history views are hidden first, so a refresh with no negotiates leaves no list from
        // an earlier bind on screen.
        val negotiates = goodsOrder?.refund?.negotiates?.takeIf { it.isNotEmpty() } ?: return
        rv_history_negotiate.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        rv_history_negotiate.addItemDecoration(LinearDecoration(0, resources.getDimensionPixelOffset(R.dimen.spacing_normal), 0, 0))

        NegotiateAdapter.bindNegotiate(tv_nego_refused_title, tv_nego_refused_content, rv_nego_refused_photo_list, tv_nego_content, rv_nego_photo_list, tv_nego_refund_pric, negotiates[0], requireContext(), goodsOrder?.commodity.isMemberGoods())
        // Entry 0 is always drawn in the fixed top block; only the rest (index 1 to the end) go
        // into the history list, so with a single negotiate the list stays hidden.
        if (negotiates.size > 1) {
            rv_history_negotiate.visibility = View.VISIBLE
            line_rv_history_negotiate.visibility = View.VISIBLE
            rv_history_negotiate.adapter = NegotiateAdapter(requireContext(), negotiates.subList(1, negotiates.size), goodsOrder?.commodity.isMemberGoods())
        }
    }

    private fun setupPhotoList() {
        // The photo grid has SPAN_COUNT (4) columns and 10dp gaps between items.
        photoLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        val margin = ConvertUtils.dp2px(context, 10f)
        with(rv_photo_list) {
            layoutManager = photoLayoutManager
            addItemDecoration(GridDecoration(margin, margin))
        }
        photoAdapter = ChooseImageShowAdapter(requireContext(), imageList, true)
        rv_photo_list.adapter = photoAdapter
    }

    private fun setupLogisticsList() {
        val refundOrder = goodsOrder ?: return
        val expresses = refundOrder.refund?.expresses
        if (expresses.isNullOrEmpty()) {
            tv_buyyer_send_goods_info.visibility = View.GONE
            rv_logistics_list.visibility = View.GONE
        } else {
            tv_buyyer_send_goods_info.visibility = View.VISIBLE
            rv_logistics_list.visibility = View.VISIBLE
            logisticsLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            val margin = ConvertUtils.dp2px(context, 10f)
            rv_logistics_list.layoutManager = logisticsLayoutManager
            // expressList is the list the adapter holds, so it is refilled in place rather than
            // replaced.
            expressList.clear()
            expressList.addAll(expresses)
            rv_logistics_list.addItemDecoration(GridDecoration(margin, margin))
            logisticsAdapter = createLogisticsAdapter()
            rv_logistics_list.adapter = logisticsAdapter
        }
    }

    private fun createLogisticsAdapter(): CommonAdapter<ExpressInfoBean> {
        return object : CommonAdapter<ExpressInfoBean>(context, R.layout.item_order_express, expressList) {
            override fun convert(holder: ViewHolder, data: ExpressInfoBean, position: Int) {
                val showExpressTv = holder.getView<TextView>(R.id.tv_express_info)
                val expressTitleTv = holder.getTextView(R.id.tv_title)
                val lookExpressTv = holder.getTextView(R.id.tv_look)
                expressTitleTv.text = data.company.name
                showExpressTv.text = data.number
                // This listener is subscribed inside convert, so it is bound again each time a row
                // is bound. throttleFirst with 1 second drops repeat taps within that second.
                RxView.clicks(lookExpressTv).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    LogisticListDetailActivity.launch(context, data, goodsOrder!!, true)
                }
            }

        }
    }

    private fun setupButtons() {
        // Each tap flips historyExpanded and redraws. This window is 1 millisecond, not the 1
        // second used on the logistics rows.
        RxView.clicks(tv_history).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {
            historyExpanded = !historyExpanded
            updateHistoryVisibility()
        }

        val negotiateRefusedMode = "RT_NEGO_REFUSE" == goodsOrder?.status
        val negotiateApplyMode = "RT_NEGO_APPLY" == goodsOrder?.status
        if (isMerchant) {
            // 拒绝处理协商退货
            tv_refused_refund_request.visibility = View.VISIBLE
            tv_agree_and_refund.visibility = View.VISIBLE
            tv_apply_negotiate_refund.visibility = View.GONE
            // The merchant's bottom bar shows only while the status is RT_NEGO_APPLY, even though
            // both merchant buttons are set visible above.
            if (negotiateApplyMode) {
                ll_bootom_control.visibility = View.VISIBLE
            } else {
                ll_bootom_control.visibility = View.GONE

            }
            RxView.clicks(tv_refused_refund_request).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {
                RefusedRefundActivity.launch(mActivity, "TYPE_NEGO_REFUND", goodsOrder!!)
            }
            RxView.clicks(tv_agree_and_refund).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {
                showConfirmDialog(getString(R.string.handle_tip), getString(R.string.agree_refund_tip_content), getString(R.string.sure)) { mPresenter.agreeRefund(goodsOrder!!) }
            }
        } else {
            tv_refused_refund_request.visibility = View.GONE
            tv_agree_and_refund.visibility = View.GONE
            // 用户申请协商退货 ,允许申请协商次数.已经拒绝处理协商退货 ,.可继续协商
            val refundCount = SystemRepository.getSystemConfig(context).mall.refund_count
            // Left count is the configured limit minus the order's used count, read as 0 when the
            // order is null. Example: limit 3, used 1 gives 2 left and the apply button shows;
            // used 3 gives 0 and the bottom bar hides.
            val refundLeftCount = refundCount - (goodsOrder?.refund_count ?: 0)
            // The buyer may apply again only while attempts remain and the status is
            // RT_NEGO_REFUSE.
            if (refundLeftCount > 0 && negotiateRefusedMode) {
                tv_apply_negotiate_refund.visibility = View.VISIBLE
                ll_bootom_control.visibility = View.VISIBLE
                RxView.clicks(tv_apply_negotiate_refund).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {
                    showConfirmDialog(getString(R.string.nego_refurn_tip), OrderDetailFragment.buildRefundTip(requireContext(), refundLeftCount, refundCount, goodsOrder!!), getString(R.string.apply_negotiate_refund)) {
                        ApplyNegotiateActivity.launch(mActivity, goodsOrder!!)
                    }
                }
            } else {
                ll_bootom_control.visibility = View.GONE
            }
        }
    }

    private fun updateHistoryVisibility() {
        gp_history.visibility = if (historyExpanded) View.VISIBLE else View.GONE
        tv_history.setCompoundDrawablesRelative(null, null, UIUtils.getCompoundDrawables(context, if (historyExpanded) R.mipmap.ic_arrow_up_gray else R.mipmap.ic_arrow_down_gray), null)
    }

    private fun setupMerchantAddress() {
        val refundOrder = goodsOrder ?: return

        // The shopkeeper's return address, kept on the refund.
        val address = refundOrder.refund?.address
        if (address != null) {
            cl_merchant_info.visibility = View.VISIBLE
            val refundAddress = address
            tv_receiver_name.text = refundAddress.name ?: ""
            tv_receiver_phone.text = refundAddress.phone ?: ""
            tv_receiver_address.text = "${refundAddress.province ?: ""}${refundAddress.city ?: ""}${refundAddress.county ?: ""}${refundAddress.detail ?: ""}"
        } else {
            cl_merchant_info.visibility = View.GONE
        }
    }

    /**
     * Wraps the base confirm popup so every call passes the same fixed flags.
     */
    private fun showConfirmDialog(title: String, tip: String, btStr: String, l: ActionPopupWindow.ItemClickListener) {
        showConfirmTipPopupWindow(title, true, tip, true, btStr, l, true)
    }

    private fun setupRefundInfo() {
        val order = goodsOrder ?: return

        ShopUtils.updateGoodsOrderInfo(order, cl_goods_info_container)
        LogUtils.d("-------000-----", order.refund.toString())
        // The goods block above is filled even when refund is null; only the reason, photos and
        // price are skipped.
        val goodsOrderRefundBean = order.refund ?: return
        tv_content.text = goodsOrderRefundBean.reason ?: ""
        if (!goodsOrderRefundBean.images.isNullOrEmpty()) {
            // imageList is never cleared here, so a second refresh appends the same images again.
            imageList.addAll(goodsOrderRefundBean.images)
            // photoAdapter must already exist, so setupPhotoList has to run before this in
            // refreshAll.
            photoAdapter.notifyDataSetChanged()
        }
        // The price shows pay_amount and pay_score, with the score named from the system config
        // and member goods flagged.
        tv_refund_pric.text = ShopUtils.convertDisplayPriceWithColorForOrder(context, goodsOrderRefundBean.pay_amount, goodsOrderRefundBean.pay_score,
                SystemRepository.getScoreName(requireContext().applicationContext), R.color.important_for_content, R.color.important_for_content, order.commodity.isMemberGoods())
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (prompt == Prompt.SUCCESS) {
            // The page closes only on a success prompt whose text equals handle_success; other
            // success messages keep it open.
            if (getString(R.string.handle_success) == message) {
                mActivity.finish()
            }
        }
    }

    override fun updateOrderInfo(goodsOrderBean: GoodsOrderBean) {
        // refreshAll adds item decorations each time it runs, so another call on the same views
        // stacks more spacing.
        goodsOrder = goodsOrderBean
        refreshAll()
    }

}
