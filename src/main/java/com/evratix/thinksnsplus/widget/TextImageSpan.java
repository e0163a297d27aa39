/*
 * getSize reserves the text's width plus padding on both sides plus both margins; draw paints the
 * background over the padded text between the margins, as tall as the line, and then the text
 * centred in it. Both measure with the same copied paint carrying the span's size, colour and
 * weight, so the reserved width and the drawn width agree.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Text drawn on a background picture (a badge inside a line of text): background drawable, text
 * colour and size, bold or not, space left and right of the badge, padding inside it.
 */
public class TextImageSpan extends ReplacementSpan {
    /**
     * Null when the resource yields no drawable; draw then paints the text without a background.
     */
    private final Drawable mBackground;
    private final int mTextColor;
    private final float mTextSize;
    private final boolean mBold;
    private final int mMarginLeft;
    private final int mMarginRight;
    private final int mPadding;

    public TextImageSpan(Context context, int backgroundRes, int textColor, float textSize, boolean bold,
                         int marginLeft, int marginRight, int padding) {
        mBackground = ContextCompat.getDrawable(context, backgroundRes);
        mTextColor = textColor;
        mTextSize = textSize;
        mBold = bold;
        mMarginLeft = marginLeft;
        mMarginRight = marginRight;
        mPadding = padding;
    }

    /**
     * A copy, so the paint of the surrounding text keeps its own size, colour and weight.
     */
    private Paint textPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(mTextSize);
        p.setColor(mTextColor);
        p.setFakeBoldText(mBold);
        return p;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // E.g. text 30 px wide, padding 4, margins 6 and 2: 30 + 8 + 6 + 2 = 46; the cast drops
        // any fraction.
        return (int) (textPaint(paint).measureText(text, start, end) + mPadding * 2 + mMarginLeft + mMarginRight);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        Paint p = textPaint(paint);
        float width = p.measureText(text, start, end) + mPadding * 2;
        if (mBackground != null) {
            // The background fills the line from top to bottom; the right margin is only the empty
            // space after it.
            mBackground.setBounds((int) (x + mMarginLeft), top, (int) (x + mMarginLeft + width), bottom);
            mBackground.draw(canvas);
        }
        Paint.FontMetrics metrics = p.getFontMetrics();
        // Puts the middle of ascent..descent on the line's middle: top 0, bottom 40, ascent −28,
        // descent 8 give 20 − (−10) = 30.
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, start, end, x + mMarginLeft + mPadding, baseline, p);
    }
}
