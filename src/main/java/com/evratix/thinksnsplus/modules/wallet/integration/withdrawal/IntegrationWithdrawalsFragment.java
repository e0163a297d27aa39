/*
 * Integration withdrawal screen. initView reads an optional config from the arguments, shows the
 * ratio, rule, minimum and current balance, and links to the recharge screen with the same
 * arguments. withdraw() parses a whole-number amount and checks it against the minimum and the
 * user's balance. It then passes the amount to the presenter, which closes the activity through
 * withdrawalsSuccess.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeFragment;

/**
 * @Describe 积分提取：填要提取的积分，不少于最低数、不多于自己的积分，按比例换成余额
 */
public class IntegrationWithdrawalsFragment extends TSFragment<IntegrationWithdrawalsContract.Presenter> implements IntegrationWithdrawalsContract.View {

    public TextView mTvMineIntegration;
    public TextView mTvRechargeRule;
    public TextView mTvToolbarCenter;
    public TextView mTvToolbarLeft;
    public TextView mTvToolbarRight;
    public Toolbar mToolbar;
    public EditText mEtInput;
    public TextView mBtSure;
    public TextView mTvInputTip1;
    public TextView mTvInputTip2;
    public TextView mTvIntegrationBalanceRecharge;

    /**
     * Null when no config came in the arguments; in that case no minimum is enforced and the rule
     * and minimum tip stay unset.
     */
    private SystemConfigBean.IntegrationConfigBean mIntegrationConfig;

    public static IntegrationWithdrawalsFragment newInstance(Bundle bundle) {
        IntegrationWithdrawalsFragment fragment = new IntegrationWithdrawalsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_withdrawals;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        String goldName = mPresenter.getGoldName();
        // This screen does no fetch, so the arguments are the only source of the config.
        mIntegrationConfig = getArguments() == null ? null
                : (SystemConfigBean.IntegrationConfigBean) getArguments().getSerializable(IntegrationRechargeActivity.BUNDLE_DATA);
        mTvToolbarCenter.setText(getString(R.string.integration_withdrawals_format, goldName));
        mTvToolbarLeft.setOnClickListener(v -> onBackPressed());
        // Uses the same settings fallback and display scaling as the recharge screen, e.g. ratio
        // 0.5 shows 50.
        double ratio = RechargeFragment.currencySettings(mPresenter.getSystemConfigBean()).getRechargeratio();
        mTvMineIntegration.setText(getString(R.string.integration_withdrawals_ratio_format, (long) (ratio * 100), goldName));
        if (mIntegrationConfig != null) {
            mTvRechargeRule.setText(mIntegrationConfig.getCash_rule());
            mTvInputTip1.setText(getString(R.string.integration_withdrawals_min_format, mIntegrationConfig.getCash_min(), goldName));
        }
        // The balance text is set once here and is not refreshed while the screen stays open.
        mTvInputTip2.setText(getString(R.string.integration_withdrawals_balance_format, balance(), goldName));
        // Forwards this screen's arguments, so a config given here is reused by recharge; with no
        // arguments an empty Bundle is sent and that screen fetches its own config.
        mTvIntegrationBalanceRecharge.setOnClickListener(v -> startActivity(new Intent(mActivity, IntegrationRechargeActivity.class)
                .putExtras(getArguments() == null ? new Bundle() : getArguments())));
        mBtSure.setOnClickListener(v -> withdraw());
    }

    @Override
    protected void initData() {
    }

    private long balance() {
        // Gives 0 when the logged-in user has no currency record; otherwise gives its sum, read
        // fresh on each call.
        IntegrationBean currency = AppApplication.getmCurrentLoginAuth().getUser().getCurrency();
        return currency == null ? 0 : currency.getSum();
    }

    private void withdraw() {
        long amount;
        // Only whole numbers parse: '12.5', empty text or a value beyond long's range becomes 0.
        try {
            amount = Long.parseLong(mEtInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // A non-positive amount, or one under cash_min, shows the minimum tip if it has text and
        // otherwise the empty-amount message; e.g. cash_min 100 rejects 50.
        if (amount <= 0 || mIntegrationConfig != null && amount < mIntegrationConfig.getCash_min()) {
            showSnackErrorMessage(mTvInputTip1.getText().length() > 0 ? mTvInputTip1.getText().toString() : getString(R.string.recharge_amount_empty));
            return;
        }
        // Checked after the minimum, so a balance of 80 with input 100 shows the not-enough
        // message.
        if (amount > balance()) {
            showSnackErrorMessage(getString(R.string.integration_not_enough_format, mPresenter.getGoldName()));
            return;
        }
        mPresenter.integrationWithdrawals(amount);
    }

    @Override
    public void withdrawalsSuccess() {
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}
