/*
 * Appends a bare yen sign, with no leading spaces, to the given span builder.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.text.SpannableStringBuilder

private object YenSignAppender : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append("¥")
    }
}
