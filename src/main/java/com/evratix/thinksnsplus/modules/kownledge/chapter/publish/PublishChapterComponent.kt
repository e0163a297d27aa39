/*
 * Declares the injection component that builds the chapter editor from the app component and its
 * presenter module, then injects PublishChapterActivity.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [PublishChapterPresenterModule::class])
interface PublishChapterComponent : InjectComponent<PublishChapterActivity>
