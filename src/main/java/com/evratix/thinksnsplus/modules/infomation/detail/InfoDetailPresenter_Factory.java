/*
 * Builds a presenter in two stages: the constructor receives only the contract view, then get()
 * fills inherited and own fields from the remaining providers. Four providers are held from
 * construction. Each get() pulls one value from each provider and returns a new presenter, so any
 * sharing comes from how the caller wraps this factory, as with DoubleCheck in the component.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoDetailPresenter_Factory implements Factory<InfoDetailPresenter> {
  private final Provider<InfoDetailContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  public InfoDetailPresenter_Factory(Provider<InfoDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  public static InfoDetailPresenter_Factory create(
      Provider<InfoDetailContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new InfoDetailPresenter_Factory(rootViewProvider, mContextProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);
  }

  public static InfoDetailPresenter newInstance(InfoDetailContract.View rootView) {
    return new InfoDetailPresenter(rootView);
  }

  @Override
  public InfoDetailPresenter get() {
    // Injection follows the class hierarchy. The base presenter's context is set and its setup
    // step runs before the app-level repository and then this presenter's own repository are
    // assigned, so setup sees the context but not yet either repository.
    InfoDetailPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    InfoDetailPresenter_MembersInjector.injectMInfoRepository(instance, infoRepositoryProvider.get());
    return instance;
  }
}
