/*
 * Assigns a RecommendRepository, taken from a provider, to a RecommendFragment's repository field
 * when injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.home.qz;

import com.evratix.thinksnsplus.data.source.repository.RecommendRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendRepository> repositoryProvider;

  public RecommendFragment_MembersInjector(Provider<RecommendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<RecommendRepository> repositoryProvider) {
    return new RecommendFragment_MembersInjector(repositoryProvider);
  }

  /**
   * The provider is asked anew on each injection. DaggerRecommendFragmentComponent skips this
   * path: it calls the static setter with a repository it built itself.
   */
  @Override
  public void injectMembers(RecommendFragment instance) {
    injectMRecommendRepository(instance, repositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the field must be visible from this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qz.RecommendFragment.mRecommendRepository")
  public static void injectMRecommendRepository(RecommendFragment instance,
      RecommendRepository mRecommendRepository) {
    instance.mRecommendRepository = mRecommendRepository;
  }
}
