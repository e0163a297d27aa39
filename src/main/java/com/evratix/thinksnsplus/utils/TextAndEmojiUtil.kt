/*
 * Measures and masks text by user-perceived characters, found with BreakIterator, so an emoji
 * sequence counts as one unit. getLimitIndexByCustomRule weighs each unit with a caller rule and
 * returns the total weight together with a cut index in UTF-16 chars. dataMasking keeps the first
 * unit, and for longer text also the last, putting stars between them. isChineseCharacter tests
 * one char against a fixed range. The methods share no state.
 */
package com.evratix.thinksnsplus.utils

import android.icu.text.BreakIterator
import android.os.Build

object TextAndEmojiUtil {
    /**
     * 得到要显示计算的 text 获取在第几个范围内的 index
     *
     * @param str        要计算字符串，支持 emoji
     * @param limit      最大字符数
     * @param ruleBlock  一些自定义的规则，比如限制英文为1个字符，符号都算2个字符；默认每个字符算1个
     * @return 按规则计算的总长度，以及不超过 limit 时对应的字符串 index
     */
    @JvmStatic
    @JvmOverloads
    fun getLimitIndexByCustomRule(
        str: CharSequence?,
        limit: Int,
        ruleBlock: (CharSequence) -> Int = { 1 } // 默认
    ): Pair<Int, Int> {
        if (str.isNullOrEmpty()) {
            return Pair(0, 0)
        }
        val value = str.toString()
        var lengthText = 0
        var index = 0
        // API 24 and above use android.icu.text.BreakIterator; older devices run the same loop
        // with java.text.BreakIterator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val boundaryText: BreakIterator = BreakIterator.getCharacterInstance()
            boundaryText.setText(value) // api level 24
            var start: Int = boundaryText.first()
            var end: Int = boundaryText.next()
            while (end != BreakIterator.DONE) {
                val item = value.substring(start, end) // 可以单独对每一个字符进行处理
                lengthText += ruleBlock(item)
                // The index grows only while the running weight stays within limit, but lengthText
                // keeps summing, so the first value covers the whole string. For example, "ab😀"
                // with limit 2 and the default rule returns (3, 2).
                if (lengthText <= limit)
                    index += item.length
                start = end
                end = boundaryText.next()
            }
            return Pair(lengthText, index)
        }

        val boundaryText: java.text.BreakIterator = java.text.BreakIterator
            .getCharacterInstance()
        boundaryText.setText(value)
        var start: Int = boundaryText.first()
        var end: Int = boundaryText.next()
        while (end != java.text.BreakIterator.DONE) {
            val item = value.substring(start, end) // 可以单独对每一个字符进行处理
            lengthText += ruleBlock(item)
            if (lengthText <= limit)
                index += item.length
            start = end
            end = boundaryText.next()
        }
        return Pair(lengthText, index)
    }


    fun dataMasking(str: CharSequence?): String {
        if (str.isNullOrEmpty()) {
            return ""
        }
        // The length check uses UTF-16 length, so one plain char becomes "x*", while a two-unit
        // emoji takes the counting path below.
        return if (str.length == 1) {
            "$str*"
        } else {
            var i = 0
            val boundaryText: java.text.BreakIterator = java.text.BreakIterator.getCharacterInstance()
            boundaryText.setText(str.toString())
            val start: Int = boundaryText.first()
            val end: Int = boundaryText.next()
            var current: Int = end
            // 统计字符个数（支持 emoji）
            while (current != java.text.BreakIterator.DONE) {
                // current starts at the end of the first unit, so i ends equal to the number of
                // units. For "abc" it counts the boundaries 1, 2 and 3, giving 3.
                i++
                current = boundaryText.next()
            }
            // One or two units give first plus "*", three units give first plus "**", and four or
            // more give first plus "**" plus last; e.g. "abcdef" becomes "a**f".
            if (i <= 2) {
                "${str.subSequence(start, end)}*"
            } else if (i == 3) {
                "${str.subSequence(start, end)}**"
            } else {
                // last() then previous() give the start and end of the final unit.
                val lastEnd = boundaryText.last()
                val lastStart = boundaryText.previous()
                "${str.subSequence(start, end)}**${
                    str.subSequence(
                        lastStart,
                        lastEnd
                    )
                }"
            }
        }
    }

    @JvmStatic
    fun isChineseCharacter(ch: Char): Boolean {
        // The inclusive range is tested on a single UTF-16 code unit, so characters outside the
        // Basic Multilingual Plane never match.
        return ch.code in 19968..40959
    }

}
