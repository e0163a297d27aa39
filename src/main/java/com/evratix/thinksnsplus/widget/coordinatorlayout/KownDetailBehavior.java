package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The question detail's app bar: pull to refresh and the title bar's fade (see RefreshBehavior).
 */
public class KownDetailBehavior extends RefreshBehavior {

    public KownDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface onRefreshChangeListener extends RefreshBehavior.onRefreshChangeListener {
    }
}
