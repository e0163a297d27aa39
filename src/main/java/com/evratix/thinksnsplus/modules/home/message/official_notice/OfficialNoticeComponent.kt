/*
 * Dagger component for the notice screen. It pulls shared dependencies from AppComponent and the
 * view binding from OfficialNoticePresenterModule, and injects OfficialNoticeActivity.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(modules = [OfficialNoticePresenterModule::class], dependencies = [AppComponent::class])
interface OfficialNoticeComponent : InjectComponent<OfficialNoticeActivity>
