/*
 * Looks up the six views of the withdrawal form inside an inflated layout and stores each one in a
 * field of the fragment. unbind later sets those fields back to null. The constructor must run on
 * the UI thread after the layout exists. unbind can succeed only once for each binding.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class WithdrawalsFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment. unbind sets it to null, and that null is how a
   * second call is detected.
   */
  private WithdrawalsFragment target;

  @UiThread
  public WithdrawalsFragment_ViewBinding(WithdrawalsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The field name string is used in that error message.
    target.mEtWithdrawInput = Utils.findRequiredViewAsType(source, R.id.et_withdraw_input, "field 'mEtWithdrawInput'", EditText.class);
    target.mBtWithdrawStyle = Utils.findRequiredViewAsType(source, R.id.bt_withdraw_style, "field 'mBtWithdrawStyle'", CombinationButton.class);
    target.mEtWithdrawAccountInput = Utils.findRequiredViewAsType(source, R.id.et_withdraw_account_input, "field 'mEtWithdrawAccountInput'", EditText.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.bt_sure, "field 'mBtSure'", TextView.class);
    target.mTvWithdrawDec = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_dec, "field 'mTvWithdrawDec'", TextView.class);
    target.mCustomMoney = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsFragment target = this.target;
    // A second unbind call fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field lets the fragment outlive its views without keeping them reachable.
    target.mEtWithdrawInput = null;
    target.mBtWithdrawStyle = null;
    target.mEtWithdrawAccountInput = null;
    target.mBtSure = null;
    target.mTvWithdrawDec = null;
    target.mCustomMoney = null;
  }
}
