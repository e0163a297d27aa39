/*
 * Assembles the circle list screen. Each inject call builds a MineCircleListPresenter over the
 * module's view, fills its application, dynamic repository and circle repository from the
 * AppComponent, and hands it to the activity. The Builder needs both the module and the
 * AppComponent before build.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires a MineCircleListActivity: a new presenter over the module's view on every inject call.
 */
@DaggerGenerated
public final class DaggerMineCircleListComponent implements MineCircleListComponent {
  private final MineCircleListPresenterModule mineCircleListPresenterModule;

  private final AppComponent appComponent;

  private DaggerMineCircleListComponent(MineCircleListPresenterModule mineCircleListPresenterModule, AppComponent appComponent) {
    this.mineCircleListPresenterModule = mineCircleListPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MineCircleListActivity activity) {
    // checkNotNullFromProvides throws if the module yields null, which happens when the activity's
    // container fragment was null when the module was made.
    MineCircleListPresenter presenter = new MineCircleListPresenter(
        Preconditions.checkNotNullFromProvides(mineCircleListPresenterModule.provideMineCircleListContractView()));
    // Base-class members go first, so setupListeners runs before either repository is set.
    BasePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(presenter);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    // Set directly because the field is visible within this package. It gets its own repository
    // over the same service manager as the dynamic repository.
    presenter.mBaseCircleRepository = new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    // Only at this point does the activity receive the presenter, with all its members set.
    BaseActivity_MembersInjector.injectPresenter(activity, presenter);
  }

  public static final class Builder {
    private MineCircleListPresenterModule mineCircleListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineCircleListPresenterModule(MineCircleListPresenterModule mineCircleListPresenterModule) {
      this.mineCircleListPresenterModule = Preconditions.checkNotNull(mineCircleListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing module or component if a setter was skipped.
     */
    public MineCircleListComponent build() {
      Preconditions.checkBuilderRequirement(mineCircleListPresenterModule, MineCircleListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineCircleListComponent(mineCircleListPresenterModule, appComponent);
    }
  }
}
