/*
 * Appends two spaces and then a yen sign to the given span builder.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.text.SpannableStringBuilder

private object SpacedYenSignAppender : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append("  ¥")
    }
}
