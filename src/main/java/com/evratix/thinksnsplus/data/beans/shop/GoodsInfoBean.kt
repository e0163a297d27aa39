/*
 * Holds product attribute text and derives order and goods facts from order and goods beans,
 * treating a null bean as zero or false.
 */
package com.evratix.thinksnsplus.data.beans.shop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so an instance can be built with any subset of
 * attributes.
 */
@Parcelize
data class GoodsInfoBean(
    var brand: String ? = null,
    var shengshu: String ? = null,
    var jinzhong: String ? = null,
    var gongyi: String ? = null,
    var baozhi: String ? = null,
    var yuanliao: String ? = null,
    var pici: String ? = null,
    var xingtai: String ? = null,
    var baozhuang: String ? = null,
    var chucang: String ? = null
) :  Parcelable,Serializable {

    companion object {

        /**
         * A fixed value keeps Java serialization compatible when the class changes.
         */
        private const val serialVersionUID = 2205282017473947696L
    }
}

fun GoodsOrderBean?.getGoodsUnitPrice(): Long {
    if (this == null) {
        return 0
    }
    // Subtracts freight before dividing; Long division truncates, e.g. (1000 - 100) / 3 = 300.
    return (this.total_amount - this.freight) / this.quantity
}

/**
 * 是否为会员类商品
 */
fun GoodsBean?.isMemberGoods(): Boolean {
    // A null goods bean does not count as member goods.
    if (this == null) {
        return false
    }
    // A null type gives false.
    return "member" == this.type
}
