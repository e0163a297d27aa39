/*
 * Shows the user's points balance and opens the detail, recharge, withdrawal and rule pages. Each
 * button asks the presenter for the points config with an event code, and
 * integrationConfigCallBack turns the returned config and code into the action to take, so the
 * config is fetched only when needed. The balance is refreshed on every resume. On the first visit
 * the config is fetched from the network so its rule can be shown as a tip.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;

/**
 * @Describe 我的积分：余额，充值、提取、明细和积分规则的入口
 */
public class MineIntegrationFragment extends TSFragment<MineIntegrationContract.Presenter> implements MineIntegrationContract.View {

    public TextView mTvUnit;
    public TextView mTvMineMoney;
    public CombinationButton mBtReCharge;
    public CombinationButton mBtWithdraw;
    public CombinationButton mBtIntegrationShop;
    public TextView mTvReChargeAndWithdrawRule;
    public TextView mTvToolbarCenter;
    public TextView mTvToolbarLeft;
    public TextView mTvToolbarRight;
    public Toolbar mToolbar;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine_integration;
    }

    @Override
    protected boolean showToolbar() {
        // The layout carries its own toolbar views, so the base toolbar is turned off.
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // All labels embed the gold name from the presenter.
        String goldName = mPresenter.getGoldName();
        mTvToolbarCenter.setText(getString(R.string.my_integration_name, goldName));
        mTvToolbarRight.setText(getString(R.string.integration_detail_format, goldName));
        mTvUnit.setText(getString(R.string.current_integraiton_format, goldName));
        mTvToolbarLeft.setOnClickListener(v -> onBackPressed());
        // Event codes: 0 opens the detail, 1 recharge, 2 withdrawal and 4 the rule page; initData
        // uses 3 for the first-visit tip.
        mTvToolbarRight.setOnClickListener(v -> mPresenter.checkIntegrationConfig(0, false));
        mBtReCharge.setOnClickListener(v -> mPresenter.checkIntegrationConfig(1, false));
        mBtWithdraw.setOnClickListener(v -> mPresenter.checkIntegrationConfig(2, false));
        mTvReChargeAndWithdrawRule.setOnClickListener(v -> mPresenter.checkIntegrationConfig(4, false));
    }

    @Override
    protected void initData() {
        // checkIsNeedTipPop returns true only while no marker is stored, and passing true for
        // checkNetWork forces a fresh config.
        if (mPresenter.checkIsNeedTipPop()) {
            mPresenter.checkIntegrationConfig(3, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is re-read on each resume, so changes made on the recharge or withdrawal
        // pages show on return.
        mPresenter.updateUserInfo();
    }

    @Override
    public void updateBalance(IntegrationBean integration) {
        mTvMineMoney.setText(String.valueOf(integration.getSum()));
    }

    @Override
    public void integrationConfigCallBack(SystemConfigBean.IntegrationConfigBean integrationConfig, int event) {
        Bundle bundle = new Bundle();
        Class<?> page;
        switch (event) {
            case 0:
                // The config is passed on so the detail page can show the rule text.
                bundle.putSerializable(IntegrationDetailActivity.BUNDLE_CONFIG, integrationConfig);
                page = IntegrationDetailActivity.class;
                break;
            case 1:
                bundle.putSerializable(IntegrationRechargeActivity.BUNDLE_DATA, integrationConfig);
                page = IntegrationRechargeActivity.class;
                break;
            case 2:
                // The withdrawal page gets the config under the recharge page's key.
                bundle.putSerializable(IntegrationRechargeActivity.BUNDLE_DATA, integrationConfig);
                page = IntegrationWithdrawalsActivity.class;
                break;
            case 3:
                // Shows the rule as a tip instead of opening a page.
                showAuditTipPopupWindow(integrationConfig.getRule());
                return;
            default:
                // Event 4, and any code not listed above, opens the rule page with no bundle.
                CoinsObtainRuleActivity.start(mActivity, null);
                return;
        }
        // Only events 0 to 2 reach here, each with its own bundle.
        startActivity(new Intent(mActivity, page).putExtras(bundle));
    }

    @Override
    public void handleLoading(boolean isShow) {
        // Maps the presenter's loading state onto the left-top indicator.
        if (isShow) {
            showLeftTopLoading();
        } else {
            hideLeftTopLoading();
        }
    }
}
