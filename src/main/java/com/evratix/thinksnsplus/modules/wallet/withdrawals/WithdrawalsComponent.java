/*
 * Dagger component, scoped to a fragment, that injects WithdrawalsActivity; the view comes from
 * WithdrawalsPresenterModule and shared services from AppComponent, and DaggerWithdrawalsComponent
 * implements it.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = WithdrawalsPresenterModule.class)
public interface WithdrawalsComponent extends InjectComponent<WithdrawalsActivity> {
}
