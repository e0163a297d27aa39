/*
 * Dagger component over AppComponent and CirclePermissionPresenterModule that injects a
 * PermissionFragment.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CirclePermissionPresenterModule.class)
public interface CirclePermissionComponent {
    void inject(PermissionFragment fragment);
}
