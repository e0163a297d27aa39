/*
 * Wires a fragment's view fields to views in its inflated layout and later clears them. The
 * constructor looks up six views by resource id under the given root view, checks each one's type
 * and stores it in the matching field of the fragment. unbind nulls those same six fields and
 * drops the fragment reference. The constructor must run before the fragment touches the fields,
 * and unbind may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

public class InitPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; it is null afterwards, which is how a second unbind is
   * detected.
   */
  private InitPasswordFragment target;

  @UiThread
  public InitPasswordFragment_ViewBinding(InitPasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing under
    // source or the view has another type, so a layout mismatch fails here at bind time.
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PasswordEditText.class);
    target.mLlContainerPassword = Utils.findRequiredViewAsType(source, R.id.ll_container_password, "field 'mLlContainerPassword'", LinearLayout.class);
    target.mEtSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'mEtSurePassword'", PasswordEditText.class);
    target.mLlContainerSurePassword = Utils.findRequiredViewAsType(source, R.id.ll_container_sure_password, "field 'mLlContainerSurePassword'", LinearLayout.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.bt_sure, "field 'mBtSure'", LoadingButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitPasswordFragment target = this.target;
    // A second unbind throws instead of passing silently, so double cleanup is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvErrorTip = null;
    target.mEtPassword = null;
    target.mLlContainerPassword = null;
    target.mEtSurePassword = null;
    target.mLlContainerSurePassword = null;
    target.mBtSure = null;
  }
}
