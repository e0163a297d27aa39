/*
 * Dagger component, scoped to a fragment, that injects the reward activity; the view comes from
 * RewardPresenterModule and shared services from AppComponent.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RewardPresenterModule.class)
public interface RewardComponent extends InjectComponent<RewardActivity> {
}
