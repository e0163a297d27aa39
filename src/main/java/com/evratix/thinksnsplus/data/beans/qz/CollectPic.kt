/*
 * Wraps one picture url, which has a default so it may be omitted.
 */
package com.evratix.thinksnsplus.data.beans.qz

data class CollectPic(val url: String = "")
