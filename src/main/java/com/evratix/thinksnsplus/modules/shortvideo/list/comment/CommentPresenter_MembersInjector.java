/*
 * Fills the injectable fields of a CommentPresenter from four providers: the application and the
 * dynamic repository are set through the base-class injectors, and the circle and upload
 * repositories are written directly into package-visible fields. injectMembers calls each
 * provider's get() once per injection, so a provider that builds new objects gives every presenter
 * its own repositories. The static helpers let a generated component set the same fields without
 * creating an injector instance.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public CommentPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<CommentPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new CommentPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, baseCircleRepositoryProvider, upLoadRepositoryProvider);
  }

  /**
   * Base-class fields come first, and injectSetup runs right after the application is set, before
   * the dynamic, circle and upload repositories are assigned, so those fields are still unset when
   * setup runs.
   */
  @Override
  public void injectMembers(CommentPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The BaseCircleRepository goes into a field named mBaseTopicRepository; the field name and
    // the type differ, and the signature annotation below records the field name.
    injectMBaseTopicRepository(instance, baseCircleRepositoryProvider.get());
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * The field is assigned from this class, so it cannot be private in CommentPresenter; renaming
   * it also means updating the string in this annotation.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentPresenter.mBaseTopicRepository")
  public static void injectMBaseTopicRepository(CommentPresenter instance,
      BaseCircleRepository mBaseTopicRepository) {
    instance.mBaseTopicRepository = mBaseTopicRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentPresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(CommentPresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }
}
