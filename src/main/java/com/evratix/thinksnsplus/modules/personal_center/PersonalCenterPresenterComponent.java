/*
 * Declares the fragment-scoped component that injects PersonalCenterFragment from three modules
 * plus the AppComponent; all four must be given to its builder, and its implementation caches the
 * presenter per component instance.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule;

import dagger.Component;

@FragmentScoped
@Component(
    modules = {
        PersonalCenterPresenterModule.class,
        ShareModule.class,
        MutePresenterModule.class
    },
    dependencies = AppComponent.class
)
public interface PersonalCenterPresenterComponent extends InjectComponent<PersonalCenterFragment> {
}
