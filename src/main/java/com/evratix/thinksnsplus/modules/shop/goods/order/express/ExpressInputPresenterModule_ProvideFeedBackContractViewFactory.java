/*
 * Supplies the ExpressInputContract.View for injection by calling the module's
 * provideFeedBackContractView on every get, through the static proxy, keeping no copy of the view
 * in this class.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ExpressInputPresenterModule_ProvideFeedBackContractViewFactory implements Factory<ExpressInputContract.View> {
    private final ExpressInputPresenterModule module;

    public ExpressInputPresenterModule_ProvideFeedBackContractViewFactory(
            ExpressInputPresenterModule module) {
        this.module = module;
    }

    @Override
    public ExpressInputContract.View get() {
        return proxyProvideFeedBackContractView(this.module);
    }

    public static ExpressInputPresenterModule_ProvideFeedBackContractViewFactory create(
            ExpressInputPresenterModule module) {
        return new ExpressInputPresenterModule_ProvideFeedBackContractViewFactory(module);
    }

    public static ExpressInputContract.View proxyProvideFeedBackContractView(
            ExpressInputPresenterModule module) {
        // checkNotNullFromProvides turns a null return from the module into an immediate
        // NullPointerException, so a null view never reaches the presenter.
        return Preconditions.checkNotNullFromProvides(module.provideFeedBackContractView());
    }
}
