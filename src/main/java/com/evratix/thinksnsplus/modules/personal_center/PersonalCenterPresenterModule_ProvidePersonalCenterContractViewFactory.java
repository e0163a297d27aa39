/*
 * Yields the module's contract view through the Factory interface; get() delegates to the static
 * provideView, which callers can also use without a factory instance.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory implements Factory<PersonalCenterContract.View> {
    private final PersonalCenterPresenterModule module;

    public PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory(PersonalCenterPresenterModule module) {
        this.module = module;
    }

    @Override
    public PersonalCenterContract.View get() {
        return provideView(module);
    }

    public static PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory create(PersonalCenterPresenterModule module) {
        return new PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory(module);
    }

    public static PersonalCenterContract.View provideView(PersonalCenterPresenterModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module was built with a
        // null view, on each request rather than at module construction.
        return Preconditions.checkNotNullFromProvides(module.providePersonalCenterContractView());
    }
}
