/*
 * Screen for picking a city by name. It hosts a LocationSearchFragment, wires its presenter
 * through DaggerLocationSearchComponent, and returns the picked name to the caller.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 搜索城市：选中的地区名作为结果（extra "location"）返回
 */
public class LocationSearchActivity extends TSActivity<LocationSearchPresenter, LocationSearchFragment> {
    /**
     * Extra key under which the picked area name comes back in the result intent; the fragment's
     * row click writes it.
     */
    public static final String BUNDLE_LOCATION = "location";

    @Override
    protected LocationSearchFragment getFragment() {
        return new LocationSearchFragment();
    }

    @Override
    public void componentInject() {
        // The container fragment is used as the view. If it were still null here, inject would
        // throw from checkNotNullFromProvides.
        DaggerLocationSearchComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .locationSearchPresenterModule(new LocationSearchPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
