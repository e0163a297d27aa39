/*
 * Dagger factory for the view binding. Each get calls the module's provider method and throws if
 * it returns null. create only wraps the module, and nothing is called until get.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyCodePresenterModule_ProvideMyCodeContractViewFactory implements Factory<MyCodeContract.View> {
  private final MyCodePresenterModule module;

  public MyCodePresenterModule_ProvideMyCodeContractViewFactory(MyCodePresenterModule module) {
    this.module = module;
  }

  @Override
  public MyCodeContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideMyCodeContractView());
  }

  public static MyCodePresenterModule_ProvideMyCodeContractViewFactory create(MyCodePresenterModule module) {
    return new MyCodePresenterModule_ProvideMyCodeContractViewFactory(module);
  }
}
