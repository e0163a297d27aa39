/*
 * Hosts the account-completion screen. componentInject builds the Dagger component and passes the
 * container fragment to the module as the presenter's view, and getFragment creates that fragment
 * from the launching intent's extras.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class CompleteAccountActivity extends TSActivity<CompleteAccountPresenter, CompleteAccountFragment> {
    @Override
    public void componentInject() {
        DaggerCompleteAccountComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .completeAccountPresenterModule(new CompleteAccountPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public CompleteAccountFragment getFragment() {
        // The intent's extras bundle is handed straight to the fragment, so it receives whatever
        // the launching screen supplied.
        return new CompleteAccountFragment().newInstance(getIntent().getExtras());
    }
}
