/*
 * Dagger factory for the RxErrorHandler binding. It keeps the module and an Application provider.
 * On each get it pulls the Application and calls provideRxErrorHandler through the static helper,
 * which rejects a null result.
 */
package com.evratix.common.dagger.module;

import android.app.Application;

import com.evratix.rxerrorhandler.RxErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final HttpClientModule module;
  private final Provider<Application> applicationProvider;

  public HttpClientModule_ProRxErrorHandlerFactory(
      HttpClientModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxErrorHandler get() {
    // The Application is fetched when get runs rather than at construction, so the provider is
    // resolved only when an error handler is requested.
    return provideRxErrorHandler(module, applicationProvider.get());
  }

  public static HttpClientModule_ProRxErrorHandlerFactory create(
      HttpClientModule module, Provider<Application> applicationProvider) {
    return new HttpClientModule_ProRxErrorHandlerFactory(module, applicationProvider);
  }

  /**
   * The static form lets a component pass an Application it already holds, skipping the provider.
   */
  public static RxErrorHandler provideRxErrorHandler(
      HttpClientModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideRxErrorHandler(application));
  }
}
