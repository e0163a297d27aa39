/*
 * Hosts the location-picking fragment, wires its presenter through the screen's component, and
 * passes the launching intent's extras to the fragment as arguments.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LookLocationNewuiActivity extends TSActivity<LookLocationNewuiPresenter,LookLocationNewuiFragment> {

    public static final int REQUEST_CODE = 1000001;
    /**
     * Result extra key under which the fragment returns the chosen place title.
     */
    public static final String LOCATION_BACK_KEY = "reqLocationBack";

    @Override
    public void componentInject() {
        DaggerLookLocationNewuiComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new LookLocationNewuiPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public LookLocationNewuiFragment getFragment() {
        return new LookLocationNewuiFragment().withArguments(getIntent().getExtras());
    }
}
