package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Log in. Started by class name with the extra "bundle_tourist_login": true when a guest signs in
 * from a screen and goes back to it afterwards.
 */
public class LoginActivity extends TSActivity<LoginPresenter, LoginFragment> {

    @Override
    public void componentInject() {
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public LoginFragment getFragment() {
        return LoginFragment.newInstance(getIntent().getBooleanExtra(LoginFragment.BUNDLE_TOURIST_LOGIN, false));
    }
}
