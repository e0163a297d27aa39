package com.evratix.thinksnsplus.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

/** The name masking of the lottery barrage and the weighted text limit, on Android's own break iterator. */
@RunWith(RobolectricTestRunner.class)
public class TextAndEmojiUtilTest {

    @Test
    public void masksAllButFirstAndLastGrapheme() {
        assertEquals("", TextAndEmojiUtil.INSTANCE.dataMasking(null));
        assertEquals("a*", TextAndEmojiUtil.INSTANCE.dataMasking("a"));
        assertEquals("a*", TextAndEmojiUtil.INSTANCE.dataMasking("ab"));
        assertEquals("张**", TextAndEmojiUtil.INSTANCE.dataMasking("张小明"));
        assertEquals("a**d", TextAndEmojiUtil.INSTANCE.dataMasking("abcd"));
        // an emoji of two UTF-16 units is one grapheme and is kept whole
        assertEquals("\uD83D\uDE00**d", TextAndEmojiUtil.INSTANCE.dataMasking("\uD83D\uDE00bcd"));
    }

    @Test
    public void limitIndexStopsAtLastGraphemeThatFits() {
        assertEquals(new Pair<>(3, 2), TextAndEmojiUtil.getLimitIndexByCustomRule("abc", 2));
        // a rule that counts Chinese characters twice
        assertEquals(new Pair<>(6, 2), TextAndEmojiUtil.getLimitIndexByCustomRule("a中b中", 3,
                s -> TextAndEmojiUtil.isChineseCharacter(s.charAt(0)) ? 2 : 1));
    }
}
