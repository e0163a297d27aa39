/*
 * Dagger factory that builds a SystemRepository in two steps. First it calls the constructor with
 * a ServiceManager and an Application. Then it injects the two advert DAO fields through
 * SystemRepository_MembersInjector's static setters. Each of the four providers is called once per
 * get(), so every get() builds a new repository unless a scoped provider wraps this factory.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SystemRepository and injects its advert DAOs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemRepository_Factory implements Factory<SystemRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  private final Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider;

  public SystemRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
    this.realAdvertListBeanGreenDaoProvider = realAdvertListBeanGreenDaoProvider;
  }

  // Constructs the instance, then sets its injected fields.
  @Override
  public SystemRepository get() {
    // Constructor arguments are resolved first. The DAO fields stay null until the next two lines,
    // so the constructor must not use them.
    SystemRepository instance = newInstance(serviceManagerProvider.get(), applicationProvider.get());
    SystemRepository_MembersInjector.injectAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
    SystemRepository_MembersInjector.injectRealAdvertListBeanGreenDao(instance, realAdvertListBeanGreenDaoProvider.get());
    return instance;
  }

  public static SystemRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    // create only stores the providers; none of them is called until get() runs.
    return new SystemRepository_Factory(serviceManagerProvider, applicationProvider, allAdvertListBeanGreenDaoProvider, realAdvertListBeanGreenDaoProvider);
  }

  // newInstance does constructor injection only. A repository built this way needs its DAO fields
  // set, as get() does, before getMallAdvertsFromServer runs.
  public static SystemRepository newInstance(ServiceManager serviceManager, Application application) {
    return new SystemRepository(serviceManager, application);
  }
}
