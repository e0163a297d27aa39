/*
 * Finds the animation view by id and assigns it to the fragment's ivAnimation field. unbind later
 * clears that field, and it may be called only once.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PhotoViewPictureFragment_ViewBinding implements Unbinder {
  private PhotoViewPictureFragment target;

  @UiThread
  public PhotoViewPictureFragment_ViewBinding(PhotoViewPictureFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout passed as source has no view with this id.
    target.ivAnimation = Utils.findRequiredView(source, R.id.iv_animation, "field 'ivAnimation'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnimation = null;
  }
}
