/*
 * Component for the circle list screen. It takes the application and service manager from
 * AppComponent and the view from MineCircleListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MineCircleListPresenterModule.class)
public interface MineCircleListComponent extends InjectComponent<MineCircleListActivity> {
}
