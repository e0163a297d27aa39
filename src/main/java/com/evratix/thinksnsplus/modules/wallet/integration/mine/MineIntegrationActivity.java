/*
 * Hosts MineIntegrationFragment and injects this activity through DaggerMineIntegrationComponent
 * with a MineIntegrationPresenter bound to that fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 我的积分
 */
public class MineIntegrationActivity extends TSActivity<MineIntegrationPresenter, MineIntegrationFragment> {

    @Override
    public void componentInject() {
        // Passes mContanierFragment as the contract view, so the fragment must already exist when
        // componentInject runs.
        DaggerMineIntegrationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new MineIntegrationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MineIntegrationFragment getFragment() {
        // A new fragment with no arguments on each call.
        return new MineIntegrationFragment();
    }
}
