/*
 * Dagger component that injects VideoListActivity with AppComponent's bindings and the view from
 * VideoListPresenterModule, scoped to one component instance.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = VideoListPresenterModule.class)
public interface VideoListComponent extends InjectComponent<VideoListActivity> {
}
