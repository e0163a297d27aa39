/*
 * Declares the Dagger component for VipActivity from AppComponent and VipPresenterModule.
 * DaggerVipComponent implements it.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = VipPresenterModule.class)
public interface VipComponent extends InjectComponent<VipActivity> {
}
