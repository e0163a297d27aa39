/*
 * Fragment-scoped Dagger component, built on AppComponent and DynamicCommentTollPresenterModule,
 * that injects DynamicCommentTollActivity.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicCommentTollPresenterModule.class)
public interface DynamicCommentTollComponent extends InjectComponent<DynamicCommentTollActivity> {
}
