package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the video list page to Dagger as the contract view.
 */
@Module
public class VideoListPresenterModule {
    private final VideoListContract.View mView;

    public VideoListPresenterModule(VideoListContract.View view) {
        mView = view;
    }

    @Provides
    VideoListContract.View provideView() {
        return mView;
    }
}
