/*
 * Dagger component for the city search screen. It reads shared objects from AppComponent and takes
 * the view from LocationSearchPresenterModule.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * The dependency on AppComponent is what DaggerLocationSearchComponent asks for in its Builder.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LocationSearchPresenterModule.class)
public interface LocationSearchComponent extends InjectComponent<LocationSearchActivity> {
}
