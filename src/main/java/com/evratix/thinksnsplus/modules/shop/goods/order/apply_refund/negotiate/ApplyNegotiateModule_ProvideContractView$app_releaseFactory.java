package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that hands the contract view held by the given module to the component's graph. Every
 * call asks the module again, so it returns whatever the module holds at that moment.
 */
@DaggerGenerated
public final class ApplyNegotiateModule_ProvideContractView$app_releaseFactory implements Factory<ApplyNegotiateContract.View> {
    private final ApplyNegotiateModule module;

    public ApplyNegotiateModule_ProvideContractView$app_releaseFactory(ApplyNegotiateModule module) {
        this.module = module;
    }

    @Override
    public ApplyNegotiateContract.View get() {
        // Delegates to the static method so the component and this instance share one path to the
        // module.
        return provideContractView(module);
    }

    public static ApplyNegotiateModule_ProvideContractView$app_releaseFactory create(
            ApplyNegotiateModule module) {
        return new ApplyNegotiateModule_ProvideContractView$app_releaseFactory(module);
    }

    /**
     * The module's provideView result is passed through Preconditions.f before it is returned.
     */
    public static ApplyNegotiateContract.View provideContractView(ApplyNegotiateModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
