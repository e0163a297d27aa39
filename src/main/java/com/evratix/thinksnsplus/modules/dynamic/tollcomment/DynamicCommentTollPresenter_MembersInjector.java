/*
 * Injects members into a DynamicCommentTollPresenter that has already been constructed, following
 * the same order the factory uses. injectMembers walks from the base presenter down: first the
 * Application field, then method injection, then the app-level repository, and finally the
 * presenter's own mDynamicRepository. Each call takes a value from every provider, so whether
 * instances are shared across calls depends on the scoping of the providers given to create.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicCommentTollPresenter_MembersInjector implements MembersInjector<DynamicCommentTollPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  private final Provider<BaseDynamicRepository> secondRepositoryProvider;

  public DynamicCommentTollPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<BaseDynamicRepository> secondRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
  }

  @Override
  public void injectMembers(DynamicCommentTollPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    // The two repository fields come from separate providers, so they hold the same object only if
    // those providers return one.
    injectBaseDynamicRepository(instance, secondRepositoryProvider.get());
  }

  public static MembersInjector<DynamicCommentTollPresenter> create(
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider,
      Provider<BaseDynamicRepository> secondRepositoryProvider) {
    return new DynamicCommentTollPresenter_MembersInjector(applicationProvider, repositoryProvider, secondRepositoryProvider);
  }

  /**
   * The annotation records the target field. injectBaseDynamicRepository assigns
   * mDynamicRepository directly, so that field must stay non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.tollcomment.DynamicCommentTollPresenter.mDynamicRepository")
  public static void injectBaseDynamicRepository(DynamicCommentTollPresenter instance,
      BaseDynamicRepository baseDynamicRepository) {
    instance.mDynamicRepository = baseDynamicRepository;
  }
}
