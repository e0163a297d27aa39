/*
 * Builds a complete BindPhonePresenter from four providers. get() first constructs the presenter
 * around the view, then sets members in a fixed order: the Application and the injectMethods call
 * from the BasePresenter level, the BaseDynamicRepository from the AppBasePresenter level, and
 * finally the presenter's own VertifyCodeRepository. Every get() call makes a new presenter and
 * asks each provider again, so whether repositories are shared depends on the providers passed to
 * create.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<BindPhoneContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  public BindPhonePresenter_Factory(
      Provider<BindPhoneContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.vertifyCodeRepositoryProvider = vertifyCodeRepositoryProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // The view is the only constructor argument, so it is the one dependency present while the
    // constructor runs; every other dependency is written afterwards and is still unset inside the
    // constructor.
    BindPhonePresenter instance = newBindPhonePresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // This step takes only the presenter and no provider value; it sits between the Application
    // and the repository fields, the same order used by the members injector and
    // DaggerBindPhoneComponent.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    BindPhonePresenter_MembersInjector.injectMVertifyCodeRepository(instance, vertifyCodeRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static BindPhonePresenter_Factory create(
      Provider<BindPhoneContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider) {
    return new BindPhonePresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, vertifyCodeRepositoryProvider);
  }

  /** Proxies {@link BindPhonePresenter#BindPhonePresenter(BindPhoneContract.View)}. */
  public static BindPhonePresenter newBindPhonePresenter(BindPhoneContract.View rootView) {
    return new BindPhonePresenter(rootView);
  }
}
