/*
 * Dagger component, scoped per fragment, that injects MineIntegrationActivity using AppComponent's
 * bindings and the view from MineIntegrationPresenterModule.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MineIntegrationPresenterModule.class)
public interface MineIntegrationComponent extends InjectComponent<MineIntegrationActivity> {
}
