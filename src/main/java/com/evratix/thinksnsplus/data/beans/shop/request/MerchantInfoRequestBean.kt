package com.evratix.thinksnsplus.data.beans.shop.request

/**
 * 店铺联系方式
 */
 data class MerchantInfoRequestBean (
    var qrCode: String? = null,
    var weChat: String? = null,
    var phone: String? = null

)
