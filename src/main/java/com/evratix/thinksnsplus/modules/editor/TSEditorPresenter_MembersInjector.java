/*
 * Injects fields into an existing TSEditorPresenter in this order: the Application, the base
 * presenter methods, the base dynamic repository, then the upload repository. The providers are
 * stored at construction and each is read once per injectMembers call.
 * TSEditorPresenter_Factory.get repeats these steps and calls the static injectMUpLoadRepository
 * here for its last one, so changing that setter affects both paths.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TSEditorPresenter_MembersInjector implements MembersInjector<TSEditorPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public TSEditorPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<TSEditorPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new TSEditorPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(TSEditorPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * Public and static so the factory can set the field on a presenter it built itself; the value
   * is assigned as given, with no null check here.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.editor.TSEditorPresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(TSEditorPresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }
}
