/*
 * Helpers for the ordered attribute map: one builds the ten default entries, and the other fills
 * their content from a GoodsInfoBean. Each entry is keyed by its own title resource id, which the
 * view relies on when it writes edits back by title. The map's insertion order is the row order in
 * both modes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsInfoBean

fun LinkedHashMap<Int, LocalGoodsInfoBean>.applyGoodsInfo(goodsInfoBean: GoodsInfoBean) {
    // Every entry is overwritten, so fields that are null in the bean clear earlier content. For
    // example, with only brand set, brand gets that value and the other nine become null. A key
    // not listed in the when also gets null.
    forEach { (key, value) ->
        value.content = when(key){
        R.string.send_goods_info_brand -> goodsInfoBean.brand
        R.string.send_goods_info_cooked -> goodsInfoBean.shengshu
        R.string.send_goods_info_weight -> goodsInfoBean.jinzhong
        R.string.send_goods_info_technology -> goodsInfoBean.gongyi
        R.string.send_goods_info_shelf_life -> goodsInfoBean.baozhi
        R.string.send_goods_info_material -> goodsInfoBean.yuanliao
        R.string.send_goods_info_batch -> goodsInfoBean.pici
        R.string.send_goods_info_shape -> goodsInfoBean.xingtai
        R.string.send_goods_info_package -> goodsInfoBean.baozhuang
        R.string.send_goods_info_storage_condition -> goodsInfoBean.chucang
        else -> null
        }
    }
}

fun createDefaultLocalInfos(): LinkedHashMap<Int, LocalGoodsInfoBean> {
    // A LinkedHashMap keeps the order below. Each entry pairs a title id with its input tip id,
    // and the tip id is used as the edit row's hint.
    return LinkedHashMap<Int, LocalGoodsInfoBean>().apply {
        put(R.string.send_goods_info_brand, LocalGoodsInfoBean(R.string.send_goods_info_brand,
                R.string.send_goods_info_input_brand_tip))
        put(R.string.send_goods_info_cooked, LocalGoodsInfoBean(R.string.send_goods_info_cooked,
                R.string.send_goods_info_input_cooked_tip))

        put(R.string.send_goods_info_weight, LocalGoodsInfoBean(R.string.send_goods_info_weight,
                R.string.send_goods_info_input_weight_tip))
        put(R.string.send_goods_info_technology, LocalGoodsInfoBean(R.string.send_goods_info_technology,
                R.string.send_goods_info_input_technology_tip))
        put(R.string.send_goods_info_shelf_life, LocalGoodsInfoBean(R.string.send_goods_info_shelf_life,
                R.string.send_goods_info_input_shelf_life_tip))
        put(R.string.send_goods_info_material, LocalGoodsInfoBean(R.string.send_goods_info_material,
                R.string.send_goods_info_input_material_tip))
        put(R.string.send_goods_info_batch, LocalGoodsInfoBean(R.string.send_goods_info_batch,
                R.string.send_goods_info_input_batch_tip))
        put(R.string.send_goods_info_shape, LocalGoodsInfoBean(R.string.send_goods_info_shape,
                R.string.send_goods_info_input_shape_tip))
        put(R.string.send_goods_info_package, LocalGoodsInfoBean(R.string.send_goods_info_package,
                R.string.send_goods_info_input_package_tip))
        put(R.string.send_goods_info_storage_condition, LocalGoodsInfoBean(R.string.send_goods_info_storage_condition,
                R.string.send_goods_info_input_storage_condition_tip))
    }
}
