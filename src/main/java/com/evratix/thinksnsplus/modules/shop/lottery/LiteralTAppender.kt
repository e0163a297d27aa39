/*
 * Appends the literal character "t" to any span builder it is invoked with.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.text.SpannableStringBuilder

private object LiteralTAppender : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append("t")
    }
}
