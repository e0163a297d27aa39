/*
 * A fragment-scoped Dagger component that injects DynamicFragment, using AppComponent's bindings
 * plus DynamicPresenterModule.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicPresenterModule.class)
public interface DynamicComponent extends InjectComponent<DynamicFragment> {
}
