/*
 * Hosts WithdrawalsFragment. componentInject builds the Dagger component with the container
 * fragment as the view, so the injected presenter reports back to that fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 提现
 */
public class WithdrawalsActivity extends TSActivity<WithDrawalsPresenter, WithdrawalsFragment> {

    @Override
    public void componentInject() {
        // mContanierFragment must already exist here, since the module passes it to the presenter
        // as its view.
        DaggerWithdrawalsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new WithdrawalsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public WithdrawalsFragment getFragment() {
        return new WithdrawalsFragment();
    }
}
