/*
 * Contract for an animated indicator whose animation speed can be scaled.
 */
package com.evratix.thinksnsplus.widget.kprogresshud

interface Indeterminate {
    fun setAnimationSpeed(scale: Float)
}
