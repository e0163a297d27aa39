/*
 * Supplies the contract view from a look-location module, either through the static method or
 * through the Factory interface.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LookLocationPresenterModule_ProvideSendLocationContractViewFactory
        implements Factory<LookLocationContract.View> {
    private final LookLocationPresenterModule module;

    public LookLocationPresenterModule_ProvideSendLocationContractViewFactory(LookLocationPresenterModule module) {
        this.module = module;
    }

    public static LookLocationPresenterModule_ProvideSendLocationContractViewFactory create(LookLocationPresenterModule module) {
        return new LookLocationPresenterModule_ProvideSendLocationContractViewFactory(module);
    }

    public static LookLocationContract.View provideSendLocationContractView(LookLocationPresenterModule module) {
        // A null view from provideView throws NullPointerException here, so an unset view fails at
        // injection rather than inside the presenter.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }

    @Override
    public LookLocationContract.View get() {
        return provideSendLocationContractView(this.module);
    }
}
