package com.evratix.thinksnsplus.modules.dynamic.detail

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Appends what [builderAction] appends with every one of [spans] over it.
 */
inline fun SpannableStringBuilder.inSpansAll(vararg spans: Any, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val start = length
    builderAction()
    for (span in spans) {
        setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * Appends what [builderAction] appends with [span] over it.
 */
inline fun SpannableStringBuilder.inSpans2(span: Any, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder =
        inSpansAll(span, builderAction = builderAction)
