/*
 * Shows the details of a return or refund request on a shop order, for either the buyer or the
 * merchant. initView reads the order and the merchant flag from the fragment arguments. initData
 * then fills the screen in a fixed order: the buyer's shipment list, the merchant's return
 * address, the two image grids, the refund details, and last the action buttons that fit the role
 * and the order status. Each adapter reads from a list that this fragment owns, and data is added
 * to those lists before the adapters are notified. When a success prompt carrying the
 * handle_success text times out, the host activity is closed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_look_return.*
import java.util.concurrent.TimeUnit

class LookReturnFragment : TSFragment<LookReturnContract.Presenter>(), LookReturnContract.View {
    /**
     * Stays null when the arguments lack the order, and most init methods then return early. The
     * click handlers still use !! on it.
     */
    private var goodsOrderBean: GoodsOrderBean? = null
    /**
     * 是否是商家视角
     */
    private var isMerchant = false
    /**
     * Assigned only when the refund has at least one express entry; the other two adapters are
     * assigned on every initData call.
     */
    private lateinit var mLogicticsCommonAdapter: CommonAdapter<ExpressInfoBean>
    private lateinit var mRefusedCommonAdapter: CommonAdapter<ImageBean>
    private lateinit var mApplyCommonAdapter: CommonAdapter<ImageBean>
    private lateinit var mLogicticsManager: LinearLayoutManager
    private lateinit var mApplyGridLayoutManager: GridLayoutManager
    /**
     * These backing lists are handed to the adapters and filled with addAll. Nothing in this class
     * clears them, so running initData a second time would add every entry again.
     */
    private val expressInfos = ArrayList<ExpressInfoBean>()
    private val refusedImages = ArrayList<ImageBean>()
    private val applyImages = ArrayList<ImageBean>()

    /**
     * Each row shows the express company name and the tracking number. A tap on tv_look opens the
     * logistics detail for that entry, with at most one launch per second.
     */
    private fun getLogicticsAdapter(): CommonAdapter<ExpressInfoBean> {
        return object : CommonAdapter<ExpressInfoBean>(context, R.layout.item_order_express, expressInfos) {
            override fun convert(holder: ViewHolder, data: ExpressInfoBean, position: Int) {
                val tvExpressInfo = holder.getView<TextView>(R.id.tv_express_info)
                val tvTitle = holder.getTextView(R.id.tv_title)
                val tvLook = holder.getTextView(R.id.tv_look)
                tvTitle.text = data.company.name
                tvExpressInfo.text = data.number
                RxView.clicks(tvLook).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    LogisticListDetailActivity.launch(context, data, goodsOrderBean!!, true)
                }
            }
        }
    }

    /**
     * Builds the grid for the buyer's request photos: SPAN_COUNT columns with 10dp spacing both
     * ways. It must run before initRefundInfo, which fills applyImages and notifies this adapter.
     */
    private fun initApplyList() {
        val gridDivider = ConvertUtils.dp2px(context, 10f)
        mApplyGridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_photo_list.layoutManager = mApplyGridLayoutManager
        rv_photo_list.addItemDecoration(GridDecoration(gridDivider, gridDivider))
        mApplyCommonAdapter = ChooseImageShowAdapter(requireContext(), applyImages, true)

        rv_photo_list.adapter = mApplyCommonAdapter
    }

    /**
     * The heading and the list are shown together or hidden together. A null or empty
     * refund.expresses hides both and leaves the adapter unassigned.
     */
    private fun initLogisticsList() {
        if (goodsOrderBean == null) {
            return
        } else if (goodsOrderBean!!.refund.expresses.isNullOrEmpty()) {
            tv_buyyer_send_goods_info.visibility = View.GONE
            rv_logistics_list.visibility = View.GONE
        } else {
            tv_buyyer_send_goods_info.visibility = View.VISIBLE
            rv_logistics_list.visibility = View.VISIBLE
            mLogicticsManager = LinearLayoutManager(context)
            val dividerPading = ConvertUtils.dp2px(context, 10f)
            rv_logistics_list.layoutManager = mLogicticsManager
            rv_logistics_list.addItemDecoration(GridDecoration(dividerPading, dividerPading))
            if (goodsOrderBean!!.refund.expresses != null) {
                expressInfos.addAll(goodsOrderBean!!.refund.expresses)
            }
            mLogicticsCommonAdapter = getLogicticsAdapter()
            rv_logistics_list.adapter = mLogicticsCommonAdapter
        }
    }

    /**
     * The role decides which buttons appear. A merchant gets negotiate and agree only when the
     * status is RT_SENDOUT. A buyer gets cancel only when the status is RT_APPLY. For example, a
     * merchant looking at an RT_APPLY order sees none of these controls.
     */
    private fun initActions() {
        val isRequestntApply = "RT_APPLY" == goodsOrderBean?.status
        val isRequestntSendout = "RT_SENDOUT" == goodsOrderBean?.status
        if (isMerchant) {
            // 商家则展示两个按钮
            if (isRequestntSendout) {
                ll_merchant_handle.visibility = View.VISIBLE
                ll_merchant_handle_container.visibility = View.VISIBLE
                tv_cancle_return.visibility = View.GONE
                RxView.clicks(tv_negotiate_refund).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {
                    mPresenter.openNegotiateRefund(goodsOrderBean!!)
                }
                RxView.clicks(tv_agree_and_refund).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {
                    // Agreeing first opens a confirmation popup, and the presenter is called only
                    // from its confirm action.
                    showConfirmTipPopupWindow(getString(R.string.handle_tip),
                            true,
                            getString(R.string.agree_return_tip_content),
                            true,
                            getString(R.string.sure),
                            {
                                mPresenter.sureRecievedAndRefund(goodsOrderBean!!)
                            },
                            true)
                }
            }
        } else {
            // 是买家则只能操作撤销
            if (isRequestntApply) {//处于申请售后，买家可取消售后
                ll_merchant_handle.visibility = View.VISIBLE
                tv_cancle_return.visibility = View.VISIBLE
                // 协商售后和同意售后这里时不允许操作的
                tv_intercept_refund.visibility = View.GONE
                ll_merchant_handle_container.visibility = View.GONE
                RxView.clicks(tv_cancle_return).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    mPresenter.cancleReturnApply(goodsOrderBean!!)
                }
            }
            // 同意售后之后要是买家输入了快递单号
            RxView.clicks(tv_input_logistic_order).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {
                // ExpressInputActivity takes a list of orders, so the single order is wrapped in
                // one along with its id.
                val list = ArrayList<GoodsOrderBean>()
                list.add(goodsOrderBean!!)
                ExpressInputActivity.start(requireContext(), null, list, goodsOrderBean!!.id, true)
            }
        }
    }

    /**
     * Same grid setup as the request photos, but for images attached to the merchant's refusal. It
     * must run before initRefundInfo notifies mRefusedCommonAdapter.
     */
    private fun initRefusedList() {
        val gridDivider = ConvertUtils.dp2px(context, 10f)
        rv_refused_photo_list.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_refused_photo_list.addItemDecoration(GridDecoration(gridDivider, gridDivider))
        mRefusedCommonAdapter = ChooseImageShowAdapter(requireContext(), refusedImages, true)
        rv_refused_photo_list.adapter = mRefusedCommonAdapter
    }

    /**
     * The goods card is always filled when the order exists. If refund is null, the method stops
     * there and the reason, images, price and refusal views keep their layout defaults.
     */
    private fun initRefundInfo() {
        if (goodsOrderBean == null) {
            return
        }
        ShopUtils.updateGoodsOrderInfo(goodsOrderBean!!, cl_goods_info_container)
        val goodsOrderRefundBean = goodsOrderBean!!.refund ?: return
        // 退货说明
        tv_content.text = goodsOrderRefundBean.reason ?: ""
        // 退货图片
        if (goodsOrderRefundBean.images.isNullOrEmpty()) {
            rv_photo_list.visibility = View.GONE
        } else {
            rv_photo_list.visibility = View.VISIBLE
            applyImages.addAll(goodsOrderRefundBean.images)
            mApplyCommonAdapter.notifyDataSetChanged()
        }
        // 退款金额
        tv_refund_pric.text = ShopUtils.convertDisplayPriceWithColorForOrder(
                context,
                goodsOrderRefundBean.pay_amount.toLong(),
                goodsOrderRefundBean.pay_score,
                SystemRepository.getShopConfigBean(requireContext().applicationContext),
                R.color.important_for_content,
                R.color.important_for_content,
                goodsOrderBean!!.commodity.isMemberGoods())
        // 拒绝理由-不是每个都有这个字段
        if (goodsOrderRefundBean.refusal_reason != null) {
            // A refusal reason shows its title and text. Its image grid appears only when the
            // refusal carries at least one image.
            tv_refused_title.visibility = View.VISIBLE
            tv_refused_content.visibility = View.VISIBLE
            tv_refused_content.text = goodsOrderRefundBean.refusal_reason.content ?: ""
            if (goodsOrderRefundBean.refusal_reason.images.isNullOrEmpty()) {
                rv_refused_photo_list.visibility = View.GONE
            } else {
                rv_refused_photo_list.visibility = View.VISIBLE
                refusedImages.addAll(goodsOrderRefundBean.refusal_reason.images)
                mRefusedCommonAdapter.notifyDataSetChanged()
            }
        } else {
            tv_refused_title.visibility = View.GONE
            tv_refused_content.visibility = View.GONE
            rv_refused_photo_list.visibility = View.GONE
        }
    }

    private fun initMerchantInfo() {
        if (goodsOrderBean == null) {
            return
        }
        // 仅买家才需要填写单号，而且不能在这个页面填写
        tv_input_logistic_order.visibility = if (isMerchant || goodsOrderBean!!.refund.expresses_count > 0) View.GONE else View.VISIBLE
        // 商家地址快照
        if (goodsOrderBean!!.refund.address != null) {
            cl_merchant_info.visibility = View.VISIBLE
            val address = goodsOrderBean!!.refund.address
            tv_receiver_name.text = address.name ?: ""
            tv_receiver_phone.text = address.phone ?: ""
            // The parts are joined with no separators, and a null part becomes empty. So province
            // A, a null city and detail B give "AB".
            val totalAddressDetail = StringBuilder()
            totalAddressDetail.append(address.province ?: "")
                    .append(address.city ?: "")
                    .append(address.county ?: "")
                    .append(address.detail ?: "")
            tv_receiver_address.text = totalAddressDetail.toString()
        } else {
            cl_merchant_info.visibility = View.GONE
        }

    }

    /**
     * The order matters. initRefusedList and initApplyList create the adapters that initRefundInfo
     * notifies, so swapping them would touch an uninitialized lateinit property. initActions comes
     * last.
     */
    override fun initData() {
        super.initData()
        initLogisticsList()
        initMerchantInfo()
        initRefusedList()
        initApplyList()
        initRefundInfo()
        initActions()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        arguments?.let {
            // These keys must match the ones put into the Bundle passed to newInstance; a missing
            // merchant flag reads as false.
            goodsOrderBean = it.getParcelable("bundle_refund_goods_order")
            isMerchant = it.getBoolean("bundle_is_merchant")
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.order_look_return_info)
    }


    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Only a success prompt whose text equals handle_success closes the activity. Any other
        // prompt is just dismissed by the super call.
        if (prompt == Prompt.SUCCESS && getString(R.string.handle_success) == message) {
            mActivity.finish()
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_look_return
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    companion object {
        /**
         * Both image grids use this column count.
         */
        const val SPAN_COUNT = 4
        /**
         * extras become the arguments that initView reads later. Null extras leave the order null,
         * so most of the screen stays unfilled.
         */
        fun newInstance(extras: Bundle?): LookReturnFragment {
            val fragment = LookReturnFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
