/*
 * Builds a fully injected MessageConversationPresenter on each get() call. It holds one Provider
 * per dependency, calls the view-taking constructor, and then fills the remaining members in a
 * fixed order. Application comes first, then the base presenter's injected methods, then the
 * BaseDynamicRepository, and last the presenter's own MessageConversationRepository. The static
 * create and newMessageConversationPresenter helpers let callers build the factory, or a bare
 * presenter, without going through get().
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageConversationPresenter_Factory implements Factory<MessageConversationPresenter> {
  private final Provider<MessageConversationContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<MessageConversationRepository> messageConversationRepositoryProvider;

  public MessageConversationPresenter_Factory(
      Provider<MessageConversationContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageConversationRepository> messageConversationRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.messageConversationRepositoryProvider = messageConversationRepositoryProvider;
  }

  @Override
  public MessageConversationPresenter get() {
    // Nothing here caches the result, so every get() call constructs a new presenter and calls
    // get() on each of the four providers again.
    MessageConversationPresenter instance = newMessageConversationPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Injected methods run after the application field is set but before either repository is
    // assigned, so those methods cannot rely on mBaseDynamicRepository or mRepository being
    // non-null.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Reuses the static setter from MessageConversationPresenter_MembersInjector, so field
    // injection for mRepository happens in one place whether the presenter is built here or
    // injected later.
    MessageConversationPresenter_MembersInjector.injectMRepository(instance, messageConversationRepositoryProvider.get());
    return instance;
  }

  public static MessageConversationPresenter_Factory create(
      Provider<MessageConversationContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageConversationRepository> messageConversationRepositoryProvider) {
    return new MessageConversationPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, messageConversationRepositoryProvider);
  }

  /**
   * Only calls the constructor; a presenter obtained this way has none of the four injected
   * members until a members injector is run on it.
   */
  public static MessageConversationPresenter newMessageConversationPresenter(
      MessageConversationContract.View view) {
    return new MessageConversationPresenter(view);
  }
}
