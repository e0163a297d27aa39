/*
 * Butter Knife binding for MineCoinsFragment. The constructor looks up each view under the source
 * root and writes it into the fragment's public fields. unbind nulls those fields and may be
 * called only once.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zycx.video.R;

/**
 * Binds nine views of MineCoinsFragment. The first four ids come from com.zycx.video.R and the
 * rest from com.evratix.thinksnsplus.R, as in the field annotations.
 */
public class MineCoinsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MineCoinsFragment target;

  @UiThread
  public MineCoinsFragment_ViewBinding(MineCoinsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name appears in that error.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mTvAccountUnit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_account_unit, "field 'mTvAccountUnit'", TextView.class);
    target.mTvMineMoney = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_mine_money, "field 'mTvMineMoney'", TextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCoinsFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mIvRefresh = null;
    target.mTvToolbarRight = null;
    target.mTvAccountUnit = null;
    target.mTvMineMoney = null;
    target.mTvRecharge = null;
    target.mTvWithdraw = null;
    target.mToolbar = null;
  }
}
