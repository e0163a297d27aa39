/*
 * Shows an order's express company, tracking number and tracking steps as a fixed list with no
 * pull-to-refresh or paging. onCreate injects the presenter and reads the bundle. initData draws
 * the header and asks the presenter to reload the record, and the getDataSuccesss callback
 * replaces expressInfo and rebuilds the list. Only the order's shopkeeper gets a top-bar menu to
 * edit or delete the record. A successful delete decrements the order's express count, broadcasts
 * the order and closes the screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * @descrip 物流 fragment
 */
class LogisticListDetailFragment : TSListFragment<LogisticListDetailContract.Presenter, ExpressDetailBean>(), LogisticListDetailContract.View {

    /**
     * Filled by the Dagger component built in onCreate. The calls in this class go through
     * mPresenter.
     */
    @Inject
    lateinit var logisticListPresenter: LogisticListDetailPresenter

    /**
     * Both lateinit fields are assigned only when arguments exist, so the fragment must be created
     * through newInstance with a bundle before any method reads them.
     */
    private lateinit var expressInfo: ExpressInfoBean
    private lateinit var goodsOrder: GoodsOrderBean

    private var popupWindow: ActionPopupWindow? = null

    private var refundExpress: Boolean = false

    /**
     * Recomputed on each access by comparing the order's shopkeeper id with the current user id.
     * It drives the menu icon, the click handling and the popup labels.
     */
    private val isShopkeeper: Boolean
        get() = goodsOrder.shopkeeper_id.toLong() == AppApplication.getMyUserIdWithdefault()

    override fun getAdapter(): CommonAdapter<ExpressDetailBean> {
        // The adapter shares mListDatas, so loadExpressDetails changes exactly the list the
        // adapter draws.
        return LogisticListDetailAdapter(context, R.layout.item_express_detail, mListDatas)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.express_detail_title)
    }

    override fun getDataSuccesss(expressInfoBean: ExpressInfoBean) {
        // The reloaded bean replaces the state used by the edit, delete and subscriber paths.
        this.expressInfo = expressInfoBean
        showCompanyAndNumber()
        loadExpressDetails()
    }

    override fun getExpressInfo(): ExpressInfoBean {
        return expressInfo
    }

    override fun isRefundExpress(): Boolean {
        return refundExpress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerLogisticListDetailPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .logisticListDetailPresenterModule(LogisticListDetailPresenterModule(this))
                .build()
                .inject(this)
        if (arguments != null) {
            // Missing parcels fall back to empty beans instead of leaving the fields unassigned.
            expressInfo = requireArguments().getParcelable(KEY_EXPRESS_INFO) ?: ExpressInfoBean()
            goodsOrder = requireArguments().getParcelable(KEY_GOODS_ORDER) ?: GoodsOrderBean()
            refundExpress = requireArguments().getBoolean(KEY_IS_REFUND_EXPRESS)
        }
    }

    override fun initData() {
        super.initData()
        // The header is drawn first from the bundle data; the reload then refreshes it once the
        // presenter answers.
        showCompanyAndNumber()
        updateExpressInfo(expressInfo)
    }

    private fun loadExpressDetails() {
        // Clearing first keeps repeated reloads from stacking duplicate steps.
        mListDatas.clear()
        // A null infos list becomes a single placeholder step timed at the record's creation. A
        // non-null empty list leaves the timeline empty.
        expressInfo.infos?.let { mListDatas.addAll(it) } ?: run {
            val defaultDetailInfo = ExpressDetailBean()
            defaultDetailInfo.content = getString(R.string.express_logist_default_content)
            defaultDetailInfo.time = TimeUtils.utcStringt2DefaultString(expressInfo.created_at)
            mListDatas.add(defaultDetailInfo)
        }
        refreshData()
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view goes away so it does not outlive its window.
        dismissPop(popupWindow)
        super.onDestroyView()
    }

    private fun showActionPopup() {
        popupWindow = ActionPopupWindow.builder().with(this.mActivity)
                .item1Str(getString(if (isShopkeeper) R.string.edit else R.string.empty))
                .item2Str(getString(if (isShopkeeper) R.string.delete else R.string.empty))
                .item1ClickListener(::onEditClick)
                .item2ClickListener(::onDeleteClick)
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(::onCancelClick)
                .build()
        popupWindow!!.show()
    }

    private fun onEditClick() {
        popupWindow!!.dismiss()
        // Opens the input screen with the current record. Saved changes come back through the
        // event_update_goods_order_express subscriber.
        ExpressInputActivity.start(
            requireContext(),
            expressInfo,
            null,
            0L,
            false
        )
    }

    private fun onDeleteClick() {
        popupWindow!!.dismiss()
        // The delete request is sent only after the user confirms this tip.
        showDeleteTipPopupWindow(
            getString(R.string.sure_delete_logistict),
            {
                mPresenter.delExpressInfo(expressInfo.id.toLong())
            },
            true
        )
    }

    private fun onCancelClick() {
        popupWindow!!.dismiss()
    }

    fun showCompanyAndNumber() {
        // For company "X" and number "123", this shows "X   123"; a null company or number
        // contributes an empty string.
        requireView().findViewById<TextView>(R.id.tv_express_info).text =
                (expressInfo.company?.name ?: "") + "   " + (expressInfo.number
                        ?: "")
    }

    private fun styleHeader() {
        // Hides tv_look and stretches v_line across the parent by aligning it to both the start
        // and end edges.
        requireView().findViewById<TextView>(R.id.tv_look).visibility = View.GONE
        val layoutParams = requireView().findViewById<View>(R.id.v_line).layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        requireView().findViewById<View>(R.id.v_line).layoutParams = layoutParams
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(getColor(R.color.important_for_content))
        requireView().findViewById<TextView>(R.id.tv_express_info).setTextColor(getColor(R.color.colorW3))
    }

    override fun setRightClick() {
        super.setRightClick()
        // The right-button click opens the menu only for the shopkeeper.
        if (isShopkeeper) {// 只允许店主修改
            showActionPopup()
        }
    }

    override fun setRightImg(): Int {
        // Other users get 0 instead of an icon resource.
        return if (isShopkeeper) R.mipmap.topbar_more_black else 0
    }

    override fun initView(rootView: android.view.View?) {
        super.initView(rootView)
        // Runs after the base setup so the header views can be found in the inflated layout.
        styleHeader()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_logisticlist
    }

    override fun isRefreshEnable(): Boolean {
        // Refresh and paging are off because all the steps come from the single express record.
        return false
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun useEventBus(): Boolean {
        // Must stay true for the @Subscriber method below to receive events.
        return true
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    /**
     * On each event, the current record is reloaded by the stored expressInfo id. The presenter's
     * success path then returns to getDataSuccesss.
     */
    @Subscriber(tag = "event_update_goods_order_express")
    fun updateExpressInfo(expressInfoBean: ExpressInfoBean) {
        mPresenter.getSingleExpressInfo(expressInfo.id.toLong())
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // A delete is treated as successful only when the success prompt carries exactly the
        // delete_success text. The mActivity check skips the work once the fragment has no host.
        if (mActivity != null && prompt == Prompt.SUCCESS && getString(R.string.delete_success) == message) {
            // An order with 2 expresses is posted with 1, so screens listening on
            // event_update_goods_order can update their count.
            goodsOrder.setExpresses_count(goodsOrder.getExpresses_count() - 1)
            EventBus.getDefault().post(goodsOrder, "event_update_goods_order")
            mActivity.finish()
        }
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    companion object {

        /**
         * Activity.launch writes the bundle with these same keys, and onCreate reads them back.
         */
        const val KEY_EXPRESS_INFO = "bundle_express_info"
        const val KEY_GOODS_ORDER = "bundle_goods_order"
        const val KEY_IS_REFUND_EXPRESS = "bundle_is_refund_express"

        fun newInstance(bundle: Bundle?): LogisticListDetailFragment {
            val fragment = LogisticListDetailFragment()
            // The arguments are set before the fragment is attached, so onCreate can read them.
            fragment.arguments = bundle
            return fragment
        }
    }
}
