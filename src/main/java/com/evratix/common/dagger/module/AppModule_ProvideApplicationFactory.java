/*
 * Dagger factory that turns AppModule.provideApplication into a Factory. Both get and the static
 * provideApplication call the module. checkNotNullFromProvides stops a null result at this point.
 */
package com.evratix.common.dagger.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppModule module) {
    // If the module was constructed with a null Application, this throws a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.provideApplication());
  }
}
