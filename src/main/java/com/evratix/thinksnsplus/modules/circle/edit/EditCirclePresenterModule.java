/*
 * Dagger module that supplies the edit-circle view passed to its constructor wherever the graph
 * asks for an EditCircleContract.View.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import dagger.Module;
import dagger.Provides;

@Module
public class EditCirclePresenterModule {
    private final EditCircleContract.View mView;

    public EditCirclePresenterModule(EditCircleContract.View view) {
        mView = view;
    }

    @Provides
    EditCircleContract.View provideEditCircleContractView() {
        return mView;
    }
}
