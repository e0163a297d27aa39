/*
 * Dagger module that binds the view given at construction as MyCodeContract.View for
 * MyCodePresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCodePresenterModule {
    private final MyCodeContract.View mView;

    public MyCodePresenterModule(MyCodeContract.View view) {
        mView = view;
    }

    @Provides
    MyCodeContract.View provideMyCodeContractView() {
        return mView;
    }
}
