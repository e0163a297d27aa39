/*
 * Static setter that stores a KownledgeRepository in an already-built
 * KownledgeContainerViewPagerFragment by writing mKownledgeRepository directly, so that field must
 * stay non-private.
 */
package com.evratix.thinksnsplus.modules.kownledge.container;

import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Injects KownledgeContainerViewPagerFragment's repository (under the name DaggerAppComponent
 * calls).
 */
@DaggerGenerated
public final class KownledgeContainerViewPagerFragment_MembersInjector {

    private KownledgeContainerViewPagerFragment_MembersInjector() {
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment.mKownledgeRepository")
    public static void injectKownledgeRepository(KownledgeContainerViewPagerFragment instance,
            KownledgeRepository mKownledgeRepository) {
        // No null check is made: whatever is passed is stored, replacing any earlier repository.
        instance.mKownledgeRepository = mKownledgeRepository;
    }
}
