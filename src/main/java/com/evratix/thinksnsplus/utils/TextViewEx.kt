/*
 * Runs the first ClickableSpan under the point where a touch on the TextView is released. Touches
 * that are not a release, or that land on text without spans, are consumed and do nothing.
 */
package com.evratix.thinksnsplus.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 设置TextView允许点击[ClickableSpan]
 */
fun setTextCustomTouch(tex: TextView){
    tex.setOnTouchListener { v, event ->
        val action = event.action
        val textView = v as TextView
        val text = textView.text
        // Returning true means the view consumes the event and skips its default handling.
        if (text !is Spanned || action != MotionEvent.ACTION_UP) {
            return@setOnTouchListener true
        } else {
            var currentX = event.x.toInt()
            var currentY = event.y.toInt()
            // Turns view coordinates into layout coordinates. For example, x 50 with left padding
            // 10 and scrollX 0 gives 40.
            currentX -= textView.totalPaddingLeft
            currentY -= textView.totalPaddingTop
            currentX += textView.scrollX
            currentY += textView.scrollY
            val layout = textView.layout
            // Finds the line at y, then the character nearest x on that line, then the spans
            // covering that offset.
            val link = layout.getOffsetForHorizontal(layout.getLineForVertical(
                currentY
            ), currentX.toFloat()).let {
                text.getSpans(it, it, ClickableSpan::class.java)
            }
            if (link.isEmpty()) {
                // Returning false lets the TextView handle a release that lands on no span.
                return@setOnTouchListener false
            }
            // When several spans overlap, only the first one fires.
            link[0].onClick(textView)
            return@setOnTouchListener true
        }
    }


}
