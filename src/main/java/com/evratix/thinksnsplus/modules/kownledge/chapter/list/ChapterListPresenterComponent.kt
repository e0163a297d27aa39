/*
 * Fragment-scoped Dagger component whose inject fills ChapterListFragment from AppComponent
 * bindings plus the view held by ChapterListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ChapterListPresenterModule::class])
interface ChapterListPresenterComponent {
    fun inject(fragment: ChapterListFragment)
}
