/*
 * Injects fields into an existing presenter instance instead of creating one. injectMembers sets
 * the context, runs the setup method, then sets the two repositories, in the same order the
 * presenter factory uses. The static injectMInfoRepository writes the package-visible field
 * directly and is also called by that factory, so both paths set the field the same way.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoDetailPresenter_MembersInjector implements MembersInjector<InfoDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  public InfoDetailPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  public static MembersInjector<InfoDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new InfoDetailPresenter_MembersInjector(mContextProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoDetailPresenter instance) {
    // Each call pulls fresh values from the providers, so injecting the same instance twice runs
    // setup again and may replace both repositories.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMInfoRepository(instance, infoRepositoryProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes; the repository is assigned without
   * a null check.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailPresenter.mInfoRepository")
  public static void injectMInfoRepository(InfoDetailPresenter instance,
      InfoRepository mInfoRepository) {
    instance.mInfoRepository = mInfoRepository;
  }
}
