/*
 * Dagger module that provides the tag editor's view, which EditUserTagPresenter receives in its
 * constructor.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.Module;
import dagger.Provides;

@Module
public class EditUserTagPresenterModule {
    private final EditUserTagContract.View mView;

    public EditUserTagPresenterModule(EditUserTagContract.View view) {
        mView = view;
    }

    @Provides
    EditUserTagContract.View provideEditUserTagContractContractView() {
        return mView;
    }
}
