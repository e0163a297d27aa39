/*
 * Dagger component, scoped to one fragment, that combines AppComponent with
 * CoinsObtainRulePresenterModule to inject either the earn-points activity or its fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CoinsObtainRulePresenterModule.class)
public interface CoinsObtainRuleComponent {
    void inject(CoinsObtainRuleActivity activity);

    void inject(CoinsObtainRuleFragment fragment);
}
