/*
 * Measures text under a custom length rule and finds how many chars fit within a limit. A single
 * char in the 0x4E00–0x9FFF range counts 2, and any other grapheme counts 1.
 * getLimitIndexByCustomRule splits the text into graphemes with BreakIterator and, by default,
 * scores each one through calculateCustomLength.
 */
package com.evratix.baseproject.widget.edittext

import java.text.BreakIterator

object TextAndEmojiUtil {

    @JvmStatic
    fun calculateCustomLength(text: String): Int {
        val nonAnnotationBytesChar: CharArray = text.toCharArray()
        val nonAnnotationBytes: ByteArray = text.toByteArray()//注意此处为utf-8
        // Empty text scores 0; a segment made of several chars, such as a surrogate-pair emoji,
        // scores 1 whatever it contains.
        return if (nonAnnotationBytesChar.isEmpty()) {
            0
        } else if (nonAnnotationBytesChar.size > 1 || !isChineseCharacter(nonAnnotationBytesChar.first())) {
            // 非中文或由多个char组成
            1
        } else {
            //中文
            2
        }
    }


    /**
     * 判断是否是中文
     */
    @JvmStatic
    fun isChineseCharacter(c: Char): Boolean {
        return c.toInt() in 0x4e00..0x9fff
    }

    /**
     * 按照 自定义规则来算限制长度,
     *
     * 以BreakIterator划分出的每个字符为一个seg, 由ruleBlock计算每个seg的长度
     * @param str Char sequence
     * @param limit 限制长度
     * @param ruleBlock 中英文 符号 emoji 长度计算的规则
     * @return Pair first 所有seg的总长度
     * second 在限制长度内实际的字符数
     */
    @JvmStatic
    @JvmOverloads
    fun getLimitIndexByCustomRule(str: CharSequence?, limit: Int, ruleBlock: (CharSequence) -> Int = {
        calculateCustomLength(it.toString())
    }): Pair<Int, Int> {
        if (str == null || str.isEmpty()) {
            return 0 to 0
        }

        val string = str.toString()
        val boundaryInstance = BreakIterator.getCharacterInstance()
        boundaryInstance.setText(string)
        var start = boundaryInstance.first()
        var end = boundaryInstance.next()
        var totalSeg = 0
        var charSequenceLength = 0
        // Example with limit 2 and "ab中": a and b take the total to 2 and add 2 chars, then 中
        // takes it to 4, past the limit, so the result is 4 to 2.
        while (end != BreakIterator.DONE) {
            val substring = string.substring(start, end)
            val segLength = ruleBlock(substring)
            totalSeg += segLength
            // Chars are counted only while the running total stays within the limit, so a segment
            // that overshoots is left out whole and never split.
            if (totalSeg <= limit) {
                charSequenceLength += substring.length
            }
            start = end
            end = boundaryInstance.next()
        }

        return totalSeg to charSequenceLength
    }
}
