/*
 * Dagger component that injects UsersCardFragment, combining AppComponent bindings with the view
 * supplied by UsersCardPresenterModule.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UsersCardPresenterModule.class)
public interface UsersCardComponent extends InjectComponent<UsersCardFragment> {
}
