package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FollowFansListPresenterModule_ProvideFollowFansListContractViewFactory implements Factory<FollowFansListContract.View> {
  private final FollowFansListPresenterModule module;

  public FollowFansListPresenterModule_ProvideFollowFansListContractViewFactory(FollowFansListPresenterModule module) {
    this.module = module;
  }

  @Override
  public FollowFansListContract.View get() {
    return proxyProvideFollowFansListContractView(module);
  }

  public static FollowFansListPresenterModule_ProvideFollowFansListContractViewFactory create(FollowFansListPresenterModule module) {
    return new FollowFansListPresenterModule_ProvideFollowFansListContractViewFactory(module);
  }

  /**
   * Preconditions.f is applied to the module's view before it is returned to the graph.
   */
  public static FollowFansListContract.View proxyProvideFollowFansListContractView(FollowFansListPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
