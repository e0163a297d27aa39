/*
 * Holds a user's verification record as immutable values, nested inside User.
 */
package com.evratix.thinksnsplus.data.beans.qz

data class Verification(
    val created_at: String,
    val desc: String,
    val slogan: String,
    val state: Int,
    val type: String,
    val updated_at: String
)
