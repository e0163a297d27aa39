// Stand-in for XPopup (com.lxj:xpopup), not served: the options XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** A tap outside the content closes the popup. */
    public boolean dismissOnTouchOutside = true;
    /** The back key closes the popup. */
    public boolean dismissOnBackPressed = true;
    /** The page behind the popup is dimmed. */
    public boolean hasShadowBg = true;
    /** The view an attached popup is placed next to. */
    public View atView;
}
