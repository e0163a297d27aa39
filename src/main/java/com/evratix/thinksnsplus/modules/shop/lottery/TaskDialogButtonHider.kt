/*
 * Calls the gone extension on whichever image view it is invoked with.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.widget.ImageView

import com.evratix.thinksnsplus.utils.gone

private object TaskDialogButtonHider : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.gone()
    }
}
