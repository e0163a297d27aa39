package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that hands the contract view held by the given module to the contact platform component.
 * Every call asks the module again, so it returns whatever the module holds at that moment.
 */
@DaggerGenerated
public final class ContactPlatformContractModule_ProvideContractView$app_releaseFactory implements Factory<ContactPlatformContract.View> {
    private final ContactPlatformContractModule module;

    public ContactPlatformContractModule_ProvideContractView$app_releaseFactory(
            ContactPlatformContractModule module) {
        this.module = module;
    }

    @Override
    public ContactPlatformContract.View get() {
        // Delegates to the static method so the component and this instance share one path to the
        // module.
        return provideContractView(module);
    }

    public static ContactPlatformContractModule_ProvideContractView$app_releaseFactory create(
            ContactPlatformContractModule module) {
        return new ContactPlatformContractModule_ProvideContractView$app_releaseFactory(module);
    }

    public static ContactPlatformContract.View provideContractView(
            ContactPlatformContractModule module) {
        // The module's provideView result is passed through Preconditions.f before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
