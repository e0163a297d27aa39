/*
 * Visibility helpers that do nothing when called on a null View. Hiding uses GONE, or INVISIBLE
 * when invisible is true, and visibleIf chooses between the two.
 */
package com.evratix.thinksnsplus.utils

import android.view.View

fun View?.gone(invisible: Boolean = false) {
    this ?: return
    this.visibility = if (invisible) View.INVISIBLE else View.GONE
}

val View.isVisible
    get() = visibility == View.VISIBLE


fun View?.visible() {
    this ?: return
    this.visibility = View.VISIBLE
}

fun View?.visibleIf(visible: Boolean,invisible: Boolean = false) {
    this ?: return
    if (visible) {
        visible()
    } else {
        gone(invisible)
    }
}
