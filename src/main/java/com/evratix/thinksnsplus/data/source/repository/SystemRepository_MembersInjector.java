/*
 * Dagger members injector that fills SystemRepository's two package-private @Inject DAO fields.
 * injectMembers takes one instance from each provider and passes it to the static setters. The
 * factory also calls those setters directly with values it has already obtained. Injection happens
 * after construction, so the fields are null until it runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the two advert DAOs of a SystemRepository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemRepository_MembersInjector implements MembersInjector<SystemRepository> {
  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  private final Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider;

  public SystemRepository_MembersInjector(Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
    this.realAdvertListBeanGreenDaoProvider = realAdvertListBeanGreenDaoProvider;
  }

  // Returns the MembersInjector interface type, so callers depend on the interface rather than on
  // this class.
  public static MembersInjector<SystemRepository> create(Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    return new SystemRepository_MembersInjector(allAdvertListBeanGreenDaoProvider, realAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(SystemRepository instance) {
    // Each provider is called once per injectMembers call, so with unscoped providers every call
    // may supply fresh DAOs.
    injectAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
    injectRealAdvertListBeanGreenDao(instance, realAdvertListBeanGreenDaoProvider.get());
  }

  // The annotation records, by fully qualified name, which field this setter writes. The direct
  // field access works because the field is package-private and this class is in the same package.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.SystemRepository.mAllAdvertListBeanGreenDao")
  public static void injectAllAdvertListBeanGreenDao(SystemRepository instance, AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDao) {
    instance.mAllAdvertListBeanGreenDao = allAdvertListBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.SystemRepository.mRealAdvertListBeanGreenDao")
  public static void injectRealAdvertListBeanGreenDao(SystemRepository instance, RealAdvertListBeanGreenDaoImpl realAdvertListBeanGreenDao) {
    instance.mRealAdvertListBeanGreenDao = realAdvertListBeanGreenDao;
  }
}
