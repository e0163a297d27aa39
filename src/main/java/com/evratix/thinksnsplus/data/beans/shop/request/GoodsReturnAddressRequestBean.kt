/*
 * Holds a return address; every field is nullable, so any part may be absent.
 */
package com.evratix.thinksnsplus.data.beans.shop.request

data class GoodsReturnAddressRequestBean(
        val city: String?,
        val county: String?,
        val detail: String?,
        val name: String?,
        val phone: String?,
        val postcode: String?,
        val province: String?
)
