/*
 * Fills the injected fields of an existing MyFriendsListPresenter from three providers without
 * constructing it. injectMembers fetches each dependency through its provider at injection time
 * and passes it first to the base-class injectors, then sets this presenter's own friends
 * repository field. Other code can call the static injectMBaseFriendsRepository to set that single
 * field directly.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyFriendsListPresenter_MembersInjector implements MembersInjector<MyFriendsListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> friendsRepositoryProvider;

  public MyFriendsListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseFriendsRepository> friendsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  public static MembersInjector<MyFriendsListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseFriendsRepository> friendsRepositoryProvider) {
    return new MyFriendsListPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, friendsRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFriendsListPresenter instance) {
    // Order follows the class hierarchy: BasePresenter members first, then AppBasePresenter's,
    // then this presenter's own field. Each provider's get() runs once per injectMembers call, so
    // a call injects whatever instance the provider returns at that moment.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectMBaseFriendsRepository(instance, friendsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay accessible from this package; the annotation
   * records which field this setter targets.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.mine.friends.MyFriendsListPresenter.mBaseFriendsRepository")
  public static void injectMBaseFriendsRepository(MyFriendsListPresenter instance,
      BaseFriendsRepository mBaseFriendsRepository) {
    instance.mBaseFriendsRepository = mBaseFriendsRepository;
  }
}
