package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The goods detail's app bar: pull to refresh and the title bar's fade (see RefreshBehavior).
 */
public class GoodsDetailBehavior extends RefreshBehavior {

    public GoodsDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface onRefreshChangeListener extends RefreshBehavior.onRefreshChangeListener {
    }
}
