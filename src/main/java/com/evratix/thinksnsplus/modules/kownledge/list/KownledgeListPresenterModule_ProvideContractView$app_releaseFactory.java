/*
 * Exposes the KownledgeListContract.View held by a KownledgeListPresenterModule as a Dagger
 * Factory. The component then passes it as the view provider to KownledgeListPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeListPresenterModule_ProvideContractView$app_releaseFactory
        implements Factory<KownledgeListContract.View> {
    private final KownledgeListPresenterModule module;

    public KownledgeListPresenterModule_ProvideContractView$app_releaseFactory(
            KownledgeListPresenterModule module) {
        this.module = module;
    }

    @Override
    public KownledgeListContract.View get() {
        return proxyProvideContractView(module);
    }

    public static KownledgeListPresenterModule_ProvideContractView$app_releaseFactory create(KownledgeListPresenterModule module) {
        return new KownledgeListPresenterModule_ProvideContractView$app_releaseFactory(module);
    }

    public static KownledgeListContract.View proxyProvideContractView(
            KownledgeListPresenterModule instance) {
        // Asks the module on each call and throws NullPointerException if
        // provideContractView$app_release returns null. The presenter constructor is thus never
        // handed a null view from this path.
        return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
    }
}
