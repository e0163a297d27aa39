/*
 * Dagger component for the bind screen: it takes shared objects from AppComponent and the view
 * from BindPhonePresenterModule, then injects BindPhoneActivity.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BindPhonePresenterModule.class)
public interface BindPhoneComponent extends InjectComponent<BindPhoneActivity> {
}
