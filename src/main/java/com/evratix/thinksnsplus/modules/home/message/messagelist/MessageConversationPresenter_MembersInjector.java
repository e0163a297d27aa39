/*
 * Fills the injectable members of a MessageConversationPresenter that already exists.
 * injectMembers follows the same order as the factory's get(): the Application, then the base
 * presenter's injected methods, then the BaseDynamicRepository, then the presenter's own
 * MessageConversationRepository. Every provider's get() is called on each injection. The static
 * injectMRepository is shared with MessageConversationPresenter_Factory, which calls it after it
 * constructs a presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageConversationPresenter_MembersInjector implements MembersInjector<MessageConversationPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<MessageConversationRepository> messageConversationRepositoryProvider;

  /**
   * No View provider is held here, because the view is a constructor argument and the presenter
   * passed to injectMembers has already been built.
   */
  public MessageConversationPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageConversationRepository> messageConversationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.messageConversationRepositoryProvider = messageConversationRepositoryProvider;
  }

  public static MembersInjector<MessageConversationPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageConversationRepository> messageConversationRepositoryProvider) {
    return new MessageConversationPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, messageConversationRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageConversationPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The order matters: base injected methods see the application but not yet either repository,
    // matching what the factory does.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMRepository(instance, messageConversationRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, so that field's name and
   * package must stay in line with the string.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationPresenter.mRepository")
  public static void injectMRepository(MessageConversationPresenter instance,
      MessageConversationRepository mRepository) {
    // Writes the field directly, so mRepository must stay non-private and visible from this
    // package.
    instance.mRepository = mRepository;
  }
}
