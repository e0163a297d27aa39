package com.evratix.thinksnsplus.modules.shop.goods.home

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The recommended brands of the mall home: logo, name, description and the brand's first goods;
 * a tap hands that goods (null when the brand has none) to [onGoodsClick].
 */
class GoodsHomeBrandAdapter(context: Context, datas: List<BrandBean>, private val onGoodsClick: (GoodsBean?) -> Unit)
    : CommonAdapter<BrandBean>(context, R.layout.item_goods_home_brand, datas) {

    override fun convert(holder: ViewHolder, brand: BrandBean, position: Int) {
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_brand_logo), brand.avatar?.url)
        holder.setText(R.id.tv_brand_name, brand.name)
        holder.setText(R.id.tv_brand_desc, brand.desc)
        val goods = brand.commodities?.firstOrNull()
        holder.setText(R.id.tv_brand_goods, goods?.title ?: "")
        holder.convertView.setOnClickListener { onGoodsClick(goods) }
    }
}
