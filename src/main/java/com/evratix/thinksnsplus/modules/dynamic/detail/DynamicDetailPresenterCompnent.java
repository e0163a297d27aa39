/*
 * Dagger component scoped to a fragment: it builds on the app component, adds the detail presenter
 * and share modules, and injects a DynamicDetailActivity through the InjectComponent contract.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {DynamicDetailPresenterModule.class, ShareModule.class})
public interface DynamicDetailPresenterCompnent extends InjectComponent<DynamicDetailActivity> {
}
