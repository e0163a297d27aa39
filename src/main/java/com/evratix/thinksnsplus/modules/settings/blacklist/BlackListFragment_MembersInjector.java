/*
 * Writes a BlackListPresenter into the fragment's mBlackListPresenter field through one static
 * method. The private constructor keeps the class from being instantiated, and the annotation
 * names the target field.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class BlackListFragment_MembersInjector {

  private BlackListFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.settings.blacklist.BlackListFragment.mBlackListPresenter")
  public static void injectPresenter(BlackListFragment instance, BlackListPresenter presenter) {
    instance.mBlackListPresenter = presenter;
  }
}
