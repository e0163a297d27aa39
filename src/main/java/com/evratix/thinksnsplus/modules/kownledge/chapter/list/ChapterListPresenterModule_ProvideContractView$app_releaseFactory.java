package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChapterListPresenterModule_ProvideContractView$app_releaseFactory implements
        Factory<ChapterListContract.View> {
  private final ChapterListPresenterModule module;

  public ChapterListPresenterModule_ProvideContractView$app_releaseFactory(ChapterListPresenterModule module
) {
    this.module = module;

  }

  @Override
  public ChapterListContract.View get() {
    return provideContractView(module
);
  }

  public static ChapterListPresenterModule_ProvideContractView$app_releaseFactory create(ChapterListPresenterModule module
) {
    return new ChapterListPresenterModule_ProvideContractView$app_releaseFactory(module
);
  }

  public static ChapterListContract.View provideContractView(ChapterListPresenterModule instance
) {
    // Returns whatever the module gives through Preconditions.f; nothing is stored, so each call
    // asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
