/*
 * Binds each address row with the name, the phone, a joined address line and a default tag. Taps
 * on the row's edit button go to a listener along with the bound position.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.content.Context
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import rx.android.schedulers.AndroidSchedulers

class GoodsAddressListAdapter(context: Context, datas: List<GoodsAddressBean>)
    : CommonAdapter<GoodsAddressBean>(context, R.layout.item_goods_address, datas) {

    var editClickListener: OnEditClickLisener? = null

    override fun convert(holder: ViewHolder, data: GoodsAddressBean, position: Int) {
        holder.setText(R.id.tv_name, data.name)
        holder.setText(R.id.tv_phone, data.phone)
        // Province, city and county are added only when non-empty, with no separator, and the
        // detail is added last; e.g. "A", null, "C" with detail "D" gives "ACD".
        var address = ""
        if (!data.province.isNullOrEmpty()) {
            address += data.province
        }
        if (!data.city.isNullOrEmpty()) {
            address += data.city
        }
        if (!data.county.isNullOrEmpty()) {
            address += data.county
        }
        address += data.detail
        holder.setText(R.id.tv_detail, address.trim())

        // For non-default rows the tag is removed from the layout, not just hidden.
        holder.setVisible(R.id.tv_default_tag, if (data.isIs_default) {
            View.VISIBLE
        } else {
            View.GONE
        })
        // The position sent on a tap is the one captured when this row was last bound.
        RxView.clicks(holder.getView<View>(R.id.tv_edit))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    notifyEditClick(position)
                }
    }

    private fun notifyEditClick(position: Int) {
        editClickListener?.onEditClick(position)
    }

    interface OnEditClickLisener {
        fun onEditClick(position: Int)
    }
}
