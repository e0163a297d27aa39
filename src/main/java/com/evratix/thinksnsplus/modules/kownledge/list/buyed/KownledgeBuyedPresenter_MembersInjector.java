/*
 * Injects the fields of an existing KownledgeBuyedPresenter from three providers, in the same
 * order KownledgeBuyedPresenter_Factory uses after construction. Its static
 * injectKownledgeRepository is also called directly by that factory. No view provider is held,
 * since the view enters only through the constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeBuyedPresenter_MembersInjector implements MembersInjector<KownledgeBuyedPresenter> {

    private final Provider<Application> mApplicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

    public KownledgeBuyedPresenter_MembersInjector(Provider<Application> mApplicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<KownledgeRepository> kownledgeRepositoryProvider) {
        this.mApplicationProvider = mApplicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    }

    @Override
    public void injectMembers(KownledgeBuyedPresenter instance) {
        // Each call asks every provider once, so injecting the same presenter twice overwrites its
        // fields with whatever the providers return then.
        BasePresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    }

    public static MembersInjector<KownledgeBuyedPresenter> create(Provider<Application> mApplicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<KownledgeRepository> kownledgeRepositoryProvider) {

        return new KownledgeBuyedPresenter_MembersInjector(mApplicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedPresenter.kownledgeRepository")
    public static void injectKownledgeRepository(KownledgeBuyedPresenter instance, KownledgeRepository kownledgeRepository) {
        instance.kownledgeRepository = kownledgeRepository;
    }
}
