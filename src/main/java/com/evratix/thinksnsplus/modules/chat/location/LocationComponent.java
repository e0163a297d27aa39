/*
 * Dagger component that injects the place-search activity, taking its view from
 * LocationPresenterModule and app-wide bindings from AppComponent.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LocationPresenterModule.class)
public interface LocationComponent extends InjectComponent<LocationActivity> {
}
