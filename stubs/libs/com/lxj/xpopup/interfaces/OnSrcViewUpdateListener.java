// Stand-in for XPopup (com.lxj:xpopup), not served: told when the image viewer turns to another
// image, so the caller can point it at that image's view on the page (updateSrcView).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
