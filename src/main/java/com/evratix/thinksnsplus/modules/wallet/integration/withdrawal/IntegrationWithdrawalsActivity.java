/*
 * Hosts the integration withdrawal fragment and injects it through a Dagger component whose module
 * supplies mContanierFragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 积分提取；带积分配置（IntegrationRechargeActivity.BUNDLE_DATA）
 */
public class IntegrationWithdrawalsActivity extends TSActivity<IntegrationWithdrawalsPresenter, IntegrationWithdrawalsFragment> {

    @Override
    public void componentInject() {
        DaggerIntegrationWithdrawalsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new IntegrationWithdrawalsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public IntegrationWithdrawalsFragment getFragment() {
        // Extras pass through unchanged, so a config under IntegrationRechargeActivity.BUNDLE_DATA
        // supplies the fragment's minimum and rule, and the fragment forwards it when it opens
        // recharge.
        return IntegrationWithdrawalsFragment.newInstance(getIntent().getExtras());
    }
}
