/*
 * Supplies the bind-phone screen's view to the dependency graph by calling the module's
 * privodeView method, either through a Factory instance that keeps the module or through the
 * static proxy that other code calls without making a factory.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BindPhonePresenterModule_PrivodeViewFactory
    implements Factory<BindPhoneContract.View> {
  private final BindPhonePresenterModule module;

  public BindPhonePresenterModule_PrivodeViewFactory(BindPhonePresenterModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    return proxyPrivodeView(module);
  }

  public static BindPhonePresenterModule_PrivodeViewFactory create(
      BindPhonePresenterModule module) {
    return new BindPhonePresenterModule_PrivodeViewFactory(module);
  }

  public static BindPhoneContract.View proxyPrivodeView(BindPhonePresenterModule instance) {
    // A null return from the module's method is rejected here with an exception instead of being
    // handed on as the presenter's view.
    return Preconditions.checkNotNullFromProvides(instance.privodeView());
  }
}
