/*
 * Dagger module that keeps the register view given at construction and provides that same instance
 * as the contract's View.
 */
package com.evratix.thinksnsplus.modules.register;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterPresenterModule {
    private final RegisterContract.View mView;

    public RegisterPresenterModule(RegisterContract.View view) {
        mView = view;
    }

    @Provides
    RegisterContract.View provideRegisterContractView() {
        return mView;
    }
}
