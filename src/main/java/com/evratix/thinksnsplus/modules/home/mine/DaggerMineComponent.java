/*
 * Builds a MinePresenter on each inject call. The view comes from MinePresenterModule, and the
 * application and a BaseDynamicRepository come from the AppComponent. The Builder needs both the
 * module and the AppComponent before build, and member injection then runs in base-class-first
 * order.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires the mine page: a new presenter over the module's view, which it hands itself to.
 */
@DaggerGenerated
public final class DaggerMineComponent implements MineComponent {
  private final MinePresenterModule minePresenterModule;

  private final AppComponent appComponent;

  private DaggerMineComponent(MinePresenterModule minePresenterModule, AppComponent appComponent) {
    this.minePresenterModule = minePresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MineFragment fragment) {
    // Each call builds a fresh presenter and a fresh repository, and nothing is cached between
    // calls.
    injectMinePresenter(new MinePresenter(minePresenterModule.provideMineContractView()));
  }

  @CanIgnoreReturnValue
  private MinePresenter injectMinePresenter(MinePresenter instance) {
    // Base-class members go first: the application is set, then setupListeners runs, and only
    // after that is mBaseDynamicRepository set, so setupListeners runs while that field is still
    // unset. checkNotNullFromComponent throws if the AppComponent returns null.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  public static final class Builder {
    private MinePresenterModule minePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder minePresenterModule(MinePresenterModule minePresenterModule) {
      this.minePresenterModule = Preconditions.checkNotNull(minePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; the setters themselves throw
     * NullPointerException on a null argument.
     */
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(minePresenterModule, MinePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(minePresenterModule, appComponent);
    }
  }
}
