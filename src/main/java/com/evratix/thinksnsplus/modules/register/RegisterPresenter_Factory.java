/*
 * Each get builds a new RegisterPresenter and calls every provider once. The constructor receives
 * the view. Then members are injected in order: the base presenter's application and listener
 * setup, then AppBasePresenter's dynamic repository, then the presenter's own three fields.
 */
package com.evratix.thinksnsplus.modules.register;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Feeds the constructor argument; the other providers feed member injection after construction.
   */
  private final Provider<RegisterContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  private final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

  public RegisterPresenter_Factory(Provider<RegisterContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.vertifyCodeRepositoryProvider = vertifyCodeRepositoryProvider;
    this.feedTypeGreenDaoProvider = feedTypeGreenDaoProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The view is taken first because member injection needs a built instance.
    RegisterPresenter instance = new RegisterPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Goes through AppBasePresenter's injector because that field is declared on the parent class.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Plain field writes work because these three fields are package-private in the package this
    // factory shares.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
    instance.mVertifyCodeRepository = vertifyCodeRepositoryProvider.get();
    instance.mFeedTypeGreenDao = feedTypeGreenDaoProvider.get();
    return instance;
  }

  /**
   * Only stores the six providers; none of them is called until get.
   */
  public static RegisterPresenter_Factory create(Provider<RegisterContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider) {
    return new RegisterPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider,
        userInfoRepositoryProvider, vertifyCodeRepositoryProvider, feedTypeGreenDaoProvider);
  }
}
