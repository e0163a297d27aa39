/*
 * A read-only adapter that binds each entry's title resource and content to a row, hiding any row
 * whose content is empty.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.evratix.thinksnsplus.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsInfoAdapter(context: Context, data: MutableList<LocalGoodsInfoBean>)
    : CommonAdapter<LocalGoodsInfoBean>(context, R.layout.layout_view_goods_info, data) {
    override fun convert(holder: ViewHolder, t: LocalGoodsInfoBean?, position: Int) {

        holder.setText(R.id.tv_goods_info_title, t?.title?.let { holder.convertView.context.getString(it) } ?: "")
        holder.setText(R.id.tv_goods_info, t?.content ?: "")

        // Hiding per row keeps an empty entry invisible even if it reaches this list; showViewMode
        // already filters such entries out.
        holder.convertView.visibility = if(TextUtils.isEmpty(t?.content)) View.GONE else View.VISIBLE
    }
}
