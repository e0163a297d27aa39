/*
 * Dagger component that pulls shared objects from AppComponent and the view from
 * AllowMembersPresenterModule. It injects an AllowMembersListActivity through the inherited inject
 * method.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AllowMembersPresenterModule.class)
public interface AllowMembersComponent extends InjectComponent<AllowMembersListActivity> {
}
