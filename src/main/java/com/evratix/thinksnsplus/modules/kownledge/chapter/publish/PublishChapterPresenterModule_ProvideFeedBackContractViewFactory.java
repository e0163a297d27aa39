/*
 * Static provider that asks the module for the chapter editor's view and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The chapter editor's view from its module (the part DaggerPublishChapterComponent calls).
 */
@DaggerGenerated
public final class PublishChapterPresenterModule_ProvideFeedBackContractViewFactory {

    private PublishChapterPresenterModule_ProvideFeedBackContractViewFactory() {
    }

    public static PublishChapterContract.View provideFeedBackContractView(PublishChapterPresenterModule instance) {
        // checkNotNullFromProvides throws if the module returns null, so a missing view fails here
        // rather than later.
        return Preconditions.checkNotNullFromProvides(instance.provideFeedBackContractView());
    }
}
