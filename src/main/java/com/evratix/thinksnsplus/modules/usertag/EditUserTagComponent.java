/*
 * Dagger component that injects EditUserTagActivity, using AppComponent bindings and the view from
 * EditUserTagPresenterModule.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = EditUserTagPresenterModule.class)
public interface EditUserTagComponent extends InjectComponent<EditUserTagActivity> {
}
