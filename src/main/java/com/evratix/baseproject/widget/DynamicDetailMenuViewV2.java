package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The tool bar under a feed's detail page (like, comment, collect); the detail page holds it and
 * shows its own buttons.
 */
public class DynamicDetailMenuViewV2 extends FrameLayout {

    public DynamicDetailMenuViewV2(Context context) {
        super(context);
    }

    public DynamicDetailMenuViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
