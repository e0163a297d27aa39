/*
 * Finds six views of a LocationFragment's layout inside a given root view and stores them in the
 * fragment's fields, and unbind sets those fields back to null. Each lookup throws if the id is
 * missing or the view is not of the stated type, and the quoted field name appears in that error
 * message.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  @UiThread
  public LocationFragment_ViewBinding(LocationFragment target, View source) {
    this.target = target;

    target.mTvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvSearchCancel'", TextView.class);
    // This id comes from the com.zycx.video R class rather than the app's own, so that resource
    // must be present in the merged resources.
    target.mTvSearch = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvSearch'", DeleteEditText.class);
    target.mTvNoLocation = Utils.findRequiredViewAsType(source, R.id.tv_nolocation, "field 'mTvNoLocation'", TextView.class);
    target.mTvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'mTvCurrentLocation'", TextView.class);
    target.mIvAnimation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'mIvAnimation'", ImageView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFragment target = this.target;
    // unbind works only once, so a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding no longer refers to the fragment, and the local copy is used to
    // clear its fields.
    this.target = null;

    target.mTvSearchCancel = null;
    target.mTvSearch = null;
    target.mTvNoLocation = null;
    target.mTvCurrentLocation = null;
    target.mIvAnimation = null;
    target.mIvLocation = null;
  }
}
