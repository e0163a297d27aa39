/*
 * Hosts a RegisterFragment and gets its RegisterPresenter through DaggerRegisterComponent.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class RegisterActivity extends TSActivity<RegisterPresenter, RegisterFragment> {
    @Override
    public void componentInject() {
        // The module receives mContanierFragment, which supplies the presenter's view.
        DaggerRegisterComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new RegisterPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public RegisterFragment getFragment() {
        // A missing bundle_tourist_login extra counts as false.
        return RegisterFragment.newInstance(getIntent().getBooleanExtra("bundle_tourist_login", false));
    }
}
