/*
 * Fragment-scoped Dagger component that injects InitPasswordActivity through the inject method
 * inherited from InjectComponent, with bindings from AppComponent and InitPasswordPresenterModule.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = InitPasswordPresenterModule.class)
public interface InitPasswordComponent extends InjectComponent<InitPasswordActivity> {
}
