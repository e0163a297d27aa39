/*
 * Hosts the withdrawals detail screen by giving TSActivity a new WithdrawalsDetailFragment, typed
 * together with the detail presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.baseproject.base.TSActivity;

public class WithdrawalsDetailActivity extends TSActivity<WithdrawalsDetailPresenter,WithdrawalsDetailFragment> {
    @Override
    public WithdrawalsDetailFragment getFragment() {
        return WithdrawalsDetailFragment.newInstance();
    }

    @Override
    public void componentInject() {

    }
}
