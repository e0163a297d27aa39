/*
 * Builds a fresh InfoListPresenter on every get. The view goes to the constructor, and the
 * Application, the BaseDynamicRepository, the InfoRepository and the advert DAO are set afterwards
 * through members-injector helpers. Nothing is cached here; DaggerInfoListComponent wraps this
 * factory in DoubleCheck, so each component holds a single presenter. create and
 * newInfoListPresenter are static entry points, so callers need not keep extra objects.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoListPresenter_Factory implements Factory<InfoListPresenter> {
  private final Provider<InfoListContract.View> viewProvider;

  private final Provider<Application> ApplicationProvider;

  private final Provider<BaseDynamicRepository> BaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> InfoRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  public InfoListPresenter_Factory(
      Provider<InfoListContract.View> viewProvider, Provider<Application> ApplicationProvider,
      Provider<BaseDynamicRepository> BaseDynamicRepositoryProvider,
      Provider<InfoRepository> InfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.ApplicationProvider = ApplicationProvider;
    this.BaseDynamicRepositoryProvider = BaseDynamicRepositoryProvider;
    this.InfoRepositoryProvider = InfoRepositoryProvider;
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
  }

  @Override
  public InfoListPresenter get() {
    // The constructor receives only the view. Every other dependency is still unset while the
    // constructor runs and is filled in by the steps below, so the constructor cannot rely on any
    // of them.
    InfoListPresenter instance = newInfoListPresenter(viewProvider.get());
    // Superclass members are filled first: BasePresenter's mApplication, then
    // injectSetupListeners. That call therefore runs with mApplication already set but before any
    // repository field is in place.
    BasePresenter_MembersInjector.injectMApplication(instance, ApplicationProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector
        .injectMBaseDynamicRepository(instance, BaseDynamicRepositoryProvider.get());
    // These are the same static setters that InfoListPresenter_MembersInjector.injectMembers uses,
    // so both paths leave an identical set of fields on the presenter.
    InfoListPresenter_MembersInjector
        .injectMInfoRepository(instance, InfoRepositoryProvider.get());
    InfoListPresenter_MembersInjector
        .injectMAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
    return instance;
  }

  public static InfoListPresenter_Factory create(
      Provider<InfoListContract.View> viewProvider, Provider<Application> ApplicationProvider,
      Provider<BaseDynamicRepository> BaseDynamicRepositoryProvider,
      Provider<InfoRepository> InfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider) {
    return new InfoListPresenter_Factory(
        viewProvider, 
        ApplicationProvider, 
        BaseDynamicRepositoryProvider, 
        InfoRepositoryProvider, 
        allAdvertListBeanGreenDaoProvider);
  }

  public static InfoListPresenter newInfoListPresenter(InfoListContract.View view) {
    return new InfoListPresenter(view);
  }
}
