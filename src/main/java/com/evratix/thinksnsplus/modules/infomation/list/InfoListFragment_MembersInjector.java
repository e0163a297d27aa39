/*
 * Sets InfoListFragment's mInfoListPresenter by direct assignment, so that field must be reachable
 * from this package. injectMembers pulls a value from the held provider on each call, while the
 * static injectMInfoListPresenter takes a presenter that has already been obtained, which is the
 * form DaggerInfoListComponent uses.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoListFragment_MembersInjector implements MembersInjector<InfoListFragment> {
  private final Provider<InfoListPresenter> mInfoListPresenterProvider;

  public InfoListFragment_MembersInjector(Provider<InfoListPresenter> mInfoListPresenterProvider) {
    this.mInfoListPresenterProvider = mInfoListPresenterProvider;
  }

  public static MembersInjector<InfoListFragment> create(
      Provider<InfoListPresenter> mInfoListPresenterProvider) {
    return new InfoListFragment_MembersInjector(mInfoListPresenterProvider);
  }

  @Override
  public void injectMembers(InfoListFragment instance) {
    instance.mInfoListPresenter = mInfoListPresenterProvider.get();
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment.mInfoListPresenter")
  public static void injectMInfoListPresenter(
      InfoListFragment instance, InfoListPresenter mInfoListPresenter) {
    instance.mInfoListPresenter = mInfoListPresenter;
  }
}
