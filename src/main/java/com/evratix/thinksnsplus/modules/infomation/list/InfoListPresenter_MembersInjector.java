/*
 * Fills the injected members of an InfoListPresenter that already exists, in the same order
 * InfoListPresenter_Factory.get uses after construction. First come the Application and the setup
 * listeners from BasePresenter, then the BaseDynamicRepository from AppBasePresenter, then the
 * presenter's own InfoRepository and advert DAO. The four providers are held from construction and
 * read again on each injectMembers call. The two static setters are the only code here that writes
 * the presenter's own fields, and the factory calls them too.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoListPresenter_MembersInjector implements MembersInjector<InfoListPresenter> {
  /**
   * Providers are held rather than resolved at construction, so a value is fetched only when
   * injectMembers runs, and fetched again on every later call.
   */
  private final Provider<Application> ApplicationProvider;

  private final Provider<BaseDynamicRepository> BaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> InfoRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  public InfoListPresenter_MembersInjector(
      Provider<Application> ApplicationProvider,
      Provider<BaseDynamicRepository> BaseDynamicRepositoryProvider,
      Provider<InfoRepository> InfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider) {
    this.ApplicationProvider = ApplicationProvider;
    this.BaseDynamicRepositoryProvider = BaseDynamicRepositoryProvider;
    this.InfoRepositoryProvider = InfoRepositoryProvider;
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
  }

  public static MembersInjector<InfoListPresenter> create(
      Provider<Application> ApplicationProvider,
      Provider<BaseDynamicRepository> BaseDynamicRepositoryProvider,
      Provider<InfoRepository> InfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider) {
    return new InfoListPresenter_MembersInjector(
        ApplicationProvider, 
        BaseDynamicRepositoryProvider, 
        InfoRepositoryProvider, 
        allAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(InfoListPresenter instance) {
    BasePresenter_MembersInjector.injectMApplication(instance, ApplicationProvider.get());
    // Placed after mApplication and before the repository fields, matching the factory, so
    // listener setup sees the same partly filled presenter on both paths.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector
        .injectMBaseDynamicRepository(instance, BaseDynamicRepositoryProvider.get());
    injectMInfoRepository(instance, InfoRepositoryProvider.get());
    injectMAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null InfoRepository coming from the
   * provider is stored as it is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.list.InfoListPresenter.mInfoRepository")
  public static void injectMInfoRepository(
      InfoListPresenter instance, InfoRepository mInfoRepository) {
    instance.mInfoRepository = mInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.list.InfoListPresenter.mAllAdvertListBeanGreenDao")
  public static void injectMAllAdvertListBeanGreenDao(
      InfoListPresenter instance,
      AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao) {
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDao;
  }
}
