package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A settings row: a label on the left and a value or mark on the right (the layout holds them).
 */
public class CombinationButton extends LinearLayout {

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
