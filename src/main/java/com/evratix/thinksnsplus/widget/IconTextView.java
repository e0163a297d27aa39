package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with a small icon before it (e.g. the verified mark and its slogan).
 */
public class IconTextView extends AppCompatTextView {

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCompoundDrawablePadding((int) (3 * context.getResources().getDisplayMetrics().density));
    }

    public void setTextStr(String text) {
        setText(text);
    }

    /**
     * The icon (0 for none).
     */
    public void setIconRes(int iconRes) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }
}
