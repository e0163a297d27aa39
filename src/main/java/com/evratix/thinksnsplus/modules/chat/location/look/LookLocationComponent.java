/*
 * Dagger component that injects the location-viewing activity, with its view from
 * LookLocationPresenterModule and app-wide bindings from AppComponent.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LookLocationPresenterModule.class)
public interface LookLocationComponent extends InjectComponent<LookLocationActivity> {
}
