/*
 * Edits only the province, city and county of an address. The address comes in as an argument, or
 * is a blank bean if none is given, and its three parts fill the fields. The right title button
 * writes the trimmed text back into that same bean and finishes with RESULT_OK, returning the bean
 * under KEY_GOODS_ADDRESS. All other fields of the address pass through unchanged.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

/**
 * The region of the address handed in ({@code bundle_goods_address}); "确定" hands it back with the
 * region typed here.
 */
class AreaListFragment : TSFragment<AreaListContract.Presenter>(), AreaListContract.View {

    @Inject
    lateinit var presenter: AreaListPresenter

    private lateinit var address: GoodsAddressBean
    private lateinit var fields: List<EditText>

    override fun getBodyLayoutId(): Int = R.layout.fragment_area_list

    override fun setCenterTitle(): String = getString(R.string.goods_address_area)

    override fun setRightTitle(): String = getString(R.string.sure)

    override fun setUseSatusbar(): Boolean = false

    override fun initView(rootView: View) {
        // Injection runs before the base initView and fills presenter with an instance built with
        // this fragment as its view.
        DaggerAreaListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .areaListPresenterModule(AreaListPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        // With no argument a fresh GoodsAddressBean is used, so the fields start from its unset
        // values.
        address = arguments?.getParcelable(KEY_GOODS_ADDRESS) ?: GoodsAddressBean()
        fields = listOf(R.id.et_address_province, R.id.et_address_city, R.id.et_address_county).map { rootView.findViewById<EditText>(it) }
        listOf(address.province, address.city, address.county).forEachIndexed { i, text -> fields[i].setText(text) }
    }

    override fun setRightClick() {
        // No field is required, and blank text is saved as an empty string.
        address.province = fields[0].text.toString().trim()
        address.city = fields[1].text.toString().trim()
        address.county = fields[2].text.toString().trim()
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply { putParcelable(KEY_GOODS_ADDRESS, address) }))
        mActivity.finish()
    }

    companion object {
        const val KEY_GOODS_ADDRESS = "bundle_goods_address"
    }
}
