/*
 * Collects a return address for a refund on a goods order and submits it with that order through
 * the presenter. The order is read from the arguments in initView, then initData shows the goods
 * and asks the presenter for the default address, which comes back through updateDefaultAddress. A
 * single mutable address object is shared by every path: the text fields write into it, results
 * from the area picker or address list are copied into it by applyAddress, and the submit click
 * sends it. After a success prompt with the handle_success message times out, both
 * HandleRefundActivity and this screen close.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ActivityHandler
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.getGoodsUnitPrice
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import kotlinx.android.synthetic.main.fragment_refund_input_address.*
import java.util.concurrent.TimeUnit

class RefundInputAddressFragment : TSFragment<RefundInputAddressContract.Presenter>(), RefundInputAddressContract.View {


    /**
     * Set only in initView from the KEY_GOODS_ORDER argument, so every method that reads it must
     * run after initView.
     */
    private lateinit var goodsOrder: GoodsOrderBean
    /**
     * Changed in place and never reassigned, so the area picker, the text listeners and the submit
     * click all act on the same instance.
     */
    private var address: GoodsAddressBean = GoodsAddressBean()

    private fun updateSubmitButton() {
        // Region fields are not checked, only the three trimmed text fields; a name of "  " trims
        // to "" and keeps the button disabled.
        bt_submit.isEnabled = !address.name.isNullOrEmpty() && !address.phone.isNullOrEmpty() && !address.detail.isNullOrEmpty()
    }

    private fun bindClickEvents() {
        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // submits once; bindToLifecycle ends each subscription with the fragment.
        RxView.clicks(bt_submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
            mPresenter.submitAddress(goodsOrder, address)
        }
        RxView.clicks(tv_belong_area)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    val intent = Intent(mActivity, AreaListActivity::class.java)
                    val bundle = Bundle().apply {
                        putParcelable(KEY_GOODS_ADDRESS, address)
                        putInt("bundle_current_level", 2)
                    }
                    intent.putExtras(bundle)
                    // Started from the activity, so the result is delivered to the host activity
                    // rather than straight to this fragment.
                    mActivity.startActivityForResult(intent, 1050)
                }

        // textChanges emits the current text as soon as it is subscribed, so the button state is
        // computed once at bind time as well.
        RxTextView.textChanges(et_address_username)
                .compose(bindToLifecycle())
                .subscribe {
                    address.name = it.toString().trim()
                    updateSubmitButton()
                }
        RxTextView.textChanges(et_address_phone)
                .compose(bindToLifecycle())
                .subscribe {
                    address.phone = it.toString().trim()
                    updateSubmitButton()
                }
        RxTextView.textChanges(et_address_des)
                .compose(bindToLifecycle())
                .subscribe {
                    address.detail = it.toString().trim()
                    // Changes to any of the three fields update the button.
                    updateSubmitButton()
                }
    }

    private fun showGoodsInfo() {
        val goodsOrder = goodsOrder
        try {
            val photoSize = resources.getDimensionPixelOffset(R.dimen.order_lsit_goods_image_size)
            // An empty photo list or an item that is not a MediaBean throws here; the catch leaves
            // the image unset while the rest of the goods info still shows.
            val imageUrl = ImageUtils.getImageResizeUrl((goodsOrder.commodity.photos[0] as GoodsBean.MediaBean).image, photoSize, photoSize, 100)
            ImageUtils.loadImageDefault(iv_goods_pic, imageUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tv_goods_name.text = goodsOrder.commodity.title
        if (goodsOrder.commodity_option.isNullOrEmpty()) {
            tv_goods_option.visibility = View.GONE
        } else {
            tv_goods_option.text = goodsOrder.commodity_option
            tv_goods_option.visibility = View.VISIBLE
        }
        tv_goods_num.text = "x ${goodsOrder.quantity}"

        // The per-item score is the order total divided by quantity, e.g. a total_score of 300
        // with quantity 3 shows 100.
        val displayPriceWithColorForOrder = ShopUtils.convertDisplayPriceWithColorForOrder(context, goodsOrder.getGoodsUnitPrice(), goodsOrder.total_score / goodsOrder.quantity,
                SystemRepository.getScoreUnitName(context), R.color.colorW3, R.color.important_for_content, goodsOrder.commodity.isMemberGoods())
        tv_goods_price.text = displayPriceWithColorForOrder
    }

    private fun showAddress() {
        val address = address
        // Builds the region label from the non-empty parts, e.g. province "A", city "B" and an
        // empty county give "A B " and, after trimming, "A B".
        var detail = ""
        address.province?.let { if (it.isNotEmpty()) detail += "$it " }
        address.city?.let { if (it.isNotEmpty()) detail += "$it " }
        address.county?.let { if (it.isNotEmpty()) detail += "$it" }
        tv_belong_area.text=detail.trim()
        // Each setText fires the matching textChanges listener, which writes the trimmed value
        // back into address and refreshes the submit button.
        et_address_des.setText(address.detail ?: "")
        et_address_username.setText(address.name ?: "")
        et_address_phone.setText(address.phone ?: "")
    }

    /**
     * Copies field by field instead of replacing the reference, so the shared instance that other
     * callbacks hold stays current.
     */
    private fun applyAddress(chooseAddress: GoodsAddressBean) {
        address.id = chooseAddress.id
        address.province = chooseAddress.province
        address.city = chooseAddress.city
        address.county = chooseAddress.county
        address.postcode = chooseAddress.postcode
        address.isIs_default = chooseAddress.isIs_default
        address.phone = chooseAddress.phone
        address.name = chooseAddress.name
        address.detail = chooseAddress.detail
        showAddress()
    }

    /**
     * Intents without a GoodsAddressBean under KEY_GOODS_ADDRESS are ignored.
     */
    fun handleNewIntent(intent: Intent?) {
        if (intent == null) return
        intent.extras?.getParcelable<GoodsAddressBean>(KEY_GOODS_ADDRESS)?.let {
            applyAddress(it)
        }
    }

    override fun updateDefaultAddress(data: List<GoodsAddressBean>) {
        // 使用默认地址
        applyAddress(data.firstOrNull { it.isIs_default } ?: data[0])
    }

    override fun initData() {
        super.initData()
        showGoodsInfo()
        // showGoodsInfo relies on goodsOrder having been read in initView.
        mPresenter.getDefaultAddress()
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_refund_input_address

    override fun initView(rootView: View) {
        super.initView(rootView)
        arguments?.let {
            // A bundle without an order makes !! throw; with null arguments goodsOrder stays
            // unset.
            goodsOrder = it.getParcelable<GoodsOrderBean>(KEY_GOODS_ORDER)!!
        }
        bindClickEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so results from the area picker and from the address
        // list are applied the same way; cancelled results and results without extras are ignored.
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val chooseAddress: GoodsAddressBean? = data.extras!!.getParcelable(KEY_GOODS_ADDRESS)
            chooseAddress?.let {
                applyAddress(chooseAddress)
            }
        }
    }

    override fun setCenterTitle(): String = getString(R.string.refund_input_address)
    override fun setRightImg(): Int = R.mipmap.address_list

    override fun setRightClick() {
        super.setRightClick()
        DeviceUtils.hideSoftKeyboard(requireContext().applicationContext, et_address_des)
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle().apply {
            putBoolean("bundle_is_look", true)
            // The order's current address is passed along only when the order has one.
            if (goodsOrder.address != null)
                putParcelable(KEY_GOODS_ADDRESS, goodsOrder.address)
        }
        intent.putExtras(bundle)
        mActivity.startActivityForResult(intent, REQUEST_ADDRESS_LIST)
    }

    override fun setUseSatusbar(): Boolean = false

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Only a success prompt whose text equals handle_success closes the screens; other prompts
        // leave them open.
        if (prompt == Prompt.SUCCESS && getString(R.string.handle_success) == message) {
            ActivityHandler.getInstance().removeActivity(HandleRefundActivity::class.java)
            mActivity.finish()
        }
    }

    companion object {
        const val KEY_GOODS_ORDER = "bundle_goods_order"
        const val KEY_GOODS_ADDRESS = "bundle_goods_address"
        const val REQUEST_ADDRESS_LIST = 10069
        /**
         * The bundle should carry a GoodsOrderBean under KEY_GOODS_ORDER, because initView
         * requires it.
         */
        fun newInstance(bundle: Bundle?): RefundInputAddressFragment {
            return RefundInputAddressFragment().apply {
                arguments = bundle
            }
        }
    }
}
