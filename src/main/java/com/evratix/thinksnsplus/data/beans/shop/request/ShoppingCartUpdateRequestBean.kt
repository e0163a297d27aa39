/*
 * Request body for a new cart quantity, which defaults to one.
 */
package com.evratix.thinksnsplus.data.beans.shop.request

data class ShoppingCartUpdateRequestBean(
        var quantity: Int = 1
)
