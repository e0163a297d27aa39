/*
 * Holds height and width as integers, each defaulting to zero when omitted.
 */
package com.evratix.thinksnsplus.data.beans.qz

data class Dimension(val height: Int = 0, val width: Int = 0)
