/*
 * Builds a BaseMessageRepository for Dagger in two steps: newInstance runs the constructor with a
 * ServiceManager, then the members injector writes the chat group DAO into the field. get reads
 * each provider on every call, so the factory itself returns a new repository each time.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BaseMessageRepository and injects its chat group DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMessageRepository_Factory implements Factory<BaseMessageRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public BaseMessageRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  // Constructs the instance, then sets its injected fields.
  @Override
  public BaseMessageRepository get() {
    BaseMessageRepository instance = newInstance(serviceManagerProvider.get());
    // The DAO is a field, not a constructor argument, so it can only be set after construction;
    // skipping this step leaves it null.
    BaseMessageRepository_MembersInjector.injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    return instance;
  }

  public static BaseMessageRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new BaseMessageRepository_Factory(serviceManagerProvider, chatGroupBeanGreenDaoProvider);
  }

  // Static so callers that already hold a ServiceManager can build an instance without a provider;
  // it does not perform field injection.
  public static BaseMessageRepository newInstance(ServiceManager serviceManager) {
    return new BaseMessageRepository(serviceManager);
  }
}
