/*
 * Keeps the audio list view given at construction and returns that same instance whenever
 * ChooseAudioListContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseAudioListPresenterModule {
    private final ChooseAudioListContract.View mView;

    public ChooseAudioListPresenterModule(ChooseAudioListContract.View view) {
        mView = view;
    }

    @Provides
    public ChooseAudioListContract.View provideContractView() {
        return mView;
    }
}
