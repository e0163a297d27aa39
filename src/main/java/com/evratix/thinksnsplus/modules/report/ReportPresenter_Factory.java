/*
 * Builds a ReportPresenter by constructor injection of the view, then sets the context, the base
 * dynamic repository and the report repository on it. Every get call asks each provider again and
 * returns a new presenter. Whether those dependencies are shared between presenters therefore
 * depends on the providers passed in.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<ReportContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  public ReportPresenter_Factory(Provider<ReportContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public ReportPresenter get() {
    // Fields are set only after the constructor returns, in the same order as
    // ReportPresenter_MembersInjector.injectMembers: context, then injectMethods, then the dynamic
    // repository, then the report repository. Code run from the constructor cannot rely on any of
    // them.
    ReportPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    ReportPresenter_MembersInjector.injectMReportRepository(instance, reportRepositoryProvider.get());
    return instance;
  }

  public static ReportPresenter_Factory create(Provider<ReportContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    return new ReportPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, reportRepositoryProvider);
  }

  /**
   * Runs only the constructor step, so an instance from here has none of its injected fields set.
   */
  public static ReportPresenter newInstance(ReportContract.View rootView) {
    return new ReportPresenter(rootView);
  }
}
