/*
 * Creates a UserInfoPresenter for Dagger, pulling each dependency from its provider on every get
 * call. Because every get builds a new presenter, each instance receives whatever its providers
 * return at that moment, and sharing depends on how those providers are scoped. The view is the
 * only constructor argument. All other dependencies are set afterwards, in the fixed order shown,
 * so none of them is usable from inside the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserInfoPresenter over the view, then sets the application, runs the setup and sets the
 * repositories and the tag cache.
 */
@DaggerGenerated
public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  public UserInfoPresenter_Factory(Provider<UserInfoContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.userTagBeanGreenDaoProvider = userTagBeanGreenDaoProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // The view must exist first because the presenter's super constructor takes it. Everything
    // below is assigned to the finished object.
    UserInfoPresenter instance = new UserInfoPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the application is set and before the repositories are assigned, so that step can
    // rely on the application but not on the repositories.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Plain field writes work because the presenter's injected fields are package-private and this
    // class lives in the same package.
    instance.mUpLoadRepository = upLoadRepositoryProvider.get();
    instance.mShopRepository = shopRepositoryProvider.get();
    instance.mUserTagBeanGreenDao = userTagBeanGreenDaoProvider.get();
    return instance;
  }

  /**
   * Static entry point that stores the six providers without calling any of them; nothing is built
   * until get.
   */
  public static UserInfoPresenter_Factory create(Provider<UserInfoContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    return new UserInfoPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider,
        upLoadRepositoryProvider, shopRepositoryProvider, userTagBeanGreenDaoProvider);
  }
}
