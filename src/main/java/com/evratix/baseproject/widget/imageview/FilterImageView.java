/*
 * Paints a translucent black over the picture while it is pressed. After drawing the picture it
 * can also draw a small rounded tag at the bottom right corner. The two setters pick the tag,
 * invalidate the view, and onDraw reads the flags on the next pass.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evratix.baseproject.R;

/**
 * A picture that darkens while pressed and can carry a small corner tag: "GIF" for animated
 * pictures, "长图" for long ones.
 */
public class FilterImageView extends AppCompatImageView {
    /**
     * When both flags are set, this one wins in onDraw.
     */
    private boolean mShowGifTag;
    private boolean mShowLongImageTag;
    private final Paint mTagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A translucent black for the tag's background.
        mTagPaint.setColor(0x99000000);
        mTextPaint.setColor(Color.WHITE);
        // scaledDensity makes the 10 sp text follow the user's font size setting.
        mTextPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIshowGifTag(boolean showGifTag) {
        mShowGifTag = showGifTag;
        invalidate();
    }

    public void showLongImageTag(boolean showLongImageTag) {
        mShowLongImageTag = showLongImageTag;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed()) {
            // SRC_ATOP darkens only the picture's opaque pixels and leaves transparent areas
            // alone.
            setColorFilter(0x33000000, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The long image text comes from a string resource, so it follows the app's language.
        String tag = mShowGifTag ? "GIF" : mShowLongImageTag ? getContext().getString(R.string.long_image_tag_frame) : null;
        if (tag == null) {
            return;
        }
        float padding = 3 * getResources().getDisplayMetrics().density;
        // The tag is the text width or text size plus 3 dp of padding on each side.
        float width = mTextPaint.measureText(tag) + padding * 2;
        float height = mTextPaint.getTextSize() + padding * 2;
        // The right and bottom edges match the view's own, which puts the tag in the corner.
        RectF rect = new RectF(getWidth() - width, getHeight() - height, getWidth(), getHeight());
        canvas.drawRoundRect(rect, padding, padding, mTagPaint);
        // The baseline is raised by the padding and the font descent, so letters with descenders
        // stay inside the tag.
        canvas.drawText(tag, rect.left + padding, rect.bottom - padding - mTextPaint.descent(), mTextPaint);
    }
}
