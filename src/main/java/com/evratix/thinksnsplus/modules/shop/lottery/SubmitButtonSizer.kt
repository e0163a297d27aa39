/*
 * Sets both the width and the height of the given layout's existing params to WRAP_CONTENT, so the
 * layout sizes to its content. The params must already be attached.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import androidx.constraintlayout.widget.ConstraintLayout

private object SubmitButtonSizer : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        view.layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        view.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
    }
}
