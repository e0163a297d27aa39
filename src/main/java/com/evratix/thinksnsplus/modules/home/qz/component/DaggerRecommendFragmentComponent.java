/*
 * Injects a RecommendFragment using an AppComponent, which the builder requires. Each inject call
 * wraps the component's service manager in a fresh RecommendRepository and assigns it to the
 * fragment's field.
 */
package com.evratix.thinksnsplus.modules.home.qz.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.RecommendRepository;
import com.evratix.thinksnsplus.modules.home.qz.RecommendFragment;
import com.evratix.thinksnsplus.modules.home.qz.RecommendFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRecommendFragmentComponent implements RecommendFragmentComponent {
  private final AppComponent appComponent;

  private DaggerRecommendFragmentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RecommendFragment recommendFragment) {
    injectRecommendFragment(recommendFragment);
  }

  @CanIgnoreReturnValue
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    RecommendFragment_MembersInjector.injectMRecommendRepository(instance, provideRecommendRepository());
    return instance;
  }

  /**
   * Nothing is cached, so two fragments injected by the same component get separate repositories.
   * A null service manager from the AppComponent throws a NullPointerException here.
   */
  private RecommendRepository provideRecommendRepository() {
    return new RecommendRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument is rejected at once with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecommendFragmentComponent build() {
      // Throws IllegalStateException if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendFragmentComponent(appComponent);
    }

    private Builder() {
    }
  }
}
