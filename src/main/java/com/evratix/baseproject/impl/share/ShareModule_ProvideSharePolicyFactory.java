/*
 * Dagger factory that obtains the SharePolicy from ShareModule on each get() and fails with
 * NullPointerException if the module returns null.
 */
package com.evratix.baseproject.impl.share;

import com.evratix.baseproject.share.SharePolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShareModule_ProvideSharePolicyFactory implements Factory<SharePolicy> {
  private final ShareModule module;

  public ShareModule_ProvideSharePolicyFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public SharePolicy get() {
    return provideSharePolicy(module);
  }

  public static ShareModule_ProvideSharePolicyFactory create(ShareModule module) {
    return new ShareModule_ProvideSharePolicyFactory(module);
  }

  /**
   * Static form of get(). It calls the module's provider directly, so each call creates a new
   * UmengSharePolicyImpl.
   */
  public static SharePolicy provideSharePolicy(ShareModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSharePolicy());
  }
}
