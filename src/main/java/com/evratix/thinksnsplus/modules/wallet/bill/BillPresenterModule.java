/*
 * Dagger module that hands the bill view to BillComponent for anything that needs
 * BillContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.Module;
import dagger.Provides;

@Module
public class BillPresenterModule {
    private final BillContract.View mView;

    public BillPresenterModule(BillContract.View view) {
        mView = view;
    }

    @Provides
    BillContract.View provideBillContractView() {
        return mView;
    }
}
