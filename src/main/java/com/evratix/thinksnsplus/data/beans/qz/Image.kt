/*
 * Immutable data record with no defaults, so all six fields must be given.
 */
package com.evratix.thinksnsplus.data.beans.qz

data class Image(
    val dimension: Dimension,
    val mime: String,
    val node: String,
    val size: Int,
    val url: String,
    val vendor: String
)
