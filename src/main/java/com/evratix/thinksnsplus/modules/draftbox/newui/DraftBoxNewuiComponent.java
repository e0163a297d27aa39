/*
 * Declares the injector for DraftBoxNewuiAct, taking Application and ServiceManager from
 * AppComponent and the view from DraftBoxNewuiPresenterModule, under fragment scope.
 */
package com.evratix.thinksnsplus.modules.draftbox.newui;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = DraftBoxNewuiPresenterModule.class)
public interface DraftBoxNewuiComponent extends InjectComponent<DraftBoxNewuiAct> {
}
