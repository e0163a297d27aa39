/*
 * Converts dp to whole pixels using the display density, cached after first use.
 */
package com.evratix.thinksnsplus.widget.kprogresshud

import android.content.Context

object Helper {

    private var scale: Float = 0.toFloat()

    @JvmStatic
    fun dpToPixel(dp: Float, context: Context): Int {

        // Zero means unset; later calls reuse the first density.
        if (scale == 0f) {
            // Get density
            scale = context.resources.displayMetrics.density
        }

        // Transform dp to pixel
        return (dp * scale).toInt()
    }
}
