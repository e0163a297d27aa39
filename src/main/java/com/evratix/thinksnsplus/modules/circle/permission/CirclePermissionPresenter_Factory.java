/*
 * Creates CirclePermissionPresenter instances for callers that work through providers. get() takes
 * the view from its provider and constructs the presenter. It then sets the application, runs the
 * setup hook, sets the dynamic repository and finally the circle repository, asking each provider
 * anew on every call. The static newInstance only constructs the presenter, so callers that use
 * it, such as the permission component, must run the same field steps themselves.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CirclePermissionPresenter_Factory implements Factory<CirclePermissionPresenter> {
  private final Provider<CirclePermissionContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<BaseCircleRepository> circleRepositoryProvider;

  public CirclePermissionPresenter_Factory(
      Provider<CirclePermissionContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  @Override
  public CirclePermissionPresenter get() {
    // Only the view goes through the constructor; every other dependency is field-injected
    // afterwards and is null while the constructor runs.
    CirclePermissionPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // The subclass's circle repository is set last, after the fields inherited from the base
    // presenter classes.
    CirclePermissionPresenter_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
    return instance;
  }

  public static CirclePermissionPresenter_Factory create(
      Provider<CirclePermissionContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider) {
    return new CirclePermissionPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, circleRepositoryProvider);
  }

  public static CirclePermissionPresenter newInstance(CirclePermissionContract.View rootView) {
    return new CirclePermissionPresenter(rootView);
  }
}
