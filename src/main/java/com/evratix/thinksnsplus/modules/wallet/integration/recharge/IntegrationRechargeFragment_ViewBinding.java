/*
 * Looks up the fragment's views in a root view and stores them in the fragment's fields, then
 * clears those fields again on unbind. Each lookup requires the id to exist and the view to match
 * the field's type; otherwise an IllegalStateException names the quoted field. Ids come from three
 * different R classes, and all of them must be present in the inflated layout.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.chooseview.SingleChooseView;

public final class IntegrationRechargeFragment_ViewBinding implements Unbinder {
  private IntegrationRechargeFragment target;

  /**
   * Must run on the UI thread with a source that already contains every id below. A missing id
   * stops binding part way, leaving earlier fields set and later ones untouched.
   */
  @UiThread
  public IntegrationRechargeFragment_ViewBinding(IntegrationRechargeFragment target, View source) {
    this.target = target;

    // This field is bound to the tv_recharge_ratio id, not to an id that matches its name.
    target.mTvMineIntegration = Utils.findRequiredViewAsType(source, R.id.tv_recharge_ratio, "field 'mTvMineIntegration'", TextView.class);
    target.mTvRechargeRule = Utils.findRequiredViewAsType(source, R.id.tv_recharge_rule, "field 'mTvRechargeRule'", TextView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mChooseView = Utils.findRequiredViewAsType(source, R.id.choose_view, "field 'mChooseView'", SingleChooseView.class);
    target.mLlRechargeChooseMoneyItem = Utils.findRequiredViewAsType(source, R.id.ll_recharge_choose_money_item, "field 'mLlRechargeChooseMoneyItem'", LinearLayout.class);
    target.mLlWxPay = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.ll_wxpay, "field 'mLlWxPay'", LinearLayout.class);
    // Bound as a plain View, so any view type under this id is accepted without a cast check.
    target.vPaySpacing = Utils.findRequiredView(source, R.id.v_pay_spacing, "field 'vPaySpacing'");
    target.mLlAliPay = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.ll_alipay, "field 'mLlAliPay'", LinearLayout.class);
    target.mCkWxPay = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.ck_wxpay, "field 'mCkWxPay'", TextView.class);
    target.mCkAliPay = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.ck_alipay, "field 'mCkAliPay'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.bt_sure, "field 'mBtSure'", Button.class);
  }

  /**
   * Can be called only once. The target reference is cleared first, so a second call throws
   * IllegalStateException. Nulling the fields stops the fragment from holding on to the views.
   */
  @Override
  public void unbind() {
    IntegrationRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMineIntegration = null;
    target.mTvRechargeRule = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mToolbar = null;
    target.mChooseView = null;
    target.mLlRechargeChooseMoneyItem = null;
    target.mLlWxPay = null;
    target.vPaySpacing = null;
    target.mLlAliPay = null;
    target.mCkWxPay = null;
    target.mCkAliPay = null;
    target.mEtInput = null;
    target.mBtSure = null;
  }
}
