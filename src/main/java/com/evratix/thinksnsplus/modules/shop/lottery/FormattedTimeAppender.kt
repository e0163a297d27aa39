/*
 * Formats a timestamp as hours and minutes, passes that text through the supplied formatter, and
 * appends the result to a span builder.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.text.SpannableStringBuilder

import com.evratix.common.utils.TimeUtils

private class FormattedTimeAppender(
        private val formatter: (String) -> String,
        private val timeMillis: Long
) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        val time = TimeUtils.getTime(timeMillis, "HH:mm")
        builder.append(formatter(time))
    }
}
