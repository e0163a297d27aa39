/*
 * Builds a fully injected TSEditorPresenter: the view goes in through the constructor, and the
 * Application and two repositories are then set as fields. Every get() makes a new presenter and
 * calls each provider once. Caching is left to the caller, as the editor component does with
 * DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TSEditorPresenter_Factory implements Factory<TSEditorPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<TSEditorContract.View> viewProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  /**
   * The view provider comes first to match the presenter's constructor argument; create and every
   * caller must pass the arguments in this same order.
   */
  public TSEditorPresenter_Factory(Provider<TSEditorContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  @Override
  public TSEditorPresenter get() {
    // The view is fetched first because it is the constructor argument. The field steps after it
    // match TSEditorPresenter_MembersInjector.injectMembers, so both paths leave the presenter in
    // the same state, with base fields set before the upload repository.
    TSEditorPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    TSEditorPresenter_MembersInjector.injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static TSEditorPresenter_Factory create(Provider<TSEditorContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new TSEditorPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
  }

  /**
   * Constructs the presenter only; none of the injected fields are set, so a presenter made here
   * alone has no Application or repositories.
   */
  public static TSEditorPresenter newInstance(TSEditorContract.View view) {
    return new TSEditorPresenter(view);
  }
}
