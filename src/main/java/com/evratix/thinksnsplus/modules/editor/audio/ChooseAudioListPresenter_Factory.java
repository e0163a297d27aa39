/*
 * Creates a ChooseAudioListPresenter with its view passed to the constructor, then sets the
 * Application, runs the base method injection and sets the base dynamic repository. Unlike the
 * editor presenter, this one has no field of its own to inject, so injection stops at the base
 * classes. Every get() builds a new instance, and the audio list component wraps this factory in
 * DoubleCheck to keep a single one.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseAudioListPresenter_Factory implements Factory<ChooseAudioListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChooseAudioListContract.View> viewProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * The view comes first to match the presenter's constructor, even though the fields are declared
   * in a different order; create passes the arguments in this same order.
   */
  public ChooseAudioListPresenter_Factory(Provider<ChooseAudioListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public ChooseAudioListPresenter get() {
    // The view has to be fetched first because it is the constructor argument, and field injection
    // can only follow construction.
    ChooseAudioListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static ChooseAudioListPresenter_Factory create(
      Provider<ChooseAudioListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new ChooseAudioListPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  public static ChooseAudioListPresenter newInstance(ChooseAudioListContract.View view) {
    return new ChooseAudioListPresenter(view);
  }
}
