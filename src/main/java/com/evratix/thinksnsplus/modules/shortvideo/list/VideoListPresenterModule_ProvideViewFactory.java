/*
 * Dagger factory that hands out the view held by VideoListPresenterModule. Both get and the static
 * provideView go through checkNotNullFromProvides, which throws a NullPointerException if the
 * module returns null.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VideoListPresenterModule_ProvideViewFactory implements Factory<VideoListContract.View> {
    private final VideoListPresenterModule module;

    public VideoListPresenterModule_ProvideViewFactory(VideoListPresenterModule module) {
        this.module = module;
    }

    @Override
    public VideoListContract.View get() {
        return provideView(module);
    }

    public static VideoListPresenterModule_ProvideViewFactory create(VideoListPresenterModule module) {
        return new VideoListPresenterModule_ProvideViewFactory(module);
    }

    public static VideoListContract.View provideView(VideoListPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
