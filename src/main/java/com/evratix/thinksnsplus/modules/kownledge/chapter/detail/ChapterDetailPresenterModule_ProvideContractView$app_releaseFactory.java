package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the chapter detail view from a single module instance held for the factory's lifetime.
 */
@DaggerGenerated
public final class ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory implements
        Factory<ChapterDetailContract.View> {
  private final ChapterDetailPresenterModule module;

  public ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(ChapterDetailPresenterModule module
) {
    this.module = module;

  }

  @Override
  public ChapterDetailContract.View get() {
    // Delegates to the static form so callers with a module in hand can get the view without a
    // factory instance.
    return provideContractView(module
);
  }

  public static ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory create(ChapterDetailPresenterModule module
) {
    return new ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(module
);
  }

  public static ChapterDetailContract.View provideContractView(ChapterDetailPresenterModule instance
) {
    // Builds the view by asking the module directly and passes the result through Preconditions.f
    // before handing it out; nothing is stored here, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
