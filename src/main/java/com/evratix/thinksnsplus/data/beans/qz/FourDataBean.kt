/*
 * Immutable data record whose fields all have defaults, so an instance can be built with no
 * arguments.
 */
package com.evratix.thinksnsplus.data.beans.qz

data class FourDataBean (
    val address: String ="",
    val created_at: String ="",
    val id: Int =0 ,
    val name: String ="",
    val pic: Pic = Pic(),
    val show: Int =0,
    val update: Int =0,
    val updated_at: String =""
)
