/*
 * Holds the editor view given at construction and supplies it wherever TSEditorContract.View is
 * needed, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.editor;

import dagger.Module;
import dagger.Provides;

@Module
public class TSEditorPresenterModule {
    private final TSEditorContract.View mView;

    public TSEditorPresenterModule(TSEditorContract.View view) {
        mView = view;
    }

    @Provides
    public TSEditorContract.View provideContractView() {
        return mView;
    }
}
