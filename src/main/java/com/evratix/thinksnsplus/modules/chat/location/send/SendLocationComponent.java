/*
 * Dagger component that injects the send-location activity, with its view from
 * SendLocationPresenterModule and app-wide bindings from AppComponent.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SendLocationPresenterModule.class)
public interface SendLocationComponent extends InjectComponent<SendLocationActivity> {
}
