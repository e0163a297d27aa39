/*
 * Dagger component that injects AtUserActivity, taking shared dependencies from AppComponent and
 * the list view from AtUserListPresenterModule, scoped per fragment.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AtUserListPresenterModule.class)
public interface AtUserListComponent extends InjectComponent<AtUserActivity> {
}
