/*
 * Activity that builds its dependency component from the application-wide AppComponent and creates
 * the fragment it shows.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;

public class InitPasswordActivity extends TSActivity<InitPasswordPresenter, InitPasswordFragment> {
    /**
     * The module receives whatever mContanierFragment holds when this runs, and inject then sets
     * this activity's presenter.
     */
    @Override
    public void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        DaggerInitPasswordComponent
                .builder()
                .appComponent(appComponent)
                .initPasswordPresenterModule(new InitPasswordPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * getExtras() may be null when the launching intent carries no extras.
     */
    @Override
    public InitPasswordFragment getFragment() {
        return new InitPasswordFragment().newInstance(getIntent().getExtras());
    }
}
