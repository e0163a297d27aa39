/*
 * Puts a KownledgeBuyedPresenter into a KownledgeBuyedFragment's mKownledgeBuyedPresenter field.
 * This happens either through injectMembers with a held provider or through the static
 * injectPresenter, which the component calls with its cached presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeBuyedFragment_MembersInjector implements MembersInjector<KownledgeBuyedFragment> {
    private final Provider<KownledgeBuyedPresenter> presenterProvider;

    public KownledgeBuyedFragment_MembersInjector(Provider<KownledgeBuyedPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<KownledgeBuyedFragment> create(Provider<KownledgeBuyedPresenter> presenterProvider) {
        return new KownledgeBuyedFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(KownledgeBuyedFragment instance) {
        // Asks the provider on every injection. Sharing one presenter across fragments depends
        // entirely on the provider passed to create.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedFragment.mKownledgeBuyedPresenter")
    public static void injectPresenter(KownledgeBuyedFragment instance, KownledgeBuyedPresenter presenter) {
        instance.mKownledgeBuyedPresenter = presenter;
    }
}
