/*
 * Hosts AccountBindFragment for binding and wires it to BindPhonePresenter through
 * BindPhoneComponent. The activity's extras, including the bind type, are handed to the fragment
 * unchanged, and the fragment becomes the view the presenter is built with.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindFragment;

/**
 * Binds a phone or an email (extra {@link AccountBindFragment#BUNDLE_BIND_TYPE}) to the signed-in
 * account.
 */
public class BindPhoneActivity extends TSActivity<BindPhonePresenter, AccountBindFragment> {

    @Override
    public void componentInject() {
        DaggerBindPhoneComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .bindPhonePresenterModule(new BindPhonePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public AccountBindFragment getFragment() {
        return AccountBindFragment.newInstance(getIntent().getExtras());
    }
}
