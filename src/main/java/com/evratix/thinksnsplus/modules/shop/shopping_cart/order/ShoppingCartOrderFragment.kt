/*
 * Runs the checkout page for a list of shopping-cart entries passed in the fragment arguments. The
 * user picks a delivery address and a payment method, and the order is handed to the presenter.
 * All prices are computed here from shoppingCartOrders: the goods total, the freight, and for
 * members a level-price total and the amount saved. refreshPriceViews writes these prices and then
 * calls refreshPayTypes, which decides from the total whether the payment section shows. initData
 * needs the cart list and mSystemConfigBean that initView fills. The presenter answers through the
 * View methods: updateDefaultAddress after getAddress, updateGoodsNumSuccess after a quantity
 * change, and showPayResultPop or updatePayButtonState after goPay.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.wcy.overscroll.OverScrollLayout
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.kownledge.order.exchange.ExchangeOrderContainerActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import java.util.concurrent.TimeUnit

/**
 * Implements the adapter's listener so the plus and minus taps in each goods row reach
 * onGoodsNumAdd and onGoodsNumReduce with that row's position.
 */
class ShoppingCartOrderFragment : TSFragment<ShoppingCartOrderContract.Presenter>(), ShoppingCartOrderContract.View, ShoppingCartOrderAdapter.OnGoodNumChangeLisenler {

    /**
     * Built in setupGoodsList, so updateGoodsNumSuccess must not run before initData has created
     * it.
     */
    private lateinit var goodsAdapter: ShoppingCartOrderAdapter
    /**
     * Comes from the arguments or from setDefaultAddress; while it is null the buy click only
     * shows the set-address tip.
     */
    private var selectedAddress: GoodsAddressBean? = null
    /**
     * The three popups are kept so onBackPressed can close whichever is showing and onDestroyView
     * can dismiss all of them.
     */
    private var payResultPopup: PayResultPopwindow? = null
    private var buyLimitPopup: ActionPopupWindow? = null
    private var readingPopup: PayReadingPopWindow? = null
    /**
     * Holds the order-type names "WechatOrder" or "AlipayOrder" sent to goPay, not the config
     * names "wechat" or "alipay"; null means nothing is chosen yet, or no payment is needed.
     */
    private var payType: String? = null
    /**
     * Read from the presenter in initView and used only in the insufficient-balance texts of the
     * pay result popup.
     */
    private var goldName: String? = null
    /**
     * The adapter and getShoppingCartData share this one list instance, so a quantity changed on
     * it shows in both and in every price getter.
     */
    private var shoppingCartOrders: ArrayList<ShoppingCartOrderBean> = ArrayList()
    /**
     * Always true, so needPay depends only on the total, bt_buy is always the visible button and
     * the result popup always uses the go_buy text.
     */
    private fun isMemberGoods3(): Boolean {
        return true
    }


    /**
     * Sums (market_price + option extra) × quantity over entries that have a commodity, e.g. price
     * 1000, extra 200, quantity 3 gives 3600; entries without a commodity add nothing.
     */
    private fun getTotalGoodsPrice(): Long {
        var totalPrice: Long = 0
        shoppingCartOrders.forEach { order ->
            if (order.commodity != null) {
                val price = order.commodity!!.market_price + ShoppingCartAdapter.getCartOptionExtra(order)
                totalPrice += price * order.quantity
            }
        }
        return totalPrice
    }

    /**
     * Non-member total including freight; needPay uses it even for members, whose displayed final
     * price is lower.
     */
    private fun getTotalPayPrice(): Long {
        return getTotalGoodsPrice() + getTotalFreight()
    }

    /**
     * True only when a user is logged in and VipUtils accepts that user's vip; getVipTotalPrice
     * and getMemberSavedPrice are only called when this holds.
     */
    private fun isMemberUser(): Boolean {
        val userInfoBean = AppApplication.getmCurrentLoginAuth().user
        return userInfoBean != null && VipUtils.checkIsMember(userInfoBean.vip)
    }

    /**
     * Member total: level "low" or "middle" uses the commodity's matching extra price when
     * present, and otherwise market_price; the option extra and quantity apply either way. For
     * example, level "middle", extra.middle 800, option extra 100 and quantity 2 give 1800.
     */
    private fun getVipTotalPrice(): Long {
        val userInfoBean = AppApplication.getmCurrentLoginAuth().user
        var totalPrice: Long = 0
        for (order in shoppingCartOrders) {
            val extraPrice = ShoppingCartAdapter.getCartOptionExtra(order)
            if (order.commodity != null) {
                // Any level other than "low" or "middle" falls to the else branch and pays
                // market_price plus the option extra.
                val price: Long = when (userInfoBean.vip.level) {
                    "low" -> {
                        if (order.commodity!!.extra?.low != null) {
                            (order.commodity!!.extra.low.toInt() + extraPrice).toLong()
                        } else {
                            order.commodity!!.market_price + extraPrice
                        }
                    }
                    "middle" -> {
                        if (order.commodity!!.extra?.middle != null) {
                            (order.commodity!!.extra.middle.toInt() + extraPrice).toLong()
                        } else {
                            order.commodity!!.market_price + extraPrice
                        }
                    }
                    else -> {
                        order.commodity!!.market_price + extraPrice
                    }
                }
                totalPrice += price * order.quantity
            }
        }
        return totalPrice

    }



    /**
     * Adds each entry's freight once, not per unit, so two entries with freight 500 and 0 give 500
     * whatever their quantities.
     */
    private fun getTotalFreight(): Long {
        var totalFreight: Long = 0
        for (order in shoppingCartOrders) {
            if (order.commodity != null) {
                totalFreight += order.commodity!!.freight
            }
        }
        return totalFreight
    }

    /**
     * For "low" or "middle" members, adds (market_price − level price) × quantity per entry, e.g.
     * 1000 against 900 with quantity 2 saves 200; the option extra cancels out, so it is left out.
     */
    private fun getMemberSavedPrice(): Long {
        val userInfoBean = AppApplication.getmCurrentLoginAuth().user
        var savedPrice: Long = 0
        for (order in shoppingCartOrders) {
            if (order.commodity != null) {
                when (userInfoBean.vip.level) {
                    "low" -> {
                        if (order.commodity!!.extra?.low == null) {
                            // This continue acts on the for loop, so an entry without a level
                            // price adds nothing and the next entry is checked.
                            continue
                        }
                        savedPrice += (order.commodity!!.market_price - order.commodity!!.extra.low.toLong()) * order.quantity
                    }
                    "middle" -> {
                        if (order.commodity!!.extra?.middle == null) {
                            continue
                        }
                        savedPrice += (order.commodity!!.market_price - order.commodity!!.extra.middle.toLong()) * order.quantity
                    }
                }
            }
        }
        return savedPrice
    }

    /**
     * Request code 1008 is matched in onActivityResult, which takes the new address from the
     * result extras.
     */
    private fun startAddAddressActivity() {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        mActivity.startActivityForResult(intent, 1008)
    }

    /**
     * Passes the current address, when there is one, so the list can mark it; the chosen address
     * comes back under request code 1010.
     */
    private fun startAddressListActivity() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("bundle_is_look", true)
        if (selectedAddress != null) {
            bundle.putParcelable("bundle_goods_address", selectedAddress)
        }
        intent.putExtras(bundle)
        mActivity.startActivityForResult(intent, 1010)
    }

    /**
     * Returning true also makes setupAddressIcons push the header below the status bar.
     */
    override fun setUseSatusbar(): Boolean {
        return true
    }

    /**
     * The base toolbar is hidden; the layout's own rl_toolbar_container and tv_toolbar_left take
     * its place.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun getPageBgColor(): Int {
        return R.color.transparent
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_shopping_cart_order
    }

    override fun needCenterLoadingDialog(): Boolean {
        return true
    }

    /**
     * Styles the remark box and stops bottom overscroll. It then fills the address: with none
     * passed in, it asks the presenter and the reply arrives in updateDefaultAddress; otherwise it
     * shows the passed address directly. Last, it builds the goods list and the prices.
     */
    override fun initData() {

        requireView().findViewById<UserInfoInroduceInputView>(R.id.et_mark_content).setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        val padding = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        requireView().findViewById<UserInfoInroduceInputView>(R.id.et_mark_content).etContent.setPadding(padding, padding, padding, padding)
        requireView().findViewById<OverScrollLayout>(R.id.overscroll).setBottomOverScrollEnable(false)

        // refreshPriceViews calls this again at the end of initData, once the totals are known.
        refreshPayTypes()
        if (selectedAddress == null) {
            mPresenter.getAddress()
        } else {
            setDefaultAddress(selectedAddress!!)
        }

        setupGoodsList()

        refreshPriceViews()
    }

    // 更新商品总价和实付
    private fun refreshPriceViews() {
        // The goods price is always shown at market price, even for members, whose difference
        // appears in the member-save row.
        requireView().findViewById<TextView>(R.id.tv_goods_price).text = getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(context, getTotalGoodsPrice()))
        // 会员按等级价下单（与服务器所收一致），并显示节省金额
        val isMember = isMemberUser()
        // The score rows are hidden in every case.
        requireView().findViewById<TextView>(R.id.tv_score_useful_title).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_score_useful).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_member_save_title).visibility = if (isMember) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_member_save).visibility = if (isMember) View.VISIBLE else View.GONE
        // For non-members the saved amount is formatted as 0, though the row is hidden anyway.
        requireView().findViewById<TextView>(R.id.tv_member_save).text = getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(context, if (isMember) getMemberSavedPrice() else 0L))
        val freightText = getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(requireContext(), getTotalFreight()))
        // Members pay their level total plus freight, e.g. 1800 + 500 = 2300; others pay
        // getTotalPayPrice.
        val finalPrice = if (isMember) getVipTotalPrice() + getTotalFreight() else getTotalPayPrice()
        requireView().findViewById<TextView>(R.id.tv_goods_express).text = freightText
        requireView().findViewById<TextView>(R.id.tv_final_price).text = getString(R.string.goods_price_str, ShopUtils.convertPriceToStr(context, finalPrice))

        // Repeated after every price change because needPay depends on the total, which moves with
        // quantities.
        refreshPayTypes()

        // 设置商品数量文本
        updateGoodsNumText()
    }

    private fun updateGoodsNumText() {
        // Counts entries, not units: two entries of quantity 3 show 2.
        requireView().findViewById<TextView>(R.id.tv_goods_num).text = getString(R.string.total_goods_num_format, shoppingCartOrders.size)
    }

    /**
     * Shows the payment section only when needPay holds. It shows the WeChat and Alipay rows that
     * the wallet config lists and, if nothing is chosen yet, restores the saved method or falls
     * back to WeChat. It also decides which of bt_buy and bt_sure is visible.
     */
    private fun refreshPayTypes() {
        // 显示或隐藏 支付内容区域
        if (needPay()) {
            requireView().findViewById<LinearLayout>(R.id.ll_pay_type_container).visibility = View.VISIBLE
            if (!TextUtils.isEmpty(mSystemConfigBean.currency.settings.rechargeoptions)) {
                val chooseList = ArrayList<ChooseDataBean>()
                val rechargeOptions = mSystemConfigBean.currency.settings.rechargeoptions
                val items = rechargeOptions.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (item in items) {
                    if (!TextUtils.isEmpty(item)) {
                        try {
                            val chooseDataBean = ChooseDataBean()
                            chooseDataBean.text = getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(java.lang.Double.parseDouble(item)))
                            chooseList.add(chooseDataBean)
                        } catch (ignore: Throwable) {
                        }

                    }
                }
            }
            val types = ArrayList<String>()
            // A null types list leaves types empty, so the WeChat row is gone, the Alipay row is
            // invisible and no default is selected.
            if (mSystemConfigBean.wallet.recharge.types != null) {
                types.addAll(mSystemConfigBean.wallet.recharge.types)
            }
            if (types.contains("wechat") || types.contains("wx")) {
                requireView().findViewById<LinearLayout>(R.id.ll_wxpay).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_wxpay).visibility = View.GONE
            }
            if (types.contains("alipay")) {
                requireView().findViewById<LinearLayout>(R.id.ll_alipay).visibility = View.VISIBLE
            } else {
                // INVISIBLE, unlike the GONE used for WeChat, keeps the Alipay row's space in the
                // layout.
                requireView().findViewById<LinearLayout>(R.id.ll_alipay).visibility = View.INVISIBLE
            }
            // 已选过支付方式时不再恢复上次保存的方式
            if (payType != null) {
                return
            }
            // The stored value is the config's name of the method chosen on the last buy click
            // ("wechat" or "alipay"). It is restored only if it also appears in the configured
            // types list.
            val localType = SharePreferenceUtils.getString(mActivity, "recharge_integration_way")
            // If the config lists only "wx" while "wechat" was saved, the saved value does not
            // match, and the next branch still selects WeChat through "wx".
            if (!TextUtils.isEmpty(localType) && types.contains(localType)) {
                selectPayType(localType)
            } else if (types.contains("wechat") || types.contains("wx")) {
                selectPayType("wx")
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_pay_type_container).visibility = View.GONE
            // Clearing payType lets a later refresh in which payment is needed again restore the
            // saved or default method.
            payType = null
        }

        // bt_sure is only made invisible, not gone, so it keeps its space.
        if (isMemberGoods3()) {
            requireView().findViewById<TextView>(R.id.bt_buy).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bt_sure).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.bt_buy).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.bt_sure).visibility = View.VISIBLE
        }
    }

    /**
     * Reads the cart entries and an optional address from the arguments. It adds the entries to
     * the existing list rather than replacing it, takes the gold name and system config from the
     * presenter, and wires the click listeners.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        if (arguments != null) {
            val cartItems = requireArguments().getParcelableArrayList<ShoppingCartOrderBean>(EXTRA_SHOPPING_CART_DATA)
            if (cartItems != null) {
                shoppingCartOrders.addAll(cartItems)
            }
            // May be null; initData then asks the presenter for the address list.
            selectedAddress = requireArguments().getParcelable(EXTRA_ADDRESS_DATA)
        }

        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)

        goldName = mPresenter.goldName
        requireView().findViewById<TextView>(R.id.ck_wxpay).text = getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
        requireView().findViewById<TextView>(R.id.ck_alipay).text = getString(R.string.choose_pay_style_formart, getString(R.string.alipay))

        setupAddressIcons()

        // refreshPayTypes reads currency and wallet settings from this, so it must be set before
        // initData.
        mSystemConfigBean = mPresenter.systemConfigBean

        initListener()
    }

    /**
     * Tints the three address icons black.
     */
    private fun setupAddressIcons() {
        requireView().findViewById<ImageView>(R.id.iv_addres).setImageDrawable(UIUtils.getCompoundDrawables(mActivity, R.mipmap.ico_title_address_white, Color.BLACK))
        requireView().findViewById<ImageView>(R.id.iv_phone).setImageDrawable(UIUtils.getCompoundDrawables(mActivity, R.mipmap.ico_phonenumber_white, Color.BLACK))
        requireView().findViewById<ImageView>(R.id.iv_arrow).setImageDrawable(UIUtils.getCompoundDrawables(mActivity, R.mipmap.address_white, Color.BLACK))
        if (setUseSatusbar()) {
            // The top margin equals the status bar height, so the header is not drawn under the
            // status bar.
            val params = requireView().findViewById<RelativeLayout>(R.id.rl_toolbar_container).layoutParams as Toolbar.LayoutParams
            params.topMargin = DeviceUtils.getStatuBarHeight(mActivity)
        }
    }

    /**
     * With isMemberGoods3 always true, payment is needed only when goods plus freight is above 0.
     */
    private fun needPay(): Boolean {
        return !isMemberGoods3() || getTotalPayPrice() > 0
    }

    private fun selectAlipay() {
        payType = "AlipayOrder"
        requireView().findViewById<CheckBox>(R.id.rb_select_wxpay).isChecked = false
        requireView().findViewById<CheckBox>(R.id.rb_select_alipay).isChecked = true
        requireView().findViewById<TextView>(R.id.ck_alipay).setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
        requireView().findViewById<TextView>(R.id.ck_wxpay).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorW3))
    }

    /**
     * Maps config names to a selection; "alipay" picks Alipay, "wechat" or "wx" picks WeChat, and
     * anything else leaves payType as it was.
     */
    private fun selectPayType(type: String?) {
        if ("alipay" == type) {
            selectAlipay()
        } else if ("wechat" == type || "wx" == type) {
            selectWxPay()
        }
    }

    /**
     * Every click stream keeps only the first tap in each second, so a quick double tap does not
     * open a screen or start payment twice.
     */
    private fun initListener() {
        RxView.clicks(requireView().findViewById<View>(R.id.tv_toolbar_left))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { mActivity.finish() }
        // Checks run in a fixed order: the pay choice is saved first, then a missing address is
        // reported, then a missing pay type. Only when both pass is the button disabled and goPay
        // called; the remark is sent only when it is not empty.
        RxView.clicks(requireView().findViewById<TextView>(R.id.bt_buy))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // When no payment is needed, payTypeOk stays true even with a null payType,
                    // and that null is what gets passed to goPay.
                    var payTypeOk = true
                    if (needPay()) {
                        payTypeOk = (payType != null)
                    }
                    if (payTypeOk && payType != null) {
                        // Maps payType back to the config name that refreshPayTypes compares with
                        // the types list; it is saved even when the address check below then stops
                        // the purchase.
                        SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", if ("AlipayOrder" == payType) "alipay" else "wechat")
                    }
                    if (selectedAddress == null) {
                        showGoodsBuyLimitPop(getString(R.string.pz_set_address))
                        return@subscribe
                    }
                    if (!payTypeOk) {
                        showGoodsBuyLimitPop(getString(R.string.pz_choose_pay_type))
                        return@subscribe
                    }
                    // Stays disabled until updatePayButtonState runs, which the pay result popup's
                    // first button does after a non-insufficient result.
                    requireView().findViewById<TextView>(R.id.bt_buy).isEnabled = false
                    mPresenter.goPay(payType, shoppingCartOrders, selectedAddress!!, if (!TextUtils.isEmpty(requireView().findViewById<UserInfoInroduceInputView>(R.id.et_mark_content).inputContent)) requireView().findViewById<UserInfoInroduceInputView>(R.id.et_mark_content).inputContent.toString() else null)
                }

        RxView.clicks(requireView().findViewById<LinearLayout>(R.id.ll_wxpay))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { selectWxPay() }

        RxView.clicks(requireView().findViewById<LinearLayout>(R.id.ll_alipay))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { selectAlipay() }
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_add_address))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { startAddAddressActivity() }
        RxView.clicks(requireView().findViewById<ImageView>(R.id.iv_arrow))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { startAddressListActivity() }
        // A visible add-address prompt means no address is set yet, so the add screen opens;
        // otherwise the list opens to change the address.
        RxView.clicks(requireView().findViewById<View>(R.id.rl_address))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (requireView().findViewById<TextView>(R.id.tv_add_address).visibility == View.VISIBLE) {
                        startAddAddressActivity()
                    } else {
                        startAddressListActivity()
                    }
                }
    }

    private fun selectWxPay() {
        payType = "WechatOrder"
        requireView().findViewById<CheckBox>(R.id.rb_select_wxpay).isChecked = true
        requireView().findViewById<CheckBox>(R.id.rb_select_alipay).isChecked = false
        requireView().findViewById<TextView>(R.id.ck_wxpay).setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
        requireView().findViewById<TextView>(R.id.ck_alipay).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorW3))
    }

    /**
     * Hands the shared cart list to the adapter and registers this fragment for the quantity
     * callbacks.
     */
    private fun setupGoodsList() {
        requireView().findViewById<NoPullRecycleView>(R.id.rv_goods).layoutManager = LinearLayoutManager(context)
        goodsAdapter = ShoppingCartOrderAdapter(requireContext(), shoppingCartOrders)
        goodsAdapter.setListener(this)
        requireView().findViewById<NoPullRecycleView>(R.id.rv_goods).adapter = goodsAdapter
    }

    /**
     * The quantity is already on the shared list, so the rows are redrawn and every price and the
     * pay section are recomputed.
     */
    override fun updateGoodsNumSuccess() {
        goodsAdapter.notifyDataSetChanged()
        // 数量变化后联动重算价格
        refreshPriceViews()
    }

    /**
     * Uses the first address marked default, else the first in the list; an empty list only shows
     * the add-address prompt and leaves selectedAddress null.
     */
    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {

        if (goodsAddressBeans.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_add_address).visibility = View.VISIBLE
            return
        }
        val defaultAddress = goodsAddressBeans.firstOrNull { it.isIs_default } ?: goodsAddressBeans[0]
        setDefaultAddress(defaultAddress)
    }

    /**
     * Request codes 1008 and 1010 both just show the returned address. A result that is not OK,
     * has no extras or carries no "bundle_goods_address" changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.extras != null) {
                // 选择地址 or 重新获取地址
                val defaultAddress = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")
                if (defaultAddress == null) return
                when (requestCode) {
                    1008 -> setDefaultAddress(defaultAddress)

                    1010 -> setDefaultAddress(defaultAddress)

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 设置收货地址填充
     *
     * @param defaultAddress 收货地址
     */
    private fun setDefaultAddress(defaultAddress: GoodsAddressBean) {
        // Joins city, county and detail with no separator and trims the ends; with city "A", no
        // county and detail " B ", the line reads "A B".
        selectedAddress = defaultAddress
        requireView().findViewById<ImageView>(R.id.iv_addres).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_phone).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_arrow).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_address).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_add_address).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_name).text = defaultAddress.name + "  " + defaultAddress.phone
        var address = ""
        if (!TextUtils.isEmpty(defaultAddress.city)) {
            address += defaultAddress.city
        }
        if (!TextUtils.isEmpty(defaultAddress.county)) {
            address += defaultAddress.county
        }
        address += defaultAddress.detail
        address = address.trim()

        requireView().findViewById<TextView>(R.id.tv_address).text = address
    }

    /**
     * Closes only the first showing popup, checked in this order: pay result, buy limit, reading.
     * With none showing it finishes the activity, and it always reports the press handled.
     */
    override fun onBackPressed(): Boolean {
        if (payResultPopup?.isShowing == true) {
            dismissPop(payResultPopup)
            return true
        }
        if (buyLimitPopup?.isShowing == true) {
            dismissPop(buyLimitPopup)
            return true
        }
        if (readingPopup?.isShowing == true) {
            dismissPop(readingPopup)
            return true
        }
        mActivity.finish()
        return true
    }

    /**
     * Dismisses every popup before the view goes so none stays attached to it.
     */
    override fun onDestroyView() {
        dismissPop(payResultPopup)
        dismissPop(buyLimitPopup)
        dismissPop(readingPopup)
        super.onDestroyView()
    }

    /**
     * Only asks the presenter for quantity + 1; the views refresh in updateGoodsNumSuccess.
     */
    override fun onGoodsNumAdd(position: Int) {
        mPresenter.updateGoodsNum(shoppingCartOrders[position].quantity + 1, position)
    }

    override fun onGoodsNumReduce(position: Int) {
        // A quantity of 1 or less sends no request, so a row never goes below 1.
        if (shoppingCartOrders[position].quantity <= 1) {
            getString(R.string.select_goods_min_num_tip)
            return
        }
        mPresenter.updateGoodsNum(shoppingCartOrders[position].quantity - 1, position)
    }

    /**
     * Builds a new popup on every call and replaces the previous reference, which onBackPressed
     * and onDestroyView then use.
     */
    override fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        readingPopup = PayReadingPopWindow.builder()
                .isFocus(false)
                .desStr(des)
                .isOutsideTouch(true)
                .with(activity)
                .buildCenterPopWindowItem1ClickListener(l)
                .build()
        readingPopup!!.show()
    }

    /**
     * Its single "get it" button hides the popup; the same builder is used for the address and
     * pay-type tips.
     */
    override fun showGoodsBuyLimitPop(tipStr: String) {
        buyLimitPopup = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .bottomClickListener { buyLimitPopup!!.hide() }
                .build()
        buyLimitPopup!!.show()
    }

    /**
     * Recomputes the prices, then fills the popup in three cases: success, insufficient balance,
     * and any other tag as failure. The success texts are set in the when, and the later if chain
     * overrides them for the other two cases.
     */
    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        dismissSnackBar()
        // 支付结果回调后，刷新实付金额
        refreshPriceViews()
        var imageResId = 0
        var oneText: String? = null
        var twoText: String? = null
        var orderText: String? = null
        var imageTipStr: String? = null
        var imageTipColor = 0
        when (payTag) {
            PAY_TAG_SUCCESS -> {
                imageResId = R.mipmap.img_pay_succeed
                oneText = if (!isMemberGoods3()) getString(R.string.go_exchange) else getString(R.string.go_buy)
                twoText = getString(R.string.back_to_home)
                orderText = getString(R.string.look_order)
                imageTipStr = getString(R.string.pay_success)
                imageTipColor = R.color.pay_result_success_color
            }
            else -> {
            }
        }
        // Insufficient balance: the first button opens MineCoinsActivity, the second has empty
        // text but opens IntegrationRechargeActivity, and no order button is given.
        if (payTag == PAY_TAG_INSUFFICIENT) {// 余额不足提示特殊处理
            imageResId = R.mipmap.img_pay_insufficient
            oneText = getString(R.string.do_task_get_gold, goldName)
            twoText = ""
            orderText = null
            imageTipStr = getString(R.string.insufficient_balance_format, goldName)
            imageTipColor = 0
        } else if (payTag != PAY_TAG_SUCCESS) {
            imageResId = R.mipmap.img_pay_failure
            oneText = if (isMemberGoods3()) getString(R.string.go_buy) else getString(R.string.go_exchange)
            twoText = getString(R.string.back_to_home)
            orderText = null
            imageTipStr = getString(R.string.pay_fail)
            imageTipColor = 0
        }
        // Outside touch is off, so only its buttons or the back press close it.
        payResultPopup = PayResultPopwindow.builder()
                .with(mActivity)
                .isFocus(false)
                .imageRes(imageResId).oneText(oneText).twoText(twoText).orderText(orderText)
                .errorTip(errorTipStr)
                .imageTip(imageTipStr)
                .imageTipColor(imageTipColor)
                .isOutsideTouch(false)
                .backgroundAlpha(1.0f)
                .onOneClickLisenter { v ->
                    if (payTag == PAY_TAG_INSUFFICIENT) {
                        // 余额不足时，跳转到充值页面
                        startActivity(Intent(mActivity, MineCoinsActivity::class.java))
                    } else {
                        payResultPopup!!.dismiss()
                        updatePayButtonState()
                    }
                    payResultPopup!!.dismiss()
                }
                .onTwoClickLisenter { v ->
                    if (payTag == PAY_TAG_INSUFFICIENT) {
                        startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                    } else {
                        // 跳转到首页
                        payResultPopup!!.dismiss()
                        startActivity(Intent(mActivity, HomeActivity::class.java))
                    }
                    payResultPopup!!.dismiss()
                }
                .onOrderClickLisenter { v ->
                    startActivity(Intent(activity, ExchangeOrderContainerActivity::class.java))
                }
                .build()
        payResultPopup!!.show()
    }

    /**
     * Re-enables both buttons that the buy click disabled.
     */
    override fun updatePayButtonState() {
        requireView().findViewById<TextView>(R.id.bt_buy).isEnabled = true
        requireView().findViewById<TextView>(R.id.bt_sure).isEnabled = true
    }

    /**
     * Returns the live list itself, so changes made through it show in the adapter and the prices.
     */
    override fun getShoppingCartData(): ArrayList<ShoppingCartOrderBean> {
        return shoppingCartOrders
    }

    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    /**
     * The two pay tags are compared with the payTag that showPayResultPop receives; the two keys
     * name the argument extras that initView reads.
     */
    companion object {

        private const val PAY_TAG_SUCCESS = 0
        private const val PAY_TAG_INSUFFICIENT = 2
        const val EXTRA_SHOPPING_CART_DATA = "shopping_cart_data"
        const val EXTRA_ADDRESS_DATA = "address_data"

        /**
         * A null bundle is allowed; initView then leaves the cart empty and the address unset.
         */
        fun newInstance(bundle: Bundle?): ShoppingCartOrderFragment {
            val fragment = ShoppingCartOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
