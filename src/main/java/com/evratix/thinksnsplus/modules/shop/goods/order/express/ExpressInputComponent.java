/*
 * Fragment-scoped Dagger component that injects ExpressInputActivity, taking app bindings from
 * AppComponent and the view from ExpressInputPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ExpressInputPresenterModule.class)
public interface ExpressInputComponent extends InjectComponent<ExpressInputActivity> {
}
