/*
 * Dagger component in fragment scope that injects UserRuleActivity using the app component and
 * UserRulePresenterModule; DaggerUserRuleComponent implements it.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UserRulePresenterModule.class)
public interface UserRuleComponent extends InjectComponent<UserRuleActivity> {
}
