/*
 * Fills each row of R.layout.item_goods_option with one goods option's name, inventory count and
 * extra amount. The scoreGoods flag decides how the extra is shown: as a plain integer, or as a
 * price with a plus sign built from ConvertUtils.fen2yuan.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 发布商品 - 规格列表
 */
class GoodsOptionAdapter(context: Context, datas: List<GoodsOptionBean>) :
        CommonAdapter<GoodsOptionBean>(context, R.layout.item_goods_option, datas) {

    /**
     * This flag is read only inside convert, so rows that are already drawn keep their old text
     * until they are bound again.
     */
    var scoreGoods = false //积分商品

    override fun convert(holder: ViewHolder, data: GoodsOptionBean, position: Int) {
        holder.setText(R.id.tv_option_name, data.name ?: "")
        holder.setText(R.id.tv_option_inventory, data.inventory.toString())
        // Any extra of 0 or below shows "0" when scoreGoods is true and "0.00" when it is false.
        // With scoreGoods false, an extra of 150 is turned into a Long, passed to fen2yuan, and
        // placed into price_format_with_add.
        var extra = when {
            data.extra <= 0 -> if (scoreGoods) "0" else "0.00"
            scoreGoods -> data.extra.toString()
            else -> holder.convertView.resources.getString(R.string.price_format_with_add, ConvertUtils.fen2yuan(data.extra.toLong()))
        }
        holder.setText(R.id.tv_option_extra, extra)
    }

}
