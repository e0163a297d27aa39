/*
 * Carries the feedback text and image references for a goods order.
 */
package com.evratix.thinksnsplus.data.beans.shop.request

data class GoodsOrderFeedbackRequestBean(
        val content: String,
        val images: ArrayList<String>)
