package com.evratix.thinksnsplus.modules.settings.blacklist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped Dagger component that injects BlackListFragment, taking app-wide bindings from
 * AppComponent and the view from BlackListPresenterModule.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BlackListPresenterModule.class)
public interface BlackListPresenterComponent extends InjectComponent<BlackListFragment> {
}
