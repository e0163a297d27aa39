/*
 * Binds each BrandBean row to its icon, name and a check mark. The selection is held by the
 * contract view rather than the adapter, and each bind reads it again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsBrandListAdapter(
        context: Context,
        datas: MutableList<BrandBean>,
        var contractView: GoodsBrandListContract.View
) :
        CommonAdapter<BrandBean>(context, R.layout.item_goods_brand_list, datas) {
    override fun convert(holder: ViewHolder, data: BrandBean, position: Int) {
        ImageUtils.loadImageDefault(holder.getView<ImageView>(R.id.iv_item_icon), data.avatar?.url)
        holder.setText(R.id.tv_item_name, data.name)
        // The match is by id, so a brand that was unparcelled from the caller still marks its row
        // although it is a different object. INVISIBLE keeps the icon's space so rows do not
        // shift.
        holder.setVisible(R.id.iv_item_choose, if (contractView.chooseData?.id == data.id) View.VISIBLE else View.INVISIBLE)
    }
}
