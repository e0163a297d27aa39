/*
 * Exposes the KownledgeBuyedContract.View held by a KownledgeBuyedPresenterModule as a Dagger
 * Factory. The component passes it as the view provider to KownledgeBuyedPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory
        implements Factory<KownledgeBuyedContract.View> {
    private final KownledgeBuyedPresenterModule module;

    public KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory(
            KownledgeBuyedPresenterModule module) {
        this.module = module;
    }

    @Override
    public KownledgeBuyedContract.View get() {
        return proxyProvideContractView(module);
    }

    public static KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory create(KownledgeBuyedPresenterModule module) {
        return new KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory(module);
    }

    public static KownledgeBuyedContract.View proxyProvideContractView(
            KownledgeBuyedPresenterModule instance) {
        // Queries the module on each call and throws NullPointerException if
        // provideContractView$app_release returns null. The presenter constructor never receives a
        // null view from here.
        return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
    }
}
