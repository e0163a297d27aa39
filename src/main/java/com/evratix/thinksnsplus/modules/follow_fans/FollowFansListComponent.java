/*
 * Injects a FollowFansListFragment using AppComponent's shared objects and the view from
 * FollowFansListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FollowFansListPresenterModule.class)
public interface FollowFansListComponent extends InjectComponent<FollowFansListFragment> {
}
