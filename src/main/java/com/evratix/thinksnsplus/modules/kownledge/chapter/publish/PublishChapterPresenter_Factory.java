package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import dagger.internal.DaggerGenerated;

/**
 * Builds the chapter editor's presenter (the part DaggerPublishChapterComponent calls; it injects
 * the fields itself).
 */
@DaggerGenerated
public final class PublishChapterPresenter_Factory {

    private PublishChapterPresenter_Factory() {
    }

    public static PublishChapterPresenter newInstance(PublishChapterContract.View rootView) {
        return new PublishChapterPresenter(rootView);
    }
}
