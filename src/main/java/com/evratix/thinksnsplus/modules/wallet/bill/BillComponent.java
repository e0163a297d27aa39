/*
 * Dagger component that injects BillActivity from AppComponent bindings and the view supplied by
 * BillPresenterModule.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BillPresenterModule.class)
public interface BillComponent extends InjectComponent<BillActivity> {
}
