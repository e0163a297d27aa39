/*
 * Wraps one picture url string, which TopIcBean holds as its pic field.
 */
package com.evratix.thinksnsplus.data.beans.qz

data class TopIcPic(
    val url: String
)
