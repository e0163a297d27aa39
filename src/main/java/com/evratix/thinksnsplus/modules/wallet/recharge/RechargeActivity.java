/*
 * Hosts the wallet recharge fragment and injects it through DaggerRechargeComponent, whose
 * RechargePresenterModule supplies mContanierFragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 钱包充值
 */
public class RechargeActivity extends TSActivity<RechargePresenter, RechargeFragment> {

    @Override
    public void componentInject() {
        DaggerRechargeComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new RechargePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public RechargeFragment getFragment() {
        // Takes no extras; the fragment reads its presets from the system config.
        return RechargeFragment.newInstance();
    }
}
