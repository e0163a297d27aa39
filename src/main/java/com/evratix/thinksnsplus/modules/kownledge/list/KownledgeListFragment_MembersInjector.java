/*
 * Puts a KownledgeListPresenter into a KownledgeListFragment. This happens either through
 * injectMembers with a held provider or through the static injectPresenter, which the component
 * calls with its cached presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeListFragment_MembersInjector implements MembersInjector<KownledgeListFragment> {
    private final Provider<KownledgeListPresenter> presenterProvider;

    public KownledgeListFragment_MembersInjector(Provider<KownledgeListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<KownledgeListFragment> create(Provider<KownledgeListPresenter> presenterProvider) {
        return new KownledgeListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(KownledgeListFragment instance) {
        // Calls get() on every injection. Whether fragments share one presenter therefore depends
        // on the provider handed to create.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment.mKownledgeListPresenter")
    public static void injectPresenter(KownledgeListFragment instance, KownledgeListPresenter presenter) {
        instance.presenter = presenter;
    }
}
