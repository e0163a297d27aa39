/*
 * Dagger component that joins AppComponent and the presenter module to inject
 * CircleDetailActivity; DaggerCircleDetailComponent builds it.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CircleDetailPresenterModule.class)
public interface CircleDetailComponent extends InjectComponent<CircleDetailActivity> {
}
