// Stand-in for XPopup (com.lxj:xpopup), not served: a popup whose content is placed next to a view of
// the page (PopupInfo.atView): below it, or above it when there is no room below, kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentLayoutParams(View content) {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (content == null || anchor == null) {
            return;
        }
        int[] anchorAt = new int[2];
        int[] layerAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        getLocationInWindow(layerAt);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchorAt[0] - layerAt[0], getWidth() - width));
        int y = anchorAt[1] - layerAt[1] + anchor.getHeight();
        if (y + height > getHeight()) {
            y = Math.max(0, anchorAt[1] - layerAt[1] - height);
        }
        content.layout(x, y, x + width, y + height);
    }
}
