/*
 * A builder that collects settings through chained setters and applies them all in build(). It
 * wraps the text in a SpannableString, attaches one ClickableSpan over the clamped start..end
 * range, sets the line limit and a link movement method on the view, then calls the completion
 * callback. The span's click handler reads the listener and data position when it is tapped, not
 * when build() runs.
 */
package com.evratix.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Puts a text into a TextView with one part (start..end) coloured and clickable, cut to a number
 * of lines.
 */
public class TextViewUtils {
    private final TextView mTextView;
    private final String mText;
    private int mSpanTextColor;
    private int mStart;
    private int mEnd;
    private int mDataPosition;
    private int mMaxLines;
    private boolean mDisplayText = true;
    private OnSpanTextClickListener mSpanTextClickListener;
    private OnTextSpanComplete mOnTextSpanComplete;

    private TextViewUtils(TextView textView, String text) {
        mTextView = textView;
        mText = text == null ? "" : text;
        // By default the span covers the whole text, from 0 to its length, until position()
        // narrows it.
        mEnd = mText.length();
    }

    public static TextViewUtils newInstance(TextView textView, String text) {
        return new TextViewUtils(textView, text);
    }

    /**
     * A tap on the coloured part: the row position, the paid node and amount of paid content (0
     * when free), the text view and whether the part was a picture.
     */
    public interface OnSpanTextClickListener {
        void setSpanText(int position, int paidNode, long amount, TextView textView, boolean isImage);
    }

    /**
     * The text has been put in.
     */
    public interface OnTextSpanComplete {
        void onComplete();
    }

    public TextViewUtils spanTextColor(int color) {
        mSpanTextColor = color;
        return this;
    }

    public TextViewUtils position(int start, int end) {
        mStart = start;
        mEnd = end;
        return this;
    }

    public TextViewUtils dataPosition(int dataPosition) {
        mDataPosition = dataPosition;
        return this;
    }

    public TextViewUtils maxLines(int maxLines) {
        mMaxLines = maxLines;
        return this;
    }

    public TextViewUtils onSpanTextClickListener(OnSpanTextClickListener listener) {
        mSpanTextClickListener = listener;
        return this;
    }

    public TextViewUtils onTextSpanComplete(OnTextSpanComplete onTextSpanComplete) {
        mOnTextSpanComplete = onTextSpanComplete;
        return this;
    }

    public TextViewUtils disPlayText(boolean displayText) {
        mDisplayText = displayText;
        return this;
    }

    public void build() {
        // With display turned off, the view is cleared and nothing else happens: no span, no line
        // limit and no completion callback.
        if (!mDisplayText) {
            mTextView.setText("");
            return;
        }
        SpannableString spannable = new SpannableString(mText);
        // Both ends are clamped into the text so setSpan never throws: start into 0..length, end
        // into start..length. For text of length 5, position(3, 9) spans 3..5, and position(4, 2)
        // gives 4..4, an empty range that gets no span.
        int start = Math.max(0, Math.min(mStart, mText.length()));
        int end = Math.max(start, Math.min(mEnd, mText.length()));
        if (end > start) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mSpanTextClickListener != null) {
                        // Paid node and amount are always 0 and isImage is always false here; only
                        // the data position and the view vary.
                        mSpanTextClickListener.setSpanText(mDataPosition, 0, 0, mTextView, false);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The colour stays 0, which is fully transparent, when spanTextColor() was
                    // never called; the underline is turned off.
                    ds.setColor(mSpanTextColor);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A maxLines of 0 or less leaves the view's own line limit and ellipsis untouched.
        if (mMaxLines > 0) {
            mTextView.setMaxLines(mMaxLines);
            mTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
        mTextView.setText(spannable);
        // Without LinkMovementMethod, the ClickableSpan would be drawn but would not receive taps.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        if (mOnTextSpanComplete != null) {
            mOnTextSpanComplete.onComplete();
        }
    }
}
