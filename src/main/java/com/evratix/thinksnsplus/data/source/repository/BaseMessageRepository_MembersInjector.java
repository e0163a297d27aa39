/*
 * Fills the one injected field of a BaseMessageRepository. injectMembers reads a DAO from the
 * provider on each call and hands it to the static setter, which callers such as the factory can
 * also call directly with a DAO they already hold.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the chat group DAO of a BaseMessageRepository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMessageRepository_MembersInjector implements MembersInjector<BaseMessageRepository> {
  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public BaseMessageRepository_MembersInjector(Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  public static MembersInjector<BaseMessageRepository> create(Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new BaseMessageRepository_MembersInjector(chatGroupBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(BaseMessageRepository instance) {
    injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository.mChatGroupBeanGreenDao")
  public static void injectChatGroupBeanGreenDao(BaseMessageRepository instance, ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao) {
    // Writes the field directly, which works because the field has package access and this class
    // is in the same package; injecting an instance twice leaves it with the later DAO.
    instance.mChatGroupBeanGreenDao = chatGroupBeanGreenDao;
  }
}
