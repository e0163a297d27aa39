/*
 * Hosts the find-password fragment and builds its component, which injects the presenter into this
 * activity with the container fragment passed to the module as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class FindPasswordActivity extends TSActivity<FindPasswordPresenter, FindPasswordFragment> {

    @Override
    public void componentInject() {
        DaggerFindPasswordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new FindPasswordPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public FindPasswordFragment getFragment() {
        // Each call creates a new fragment instance.
        return FindPasswordFragment.newInstance();
    }
}
