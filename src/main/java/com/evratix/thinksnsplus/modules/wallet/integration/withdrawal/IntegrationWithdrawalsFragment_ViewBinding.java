/*
 * Binds the views of an IntegrationWithdrawalsFragment with ButterKnife. The constructor looks up
 * each view by id in source, casts it to its field's type and stores it in the fragment, and
 * unbind clears those fields again. Every lookup is required, so a layout missing one id or
 * holding the wrong view type fails in the constructor. unbind may be called only once.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public final class IntegrationWithdrawalsFragment_ViewBinding implements Unbinder {
	private IntegrationWithdrawalsFragment target;

	@UiThread
	public IntegrationWithdrawalsFragment_ViewBinding(IntegrationWithdrawalsFragment target, View source) {
		this.target = target;

		// The field is matched to tv_ratio, not to an id named after the field; the quoted
		// description appears only in the exception thrown when the view is absent or is not a
		// TextView.
		target.mTvMineIntegration = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'mTvMineIntegration'", TextView.class);
		target.mTvRechargeRule = Utils.findRequiredViewAsType(source, R.id.tv_recharge_rule, "field 'mTvRechargeRule'", TextView.class);
		// These three toolbar ids, like et_input and bt_sure below, are taken from other packages'
		// R classes, so the inflated layout must carry ids from those classes.
		target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
		target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
		target.mTvToolbarRight = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.mEtInput = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.et_input, "field 'mEtInput'", EditText.class);
		// mBtSure is typed as TextView, so the bt_sure view may be a Button or any other TextView
		// subclass.
		target.mBtSure = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.bt_sure, "field 'mBtSure'", TextView.class);
		target.mTvInputTip1 = Utils.findRequiredViewAsType(source, R.id.tv_input_tip1, "field 'mTvInputTip1'", TextView.class);
		target.mTvInputTip2 = Utils.findRequiredViewAsType(source, R.id.tv_input_tip2, "field 'mTvInputTip2'", TextView.class);
		target.mTvIntegrationBalanceRecharge = Utils.findRequiredViewAsType(source, R.id.tv_integration_balance_recharge, "field 'mTvIntegrationBalanceRecharge'", TextView.class);
	}

	@Override
	public void unbind() {
		IntegrationWithdrawalsFragment target = this.target;
		// Because target is cleared before the fields, a second unbind call throws instead of
		// silently running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Each bound field is nulled, so the fragment keeps no references to its views after
		// unbinding.
		target.mTvMineIntegration = null;
		target.mTvRechargeRule = null;
		target.mTvToolbarCenter = null;
		target.mTvToolbarLeft = null;
		target.mTvToolbarRight = null;
		target.mToolbar = null;
		target.mEtInput = null;
		target.mBtSure = null;
		target.mTvInputTip1 = null;
		target.mTvInputTip2 = null;
		target.mTvIntegrationBalanceRecharge = null;
	}
}
