/*
 * Fragment-scoped Dagger component that injects CommentFragment from AppComponent's bindings plus
 * CommentPresenterModule and MutePresenterModule. A binding with that scope yields one object per
 * component instance.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {CommentPresenterModule.class, MutePresenterModule.class})
public interface CommentComponent extends InjectComponent<CommentFragment> {
}
