/*
 * Sets the presenter on an existing ChapterListFragment. injectMembers takes one presenter from
 * the stored provider and writes it into mKownledgeListPresenter through the static helper.
 * DaggerChapterListPresenterComponent calls that same helper directly.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterListFragment_MembersInjector implements MembersInjector<ChapterListFragment> {
  private final Provider<ChapterListPresenter> presenterProvider;

  public ChapterListFragment_MembersInjector(Provider<ChapterListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChapterListFragment> create(
      Provider<ChapterListPresenter> presenterProvider) {
    return new ChapterListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChapterListFragment instance) {
    // Each call reads the provider again, so whether fragments share one presenter depends on the
    // provider passed to create.
    injectKownledgeListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment.mKownledgeListPresenter")
  public static void injectKownledgeListPresenter(ChapterListFragment instance,
      ChapterListPresenter kownledgeListPresenter) {
    instance.mKownledgeListPresenter = kownledgeListPresenter;
  }
}
