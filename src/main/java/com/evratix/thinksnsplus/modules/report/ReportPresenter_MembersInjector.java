/*
 * Fills the injected fields of an already built ReportPresenter from three providers, in the same
 * order that ReportPresenter_Factory.get uses after construction. Its static
 * injectMReportRepository is also what the factory calls to set mReportRepository, so both paths
 * assign that field the same way.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  public ReportPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public void injectMembers(ReportPresenter instance) {
    // Each call pulls values from the providers again, so injecting the same presenter twice may
    // replace its fields with different instances when the providers are unscoped.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectMReportRepository(instance, reportRepositoryProvider.get());
  }

  public static MembersInjector<ReportPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    return new ReportPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, reportRepositoryProvider);
  }

  /**
   * The annotation names the exact field this method writes; the method only assigns, so a null
   * repository is stored as is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.report.ReportPresenter.mReportRepository")
  public static void injectMReportRepository(ReportPresenter instance,
      ReportRepository mReportRepository) {
    instance.mReportRepository = mReportRepository;
  }
}
