/*
 * Hosts a LocationFragment. On injection it builds a location component from the app-wide
 * component and a module wrapping mContanierFragment, then injects itself so it receives its
 * presenter.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LocationActivity extends TSActivity<LocationPresenter, LocationFragment> {

    @Override
    public void componentInject() {
        LocationComponent ponent = DaggerLocationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .locationPresenterModule(new LocationPresenterModule(mContanierFragment))
                .build();
        ponent.inject(this);
    }

    @Override
    public LocationFragment getFragment() {
        return new LocationFragment();
    }
}
