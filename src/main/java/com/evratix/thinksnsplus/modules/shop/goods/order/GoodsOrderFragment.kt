/*
 * Places an order for one goods item. initView reads the goods and lottery extras into chooseNum
 * and option, wires the address, quantity, pay type and buy buttons, and draws the first total.
 * initData asks the presenter for addresses, and updateDefaultAddress fills one in only while none
 * is chosen. buy checks the address and, for member goods, the pay type, disables the button and
 * hands everything to mPresenter.goPay; updatePayButtonState enables it again, and
 * showPayResultPop reports the outcome and closes the screen on success. A single popup field is
 * reused, so each new tip hides the previous one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

/**
 * 单个商品下单：收货地址、数量、留言、支付方式（会员商品用微信或支付宝，积分商品由服务器扣积分）
 * Extras: goods_data, is_origin, lottery_id/price/sku/available_quantity (GoodsOrderActivity.start;
 * from the goods detail, the chosen option and quantity without a lottery).
 */
class GoodsOrderFragment : TSFragment<GoodsOrderContract.Presenter>(), GoodsOrderContract.View {

    private lateinit var goods: GoodsBean
    private var option: GoodsOptionBean? = null
    private var address: GoodsAddressBean? = null
    private var chooseNum = 1
    private var payType: String? = null
    private var popup: ActionPopupWindow? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_order

    override fun setCenterTitle(): String = getString(R.string.goods_order_sure)

    override fun initView(rootView: View) {
        super.initView(rootView)
        goods = requireArguments().getParcelable("goods_data")!!
        // A lottery's available quantity wins over the goods' minimum, and coerceAtLeast turns a
        // stored 0 or negative into 1. Without a lottery, an order_min_qty of 3 starts the count
        // at 3.
        if (requireArguments().containsKey("lottery_available_quantity")) {
            chooseNum = requireArguments().getInt("lottery_available_quantity").coerceAtLeast(1)
        } else if (goods.order_min_qty > 1) {
            chooseNum = goods.order_min_qty
        }
        val sku = requireArguments().getString("lottery_sku")
        // The lottery's sku name picks the option. A missing or unmatched name falls back to the
        // first option. Goods without sku leave option null, so option extras count as 0.
        option = goods.sku?.firstOrNull { it.name == sku } ?: goods.sku?.firstOrNull()
        rootView.findViewById<TextView>(R.id.tv_goods_title).text = goods.title
        rootView.findViewById<TextView>(R.id.tv_des).text = option?.name
        rootView.findViewById<View>(R.id.ll_pay_type_container).visibility = if (goods.isMemberGoods()) View.VISIBLE else View.GONE
        rootView.findViewById<View>(R.id.rl_address).setOnClickListener {
            // The current address goes along with the request, and the chosen one comes back under
            // REQUEST_ADDRESS in onActivityResult.
            startActivityForResult(Intent(mActivity, GoodsAddressListActivity::class.java)
                    .putExtra("bundle_is_look", true).putExtra("bundle_goods_address", address as android.os.Parcelable?), REQUEST_ADDRESS)
        }
        rootView.findViewById<View>(R.id.iv_num_add).setOnClickListener { changeNum(chooseNum + 1) }
        rootView.findViewById<View>(R.id.iv_num_reduce).setOnClickListener { changeNum(chooseNum - 1) }
        rootView.findViewById<View>(R.id.ll_wxpay).setOnClickListener { choosePay("WechatOrder") }
        rootView.findViewById<View>(R.id.ll_alipay).setOnClickListener { choosePay("AlipayOrder") }
        rootView.findViewById<View>(R.id.bt_buy).setOnClickListener { buy(it) }
        // Passing the current count always passes changeNum's check, so the count and total are
        // drawn once at start.
        changeNum(chooseNum)
        updateAddress()
    }

    override fun initData() {
        mPresenter.getAddress()
    }

    private fun changeNum(num: Int) {
        // A count below 1 is refused, and so is a decrease that falls under order_min_qty.
        // Increases are accepted even while still under the minimum. With min 3 and count 3,
        // reducing to 2 is refused.
        if (num < 1 || (num < chooseNum && num < goods.order_min_qty)) {
            return
        }
        chooseNum = num
        requireView().findViewById<TextView>(R.id.tv_num).text = num.toString()
        // Member goods cost unitPrice × num plus freight, and freight is added once, not per item.
        // Points goods cost (score + option extra) × num in the presenter's currency name, with no
        // freight. With a unit price of 1000, a count of 2 and freight of 500, the total is 2500.
        val total = if (goods.isMemberGoods()) ShopUtils.convertPriceDisplay(context, unitPrice() * num + goods.freight)
        else getString(R.string.goods_score_price_format, (goods.score + (option?.extra ?: 0)) * num, mPresenter.goldName)
        requireView().findViewById<TextView>(R.id.tv_final_price).text = total
    }

    /**
     * A winner pays the lottery price; others the market price or, not buying at the original price, a member's level price
     * (as the cart order's getVipTotalPrice; a card that has ended counts as none), with the option's extra.
     */
    private fun unitPrice(): Long {
        // The lottery price is used as is, without the option's extra.
        if (getLotteryId() != null) {
            return requireArguments().getLong("lottery_price")
        }
        val vip = AppApplication.getmCurrentLoginAuth()?.user?.vip
        // Level prices apply only to members who are not buying at the original price. Any level
        // other than low or middle falls back to market_price.
        val level = if (checkIsBuyOrigin() || !VipUtils.checkIsMember(vip)) null else vip?.level
        val levelPrice = when (level) {
            "low" -> goods.extra?.low
            "middle" -> goods.extra?.middle
            else -> null
        }
        // With market_price 5000, extra.low 4000, a low-level member and an option extra of 300,
        // the unit price is 4300.
        return (levelPrice ?: goods.market_price) + (option?.extra ?: 0)
    }

    private fun choosePay(type: String) {
        payType = type
        requireView().findViewById<CheckBox>(R.id.rb_select_wxpay).isChecked = type == "WechatOrder"
        requireView().findViewById<CheckBox>(R.id.rb_select_alipay).isChecked = type == "AlipayOrder"
    }

    private fun buy(button: View) {
        val chosen = address
        if (chosen == null) {
            showGoodsBuyLimitPop(getString(R.string.pz_set_address))
            return
        }
        // Points goods need no pay type, so payType may reach goPay as null.
        if (goods.isMemberGoods() && payType == null) {
            showGoodsBuyLimitPop(getString(R.string.pz_choose_pay_type))
            return
        }
        // The button stays disabled until updatePayButtonState, so a second tap can't send a
        // second order. A blank remark is sent as null.
        button.isEnabled = false
        val remark = requireView().findViewById<EditText>(R.id.et_mark_content).text.toString().trim()
        mPresenter.goPay(payType, goods, chooseNum, chosen, if (remark.isEmpty()) null else remark, option, checkIsBuyOrigin())
    }

    private fun updateAddress() {
        val hasAddress = address != null
        requireView().findViewById<View>(R.id.tv_add_address).visibility = if (hasAddress) View.GONE else View.VISIBLE
        // Without an address, the add hint shows and both texts are cleared.
        requireView().findViewById<TextView>(R.id.tv_name).text = address?.let { "${it.name}  ${it.phone}" } ?: ""
        // Null or empty parts are dropped and the rest are joined with no separator.
        requireView().findViewById<TextView>(R.id.tv_address).text =
                address?.let { listOf(it.province, it.city, it.county, it.detail).filterNot { part -> part.isNullOrEmpty() }.joinToString("") } ?: ""
    }

    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        // Only the first answer is used, and only while nothing is chosen, so an address picked
        // from the list is never overwritten. The entry flagged as default is taken first,
        // otherwise the first one.
        if (address == null && goodsAddressBeans.isNotEmpty()) {
            address = goodsAddressBeans.firstOrNull { it.isIs_default } ?: goodsAddressBeans[0]
            updateAddress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            // A result without the extra keeps the previous address.
            data?.getParcelableExtra<GoodsAddressBean>("bundle_goods_address")?.let {
                address = it
                updateAddress()
            }
        }
    }

    override fun updatePayButtonState() {
        requireView().findViewById<View>(R.id.bt_buy).isEnabled = true
    }

    /**
     * getLong gives 0 for a missing key, and 0 counts as no lottery.
     */
    override fun getLotteryId(): Long? = arguments?.getLong("lottery_id")?.takeIf { it != 0L }

    /**
     * A missing is_origin means the original price, so level prices need an explicit false.
     */
    override fun checkIsBuyOrigin(): Boolean = arguments?.getBoolean("is_origin", true) ?: true

    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        dismissSnackBar()
        // Tag 0 means success, 2 means insufficient balance, and any other tag means failure with
        // an optional second line for the error.
        val tip = when (payTag) {
            0 -> getString(R.string.pay_success)
            2 -> getString(R.string.insufficient_balance_format, mPresenter.goldName)
            else -> getString(R.string.pay_fail) + (errorTipStr?.let { "\n$it" } ?: "")
        }
        // Only success finishes the activity, once the tip is closed.
        showTip(tip) {
            if (payTag == 0) {
                mActivity.finish()
            }
        }
    }

    override fun showGoodsBuyLimitPop(tipStr: String) {
        showTip(tipStr) {}
    }

    private fun showTip(tip: String, onClose: () -> Unit) {
        // The previous popup is hidden before its reference is replaced.
        popup?.hide()
        popup = ActionPopupWindow.builder()
                .desStr(tip)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(mActivity)
                .bottomClickListener {
                    popup?.hide()
                    onClose()
                }
                .build()
        popup?.show()
    }

    override fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        PayReadingPopWindow.builder()
                .isFocus(false)
                .desStr(des)
                .isOutsideTouch(true)
                .with(activity)
                .buildCenterPopWindowItem1ClickListener(l)
                .build()
                .show()
    }

    override fun getCurrentActivity(): Activity = mActivity

    /**
     * Back always finishes the activity and reports the event as handled.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }

    companion object {
        private const val REQUEST_ADDRESS = 1011

        fun newInstance(bundle: Bundle?): GoodsOrderFragment = GoodsOrderFragment().apply { arguments = bundle }
    }
}
