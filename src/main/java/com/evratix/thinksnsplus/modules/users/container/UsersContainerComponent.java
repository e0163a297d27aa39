/*
 * Dagger component that injects UsersActivity, taking app-wide bindings from AppComponent and the
 * contract view from UsersContainerPresenterModule.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UsersContainerPresenterModule.class)
public interface UsersContainerComponent extends InjectComponent<UsersActivity> {
}
