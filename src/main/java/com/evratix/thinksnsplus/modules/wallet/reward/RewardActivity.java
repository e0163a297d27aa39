/*
 * Hosts the reward screen: it creates the reward fragment from the launching intent's extras and
 * connects a RewardPresenter to it through DaggerRewardComponent.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class RewardActivity extends TSActivity<RewardPresenter,RewardFragment>{


    @Override
    public void componentInject() {
        // Passes the contained fragment as the presenter's view; both builder setters are
        // required, or build() throws.
        DaggerRewardComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .rewardPresenterModule(new RewardPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public RewardFragment getFragment() {
        return RewardFragment.newInstance(getIntent().getExtras());
    }
}
