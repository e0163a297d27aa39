/*
 * Static setter that puts a KownledgeRepository into an already-built PublishChapterPresenter by
 * writing its field directly, so that field must stay visible to this package.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the chapter editor presenter's repository (the part DaggerPublishChapterComponent calls).
 */
@DaggerGenerated
public final class PublishChapterPresenter_MembersInjector {

    private PublishChapterPresenter_MembersInjector() {
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterPresenter.kownledgeRepository")
    public static void injectKownledgeRepository(PublishChapterPresenter instance, KownledgeRepository kownledgeRepository) {
        // Plain assignment with no null check: a second call replaces the repository.
        instance.kownledgeRepository = kownledgeRepository;
    }
}
