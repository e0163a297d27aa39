/*
 * Supplies the permission screen's view by asking the CirclePermissionPresenterModule for it. The
 * component calls the static provideView directly, while get() serves callers that need a Factory,
 * and both paths go through provideView.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CirclePermissionPresenterModule_ProvideViewFactory implements Factory<CirclePermissionContract.View> {
  private final CirclePermissionPresenterModule module;

  public CirclePermissionPresenterModule_ProvideViewFactory(CirclePermissionPresenterModule module) {
    this.module = module;
  }

  @Override
  public CirclePermissionContract.View get() {
    return provideView(module);
  }

  public static CirclePermissionPresenterModule_ProvideViewFactory create(CirclePermissionPresenterModule module) {
    return new CirclePermissionPresenterModule_ProvideViewFactory(module);
  }

  public static CirclePermissionContract.View provideView(CirclePermissionPresenterModule instance) {
    // Throws if the module returns a null view, so a misconfigured module fails at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
