/*
 * Supplies the CompanyListContract.View by delegating every get to the module's
 * provideContractView$app_release method through the static proxy, keeping no copy of the view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CompanyListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<CompanyListContract.View> {
    private final CompanyListPresenterModule module;

    public CompanyListPresenterModule_ProvideContractView$app_releaseFactory(
            CompanyListPresenterModule module) {
        this.module = module;
    }

    @Override
    public CompanyListContract.View get() {
        return CompanyListPresenterModule_ProvideContractView$app_releaseFactory.proxyProvideContractView(this.module);
    }

    public static CompanyListPresenterModule_ProvideContractView$app_releaseFactory create(
            CompanyListPresenterModule module) {
        return new CompanyListPresenterModule_ProvideContractView$app_releaseFactory(module);
    }

    public static CompanyListContract.View proxyProvideContractView(
            CompanyListPresenterModule module) {
        // A null from the module fails here with a NullPointerException via
        // checkNotNullFromProvides, so consumers of this factory never receive a null view.
        return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
    }
}
