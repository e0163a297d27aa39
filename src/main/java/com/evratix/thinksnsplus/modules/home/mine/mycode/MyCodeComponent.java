/*
 * Declares the Dagger component for MyCodeActivity from AppComponent, MyCodePresenterModule and
 * ShareModule. The SharePolicy that the presenter injects has to be bound by one of these.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {MyCodePresenterModule.class, ShareModule.class})
public interface MyCodeComponent extends InjectComponent<MyCodeActivity> {
}
