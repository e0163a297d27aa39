/*
 * Holds metadata for one image, with every field given an empty or zero default.
 */
package com.evratix.thinksnsplus.data.beans.qz

data class Pic(
        val dimension: Dimension = Dimension(),
        val mime: String = "",
        val node: String = "",
        val size: Int = 0,
        val url: String = "",
        val vendor: String = ""
)
