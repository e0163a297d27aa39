package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.R;

/**
 * A settings row: a label on the left and a value or mark on the right (the layout holds them).
 */
public class CombinationButton extends LinearLayout {

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows {@code text} as the row's value (its child R.id.tv_right_text).
     */
    public void setRightText(CharSequence text) {
        ((TextView) findViewById(R.id.tv_right_text)).setText(text);
    }
}
