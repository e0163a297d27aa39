/*
 * Declares the Dagger component for MyFriendsListActivity, built from AppComponent's bindings plus
 * the view bound by MyFriendsListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MyFriendsListPresenterModule.class)
public interface MyFriendsListComponent extends InjectComponent<MyFriendsListActivity> {
}
