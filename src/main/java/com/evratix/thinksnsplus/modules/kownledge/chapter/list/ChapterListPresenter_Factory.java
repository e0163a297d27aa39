/*
 * Builds a ChapterListPresenter around the view from viewProvider, then fills its members, taking
 * each from its stored provider. The order is the application, then the setup hook, then the base
 * dynamic repository, then the knowledge repository. create() and the constructor only store the
 * four providers, and newInstance() is the constructor alone.
 * ChapterListPresenter_MembersInjector.injectMembers applies the same member steps to a presenter
 * that already exists.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterListPresenter_Factory implements Factory<ChapterListPresenter> {
  private final Provider<ChapterListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterListPresenter_Factory(Provider<ChapterListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public ChapterListPresenter get() {
    // A new presenter is made on every call and none is kept here.
    // DaggerChapterListPresenterComponent gets a single instance by wrapping this factory in
    // DoubleCheck.
    ChapterListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs once the application is in place but before either repository has been assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // This goes through the injector's static helper, so both injection routes write the knowledge
    // repository field identically.
    ChapterListPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static ChapterListPresenter_Factory create(
      Provider<ChapterListContract.View> viewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterListPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * A presenter from here has only its view. The application, setup call and repositories come
   * only from a members injector or from get().
   */
  public static ChapterListPresenter newInstance(ChapterListContract.View rootView) {
    return new ChapterListPresenter(rootView);
  }

  }
