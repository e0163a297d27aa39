/*
 * Declares the injector for the activity, scoped per fragment, drawing app-wide objects from
 * AppComponent and the view from the presenter module.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LookLocationNewuiPresenterModule.class)
public interface LookLocationNewuiComponent extends InjectComponent<LookLocationNewuiActivity> {
}
