/*
 * Groups an image's Dimension with its mime type, url, node, vendor and size.
 */
package com.evratix.thinksnsplus.data.beans.qz

data class Avatar(
        val dimension: Dimension,
        val mime: String,
        val node: String,
        val size: Int,
        val url: String,
        val vendor: String
)
