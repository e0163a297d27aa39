// Stand-in for OverScrollLayout (com.wcy.overscroll), not served: a FrameLayout that keeps whether
// its content may be pulled past the bottom edge. It does not draw an over-scroll itself.
package com.wcy.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OverScrollLayout extends FrameLayout {

    private boolean bottomOverScrollEnable = true;

    public OverScrollLayout(Context context) {
        super(context);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBottomOverScrollEnable(boolean bottomOverScrollEnable) {
        this.bottomOverScrollEnable = bottomOverScrollEnable;
    }
}
