// Stand-in for XPopup's PhotoView (com.lxj:xpopup), not served: told when the shown part of the image
// moves or zooms.
package com.lxj.xpopup.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    /** {@code rect}: where the image is drawn now, in view coordinates. */
    void onMatrixChanged(RectF rect);
}
