// Stand-in for XPopup (com.lxj:xpopup), not served: a popup whose content sits at the bottom of the
// screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentLayoutParams(View content) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int height = params != null ? params.height : LayoutParams.WRAP_CONTENT;
        return new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
    }
}
