/*
 * Hosts an EditUserTagFragment created from the launching intent's extras and wires up its
 * presenter through DaggerEditUserTagComponent, passing the container fragment to the presenter
 * module.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class EditUserTagActivity extends TSActivity<EditUserTagPresenter,EditUserTagFragment> {
    @Override
    public EditUserTagFragment getFragment() {
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, and that null is passed on to
        // newInstance unchanged.
        return EditUserTagFragment.newInstance(bundle);
    }

    @Override
    public void onBackPressed() {
        // Back presses are forwarded only to the contained fragment; the default activity back
        // handling is not invoked here.
        mContanierFragment.onBackPressed();
    }

    @Override
    public void componentInject() {
        // The component is built, used once to inject this activity, and then discarded.
        DaggerEditUserTagComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new EditUserTagPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
