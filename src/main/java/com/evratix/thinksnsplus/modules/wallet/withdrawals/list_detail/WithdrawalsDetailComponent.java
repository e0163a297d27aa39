/*
 * Declares the withdrawals detail component, which DaggerWithdrawalsDetailComponent implements. It
 * depends on AppComponent, takes WithdrawalsDetailPresenterModule, and exposes inject for
 * WithdrawalsDetailFragment through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = {WithdrawalsDetailPresenterModule.class
})
public interface WithdrawalsDetailComponent extends InjectComponent<WithdrawalsDetailFragment> {

}
