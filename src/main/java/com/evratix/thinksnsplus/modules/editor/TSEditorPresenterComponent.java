/*
 * Injects a TSEditorActivity, taking app-wide objects from AppComponent and the editor view from
 * TSEditorPresenterModule.
 */
package com.evratix.thinksnsplus.modules.editor;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TSEditorPresenterModule.class)
public interface TSEditorPresenterComponent extends InjectComponent<TSEditorActivity> {
}
