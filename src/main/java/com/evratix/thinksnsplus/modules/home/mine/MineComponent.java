/*
 * Component for the mine page. It depends on AppComponent for the application and service manager,
 * and on MinePresenterModule for the view.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MinePresenterModule.class)
public interface MineComponent extends InjectComponent<MineFragment> {
}
