package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory implements Factory<CompleteAccountContract.View> {
  private final CompleteAccountPresenterModule module;

  public CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory(CompleteAccountPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompleteAccountContract.View get() {
    return provideView(module);
  }

  public static CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory create(CompleteAccountPresenterModule module) {
    return new CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory(module);
  }

  /**
   * Preconditions.f wraps the module's return value, so a null view passed to the module surfaces
   * here when the presenter is built rather than later inside the presenter.
   */
  public static CompleteAccountContract.View provideView(CompleteAccountPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
