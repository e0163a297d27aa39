/*
 * Hosts the bill list screen: getFragment supplies a new BillListFragment, and componentInject
 * builds the bill component with that fragment as the view, which sets this activity's presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class BillActivity extends TSActivity<BillPresenter, BillListFragment> {
    @Override
    public void componentInject() {
        DaggerBillComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new BillPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public BillListFragment getFragment() {
        return BillListFragment.newInstance();
    }
}
