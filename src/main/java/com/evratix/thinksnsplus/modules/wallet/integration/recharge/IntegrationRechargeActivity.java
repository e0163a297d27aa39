/*
 * Hosts the integration recharge fragment and builds it from the intent's extras. In
 * componentInject it wires a Dagger component whose module supplies mContanierFragment as the
 * contract view.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 积分充值；可带积分配置（BUNDLE_DATA），没带时页面自己取
 */
public class IntegrationRechargeActivity extends TSActivity<IntegrationRechargePresenter, IntegrationRechargeFragment> {

    /**
     * Extra key for a serializable integration config; the withdrawal screens read and forward the
     * same key.
     */
    public static final String BUNDLE_DATA = "data";

    @Override
    public void componentInject() {
        DaggerIntegrationRechargeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new IntegrationRechargePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public IntegrationRechargeFragment getFragment() {
        // getExtras may be null; the fragment then finds no config in its arguments and fetches
        // one itself.
        return IntegrationRechargeFragment.newInstance(getIntent().getExtras());
    }
}
