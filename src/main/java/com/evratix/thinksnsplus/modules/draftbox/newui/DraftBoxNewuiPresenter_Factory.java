/*
 * Factory that builds a new DraftBoxNewuiPresenter each time get is called. It constructs the
 * presenter from the view provider, then injects the application, calls the injected methods, and
 * sets the dynamic repository. Each value is read from its provider at that moment.
 */
package com.evratix.thinksnsplus.modules.draftbox.newui;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DraftBoxNewuiPresenter_Factory implements Factory<DraftBoxNewuiPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DraftBoxNewuiContract.View> viewProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * The view provider comes first as a parameter, even though it is declared second as a field;
   * create uses the same order.
   */
  public DraftBoxNewuiPresenter_Factory(Provider<DraftBoxNewuiContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public DraftBoxNewuiPresenter get() {
    // Construction, then the BasePresenter members, then the AppBasePresenter repository, matching
    // the class hierarchy. Each get call reads fresh values from the providers.
    DraftBoxNewuiPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static DraftBoxNewuiPresenter_Factory create(
      Provider<DraftBoxNewuiContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new DraftBoxNewuiPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  /**
   * Only calls the constructor; the application, the injected methods and the repository are set
   * only by get.
   */
  public static DraftBoxNewuiPresenter newInstance(DraftBoxNewuiContract.View view) {
    return new DraftBoxNewuiPresenter(view);
  }
}
