/*
 * Binds the fragment's rule TextView from the inflated layout when the binding is constructed, and
 * clears that reference again in unbind.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class IntegrationDetailListFragment_ViewBinding implements Unbinder
{
  private IntegrationDetailListFragment target;
  
  @UiThread
  public IntegrationDetailListFragment_ViewBinding(IntegrationDetailListFragment target, View view) {
    this.target = target;
    // Throws IllegalStateException, quoting the field name, if the layout has no view with this id
    // or that view is not a TextView.
    target.mTvRule = Utils.findRequiredViewAsType(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    IntegrationDetailListFragment integrationDetailListFragment = this.target;
    // Unbinding works only once. target is set to null first, so a second call hits this check and
    // throws.
    if (integrationDetailListFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    integrationDetailListFragment.mTvRule = null;
  }
}
