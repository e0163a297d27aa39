/*
 * Looks up ten views in the fragment's layout when constructed and clears the same ten fields in
 * unbind. They are a unit text and a balance text, three combination buttons, a rule text, three
 * toolbar text views and the toolbar. The lookups run in a fixed order, and each one either finds
 * a view of the expected type or throws.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public final class MineIntegrationFragment_ViewBinding implements Unbinder
{
  private MineIntegrationFragment target;
  
  @UiThread
  public MineIntegrationFragment_ViewBinding(MineIntegrationFragment target, View view) {
    this.target = target;
    // Every lookup is required. A missing id or the wrong view type throws IllegalStateException
    // naming the field, and the remaining lookups never run, leaving the fragment only partly
    // bound.
    target.mTvUnit = Utils.findRequiredViewAsType(view, R.id.tv_account_unit, "field 'mTvUnit'", TextView.class);
    target.mTvMineMoney = Utils.findRequiredViewAsType(view, R.id.tv_mine_money, "field 'mTvMineMoney'", TextView.class);
    // The view at this id must be a CombinationButton, or a subclass of it, for the cast to
    // succeed; the same holds for the next two buttons.
    target.mBtReCharge = Utils.findRequiredViewAsType(view, R.id.bt_recharge, "field 'mBtReCharge'", CombinationButton.class);
    target.mBtWithdraw = Utils.findRequiredViewAsType(view, R.id.bt_withdraw, "field 'mBtWithdraw'", CombinationButton.class);
    target.mBtIntegrationShop = Utils.findRequiredViewAsType(view, R.id.bt_integration_shop, "field 'mBtIntegrationShop'", CombinationButton.class);
    target.mTvReChargeAndWithdrawRule = Utils.findRequiredViewAsType(view, R.id.tv_recharge_and_withdraw_rule, "field 'mTvReChargeAndWithdrawRule'", TextView.class);
    // These three toolbar ids come from a different resource class than the other lookups, so the
    // inflated layout must contain views with those ids.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(view, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(view, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(view, com.zycx.video.R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    // Typed as the AndroidX Toolbar; a platform Toolbar at this id would fail the type check.
    target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }
  
  @Override
  public void unbind() {
    MineIntegrationFragment mineIntegrationFragment = this.target;
    // Only the first unbind succeeds. target is nulled right after this check, so any later call
    // throws.
    if (mineIntegrationFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    // Clears exactly the fields set in the constructor, so that the fragment keeps no view
    // references. A new binding needs a matching line here.
    mineIntegrationFragment.mTvUnit = null;
    mineIntegrationFragment.mTvMineMoney = null;
    mineIntegrationFragment.mBtReCharge = null;
    mineIntegrationFragment.mBtWithdraw = null;
    mineIntegrationFragment.mBtIntegrationShop = null;
    mineIntegrationFragment.mTvReChargeAndWithdrawRule = null;
    mineIntegrationFragment.mTvToolbarCenter = null;
    mineIntegrationFragment.mTvToolbarLeft = null;
    mineIntegrationFragment.mTvToolbarRight = null;
    mineIntegrationFragment.mToolbar = null;
  }
}
