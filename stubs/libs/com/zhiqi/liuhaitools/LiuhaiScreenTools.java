// Stand-in for the "liuhaitools" notch-screen helper (com.zhiqi.liuhaitools), not served: the host
// screen has no notch, so there is nothing to adapt.
package com.zhiqi.liuhaitools;

import android.app.Activity;
import android.view.Window;

public class LiuhaiScreenTools {

    private static final LiuhaiScreenTools INSTANCE = new LiuhaiScreenTools();

    private LiuhaiScreenTools() {
    }

    public static LiuhaiScreenTools getInstance() {
        return INSTANCE;
    }

    public boolean hasNotchScreen(Window window) {
        return false;
    }

    /** Lays the window out around the notch; with no notch the window stays as it is. */
    public void adaptNotchScreen(Window window, Activity activity) {
    }
}
