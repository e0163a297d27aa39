/*
 * Fragment-scoped Dagger component that injects NewMsgTipSettingActivity, drawing app-level
 * bindings from AppComponent and the view from NewMsgTipSettingPresenterModule.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewMsgTipSettingPresenterModule.class)
public interface NewMsgTipSettingComponent extends InjectComponent<NewMsgTipSettingActivity> {
}
