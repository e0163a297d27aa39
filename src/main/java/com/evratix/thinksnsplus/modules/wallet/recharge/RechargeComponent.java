/*
 * Dagger component for wallet recharge: it takes bindings from AppComponent and
 * RechargePresenterModule and injects RechargeActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RechargePresenterModule.class)
public interface RechargeComponent extends InjectComponent<RechargeActivity> {
}
