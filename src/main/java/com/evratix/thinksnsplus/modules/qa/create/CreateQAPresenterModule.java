package com.evratix.thinksnsplus.modules.qa.create;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the form to Dagger as the contract view; the provider keeps the name the kept factory calls.
 */
@Module
public class CreateQAPresenterModule {
    private final CreateQAContract.View mView;

    public CreateQAPresenterModule(CreateQAContract.View view) {
        mView = view;
    }

    @Provides
    public CreateQAContract.View provideContractView$app_release() {
        return mView;
    }
}
