/*
 * Holds the ExpressInputContract view passed at construction and returns it from its provider, so
 * Dagger can inject it wherever the component needs it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpressInputPresenterModule {
    private final ExpressInputContract.View mView;

    public ExpressInputPresenterModule(ExpressInputContract.View view) {
        mView = view;
    }

    @Provides
    ExpressInputContract.View provideFeedBackContractView() {
        return mView;
    }
}
