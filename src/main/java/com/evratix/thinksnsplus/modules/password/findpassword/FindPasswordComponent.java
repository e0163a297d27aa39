/*
 * Dagger component for the find-password screen: it takes shared objects from AppComponent and the
 * view from FindPasswordPresenterModule, then injects FindPasswordActivity.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FindPasswordPresenterModule.class)
public interface FindPasswordComponent extends InjectComponent<FindPasswordActivity> {
}
