/*
 * Declares the injection component that builds the course form from the app component and
 * CreateKownledgePresenterModule, injecting CreateKownledgeActivity.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [CreateKownledgePresenterModule::class])
interface CreateKownledgeComponent : InjectComponent<CreateKownledgeActivity>
