/*
 * Fills the injectable fields of an already-built CirclePermissionPresenter. injectMembers sets
 * the inherited application and dynamic repository fields, runs the setup hook between them, and
 * then assigns the circle repository. The static injectCircleRepository is also called by the
 * factory and the component, so all three paths write that field the same way.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CirclePermissionPresenter_MembersInjector implements MembersInjector<CirclePermissionPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<BaseCircleRepository> circleRepositoryProvider;

  /**
   * The providers are only stored here; get() is called on each one during every injectMembers
   * call.
   */
  public CirclePermissionPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  public static MembersInjector<CirclePermissionPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider) {
    return new CirclePermissionPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, circleRepositoryProvider);
  }

  @Override
  public void injectMembers(CirclePermissionPresenter instance) {
    // Base-class fields are filled before the subclass field, in the same order the factory and
    // the component use.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectCircleRepository(instance, circleRepositoryProvider.get());
  }

  /**
   * Writes straight to the public field, replacing any repository already there.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.permission.CirclePermissionPresenter.mBaseCircleRepository")
  public static void injectCircleRepository(CirclePermissionPresenter instance,
      BaseCircleRepository circleRepository) {
    instance.mBaseCircleRepository = circleRepository;
  }
}
