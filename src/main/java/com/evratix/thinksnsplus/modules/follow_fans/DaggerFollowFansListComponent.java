/*
 * Builds the follow/fans list component from a FollowFansListPresenterModule and an AppComponent,
 * both required by the builder. On inject it creates a presenter factory and hands its result to
 * the fragment. Each dependency is passed as a provider lambda, so the repositories and local
 * stores are built from the AppComponent's application and service manager only when a lambda is
 * invoked.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires a FollowFansListFragment: its presenter from FollowFansListPresenter_Factory over the
 * module's view, set by FollowFansListFragment_MembersInjector.
 */
@DaggerGenerated
public final class DaggerFollowFansListComponent implements FollowFansListComponent {
  private final FollowFansListPresenterModule followFansListPresenterModule;

  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build after its checks.
   */
  private DaggerFollowFansListComponent(FollowFansListPresenterModule followFansListPresenterModule, AppComponent appComponent) {
    this.followFansListPresenterModule = followFansListPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FollowFansListFragment fragment) {
    // Nothing is cached in this component between inject calls; a fresh factory chain is built
    // each time. checkNotNullFromComponent fails if the AppComponent returns null, rather than
    // passing null into a store or repository.
    FollowFansListFragment_MembersInjector.create(FollowFansListPresenter_Factory.create(
        FollowFansListPresenterModule_ProvideFollowFansListContractViewFactory.create(followFansListPresenterModule),
        () -> Preconditions.checkNotNullFromComponent(appComponent.Application()),
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        () -> new FollowFansBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application())),
        () -> new FlushMessageBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application())),
        () -> new ActivitiesRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())))).injectMembers(fragment);
  }

  public static final class Builder {
    private FollowFansListPresenterModule followFansListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder followFansListPresenterModule(FollowFansListPresenterModule followFansListPresenterModule) {
      // A null module is rejected here at once rather than later at build time.
      this.followFansListPresenterModule = Preconditions.checkNotNull(followFansListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FollowFansListComponent build() {
      // build fails if either setter was never called; e.g. leaving out appComponent(...) throws
      // an error naming AppComponent.
      Preconditions.checkBuilderRequirement(followFansListPresenterModule, FollowFansListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFollowFansListComponent(followFansListPresenterModule, appComponent);
    }
  }
}
