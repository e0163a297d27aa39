package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the MineIntegrationContract.View that MineIntegrationPresenter is built with.
 */
@DaggerGenerated
public final class MineCoinsPresenterModule_ProvideViewFactory implements Factory<MineIntegrationContract.View> {
    private final MineCoinsPresenterModule module;

    public MineCoinsPresenterModule_ProvideViewFactory(MineCoinsPresenterModule module) {
        this.module = module;
    }

    @Override
    public MineIntegrationContract.View get() {
        return provideView(module);
    }

    public static MineCoinsPresenterModule_ProvideViewFactory create(MineCoinsPresenterModule module) {
        return new MineCoinsPresenterModule_ProvideViewFactory(module);
    }

    /**
     * Used by both get and the component, so both receive the module's provideView result through
     * Preconditions.f.
     */
    public static MineIntegrationContract.View provideView(MineCoinsPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }

}
