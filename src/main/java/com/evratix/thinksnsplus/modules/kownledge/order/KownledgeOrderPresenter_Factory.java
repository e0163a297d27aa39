/*
 * Creates a KownledgeOrderPresenter from four providers. The constructor receives only the view.
 * After that, the application is set, a setup call runs, and the dynamic repository and then the
 * knowledge repository are injected, in that order. The order component wraps this factory in
 * DoubleCheck, so there get() runs once per component instance.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeOrderPresenter_Factory implements Factory<KownledgeOrderPresenter> {
  private final Provider<KownledgeOrderContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownledgeOrderPresenter_Factory(Provider<KownledgeOrderContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public KownledgeOrderPresenter get() {
    // Superclass members come first: BasePresenter's application is set and then its setup method
    // runs. Only afterwards are AppBasePresenter's and this class's repositories assigned, so
    // whatever setup does cannot yet use either repository.
    KownledgeOrderPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    KownledgeOrderPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static KownledgeOrderPresenter_Factory create(
      Provider<KownledgeOrderContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeOrderPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Static, so a caller can build a presenter from a view alone and inject the remaining members
   * separately, as get() does.
   */
  public static KownledgeOrderPresenter newInstance(KownledgeOrderContract.View view) {
    return new KownledgeOrderPresenter(view);
  }
}
