/*
 * Edits an existing address or creates a new one. A passed-in address fills the six text fields
 * and the default box and reveals delete; without one the form starts empty. The right title
 * button validates the fields and builds a fresh bean for the presenter. On save or delete
 * success, the activity finishes with RESULT_OK and a result bundle.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * 添加或编辑交易地址：保存后带回 bundle_goods_address，删除后带回 bundle_goods_address_delete_id
 */
class AddGoodsAddressFragment : TSFragment<AddGoodsAddressContract.Presenter>(), AddGoodsAddressContract.View {

    /**
     * Null means a new address. It decides the title, whether delete shows, and the id and
     * postcode of the saved bean.
     */
    private var address: GoodsAddressBean? = null
    private lateinit var fields: List<EditText>
    private lateinit var ckDefault: CheckBox

    override fun getBodyLayoutId(): Int = R.layout.fragment_add_goods_address

    override fun setCenterTitle(): String = getString(if (address == null) R.string.add_goods_address else R.string.edit_goods_address)

    override fun setRightTitle(): String = getString(R.string.save)

    override fun initView(rootView: View) {
        // Read before the base initView runs; setCenterTitle chooses add or edit by whether this
        // is null.
        address = arguments?.getParcelable("bundle_goods_address")
        super.initView(rootView)
        // Indexes 0 to 5 are name, phone, province, city, county and detail. Both the fill below
        // and setRightClick rely on this order.
        fields = listOf(R.id.et_address_name, R.id.et_address_phone, R.id.et_address_province, R.id.et_address_city,
                R.id.et_address_county, R.id.et_address_detail).map { rootView.findViewById<EditText>(it) }
        ckDefault = rootView.findViewById(R.id.ck_address_default)
        val delete = rootView.findViewById<View>(R.id.tv_address_delete)
        address?.let {
            listOf(it.name, it.phone, it.province, it.city, it.county, it.detail).forEachIndexed { i, text -> fields[i].setText(text) }
            ckDefault.isChecked = it.isIs_default
            delete.visibility = View.VISIBLE
            // The confirm action deletes by the id of the address that was passed in.
            delete.setOnClickListener { _ ->
                showDeleteTipPopupWindow(getString(R.string.delete_goods_address_tip), { mPresenter.deleteAddress(it.id) }, true)
            }
        }
    }

    override fun initData() {
    }

    override fun setRightClick() {
        val texts = fields.map { it.text.toString().trim() }
        // Name, phone and detail must be non-blank after trimming, while province, city and county
        // may stay empty. Example: a phone of "  " trims to empty, and the save stops with an
        // error snack.
        if (texts[0].isEmpty() || texts[1].isEmpty() || texts[5].isEmpty()) {
            showSnackErrorMessage(getString(R.string.goods_address_not_full))
            return
        }
        val bean = GoodsAddressBean()
        // A new address goes out with id 0. The postcode cannot be edited here; it is carried over
        // from the passed-in address, or is null for a new one.
        bean.id = address?.id ?: 0
        bean.name = texts[0]
        bean.phone = texts[1]
        bean.province = texts[2]
        bean.city = texts[3]
        bean.county = texts[4]
        bean.detail = texts[5]
        bean.postcode = address?.postcode
        bean.isIs_default = ckDefault.isChecked
        mPresenter.saveAddress(bean)
    }

    override fun saveSuccess(address: GoodsAddressBean) {
        finishWith(Bundle().apply { putParcelable("bundle_goods_address", address) })
    }

    override fun deleteSuccess(id: Int) {
        finishWith(Bundle().apply { putInt("bundle_goods_address_delete_id", id) })
    }

    private fun finishWith(bundle: Bundle) {
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        mActivity.finish()
    }

    companion object {
        fun newInstance(bundle: Bundle?): AddGoodsAddressFragment = AddGoodsAddressFragment().apply { arguments = bundle }
    }
}
