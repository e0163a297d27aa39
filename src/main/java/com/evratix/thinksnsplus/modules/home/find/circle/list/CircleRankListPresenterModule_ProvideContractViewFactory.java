/*
 * Supplies the contract view that CircleRankListPresenterModule provides, as a Dagger Factory, so
 * the component can give it to the presenter's constructor; get and the static provideContractView
 * both call the module on every request.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CircleRankListPresenterModule_ProvideContractViewFactory implements Factory<CircleRankListContract.View> {
  private final CircleRankListPresenterModule module;

  public CircleRankListPresenterModule_ProvideContractViewFactory(CircleRankListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CircleRankListContract.View get() {
    return provideContractView(module);
  }

  public static CircleRankListPresenterModule_ProvideContractViewFactory create(CircleRankListPresenterModule module) {
    return new CircleRankListPresenterModule_ProvideContractViewFactory(module);
  }

  public static CircleRankListContract.View provideContractView(CircleRankListPresenterModule instance) {
    // Dagger's check throws NullPointerException if the module returns null, so a missing view
    // fails here rather than later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
