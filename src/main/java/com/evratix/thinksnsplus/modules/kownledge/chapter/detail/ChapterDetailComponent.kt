/*
 * Fragment-scoped Dagger component that injects ChapterDetailActivity from AppComponent bindings
 * plus the view held by ChapterDetailPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ChapterDetailPresenterModule::class])
interface ChapterDetailComponent {
    fun inject(activity: ChapterDetailActivity)
}
