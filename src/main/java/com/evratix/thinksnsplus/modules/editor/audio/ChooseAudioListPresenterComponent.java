/*
 * Injects a ChooseAudioListActivity, drawing shared objects from AppComponent and the audio list
 * view from ChooseAudioListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChooseAudioListPresenterModule.class)
public interface ChooseAudioListPresenterComponent extends InjectComponent<ChooseAudioListActivity> {
}
