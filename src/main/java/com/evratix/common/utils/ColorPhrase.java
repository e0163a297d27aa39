/*
 * Turns a pattern into a SpannableStringBuilder in one pass. format collects characters into a
 * buffer, and each time it crosses an open or close separator it appends the buffer with the outer
 * or inner colour span and empties it. The separator characters themselves are dropped.
 * withSeparator, innerColor and outerColor change this instance and return it, so they must come
 * before format.
 */
package com.evratix.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours the parts of a text between two separator characters: with separator "[]",
 * "a [b] c" shows "a b c" with b in the inner colour and the rest in the outer colour.
 */
public class ColorPhrase {
    private final String mPattern;
    private char mOpen = '{';
    private char mClose = '}';
    private int mInnerColor = 0xFFE91E63;
    private int mOuterColor = 0xFF000000;

    private ColorPhrase(CharSequence pattern) {
        // A null pattern is treated as empty, so format returns an empty result.
        mPattern = pattern == null ? "" : pattern.toString();
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    public ColorPhrase withSeparator(String separator) {
        // Open and close may be the same character: with "||", "a |b| c" toggles in and out and
        // colours b.
        if (separator == null || separator.length() != 2) {
            throw new IllegalArgumentException("separator must be two characters");
        }
        mOpen = separator.charAt(0);
        mClose = separator.charAt(1);
        return this;
    }

    public ColorPhrase innerColor(int color) {
        mInnerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        mOuterColor = color;
        return this;
    }

    public CharSequence format() {
        SpannableStringBuilder out = new SpannableStringBuilder();
        StringBuilder part = new StringBuilder();
        boolean inner = false;
        for (int i = 0; i < mPattern.length(); i++) {
            char c = mPattern.charAt(i);
            // An open character inside an inner part, or a close character outside one, is kept as
            // text. "a}b" stays "a}b", all in the outer colour.
            if (c == mOpen && !inner) {
                append(out, part, false);
                inner = true;
            } else if (c == mClose && inner) {
                append(out, part, true);
                inner = false;
            } else {
                part.append(c);
            }
        }
        // Flushes what remains. An unclosed part takes the inner colour, so "a {b" gives "a " in
        // outer and "b" in inner.
        append(out, part, inner);
        return out;
    }

    private void append(SpannableStringBuilder out, StringBuilder part, boolean inner) {
        // Empty parts add no span, so "{}" adds nothing and adjacent separators leave no
        // zero-length spans.
        if (part.length() == 0) {
            return;
        }
        int start = out.length();
        out.append(part);
        // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the part does not take
        // its colour.
        out.setSpan(new ForegroundColorSpan(inner ? mInnerColor : mOuterColor), start, out.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clears the buffer so the next part starts empty.
        part.setLength(0);
    }
}
