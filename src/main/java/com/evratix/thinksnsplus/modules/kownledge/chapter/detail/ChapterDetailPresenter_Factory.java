/*
 * Builds a ChapterDetailPresenter around the view from viewProvider, then fills its remaining
 * members, taking each value fresh from the matching stored provider. The order is the application
 * first, then the setup hook, then the base dynamic repository, then the knowledge repository.
 * create() and the constructor only keep the four providers. newInstance() is the bare constructor
 * call with no member injection. ChapterDetailPresenter_MembersInjector.injectMembers repeats the
 * same member steps for a presenter that already exists.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterDetailPresenter_Factory implements Factory<ChapterDetailPresenter> {
  private final Provider<ChapterDetailContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterDetailPresenter_Factory(Provider<ChapterDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public ChapterDetailPresenter get() {
    // Every call constructs a new presenter and nothing here keeps it, so getting one shared
    // instance depends on the wrapper around this factory, such as the DoubleCheck provider in
    // DaggerChapterDetailComponent.
    ChapterDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the application is assigned but before either repository is set, so neither
    // repository field holds its injected value yet while setup runs.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The knowledge repository is set through the members injector's static helper, so the factory
    // and the injector write that field in the same way.
    ChapterDetailPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static ChapterDetailPresenter_Factory create(
      Provider<ChapterDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterDetailPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Runs only the constructor: a presenter made here has no application, no setup call and no
   * repositories until a members injector is applied to it.
   */
  public static ChapterDetailPresenter newInstance(ChapterDetailContract.View rootView) {
    return new ChapterDetailPresenter(rootView);
  }

  }
