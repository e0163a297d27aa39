/*
 * Build needs both the presenter module and the app component before it succeeds. Each inject
 * builds one presenter: the view comes from the module's provider factory. The application, a
 * BaseDynamicRepository and a ReportRepository come from lambdas over the app component, and each
 * repository is new and built over the app component's service manager.
 */
package com.evratix.thinksnsplus.modules.report;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires a ReportActivity: its presenter from ReportPresenter_Factory over the module's view.
 */
@DaggerGenerated
public final class DaggerReportComponent implements ReportComponent {
  private final ReportPresenterModule reportPresenterModule;

  private final AppComponent appComponent;

  private DaggerReportComponent(ReportPresenterModule reportPresenterModule, AppComponent appComponent) {
    this.reportPresenterModule = reportPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReportPresenter reportPresenter() {
    // The lambdas serve as providers, and a null from the app component fails through
    // checkNotNullFromComponent.
    return ReportPresenter_Factory.create(
        ReportPresenterModule_ProvideFeedBackContractViewFactory.create(reportPresenterModule),
        () -> Preconditions.checkNotNullFromComponent(appComponent.Application()),
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        () -> new ReportRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()))).get();
  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  @CanIgnoreReturnValue
  private ReportActivity injectReportActivity(ReportActivity instance) {
    // The presenter is set on the activity before inject returns.
    BaseActivity_MembersInjector.injectPresenter(instance, reportPresenter());
    return instance;
  }

  public static final class Builder {
    private ReportPresenterModule reportPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder reportPresenterModule(ReportPresenterModule reportPresenterModule) {
      // Passing null to a setter throws at once.
      this.reportPresenterModule = Preconditions.checkNotNull(reportPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReportComponent build() {
      // build throws, naming the missing type, if a setter was skipped.
      Preconditions.checkBuilderRequirement(reportPresenterModule, ReportPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReportComponent(reportPresenterModule, appComponent);
    }
  }
}
