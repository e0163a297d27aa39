/*
 * Measures the image with the width spec in both directions, so its height follows its width.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture as high as it is wide.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec gives both sides the same limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
