/*
 * Dagger factory for CommentRepository: get reads the ServiceManager provider on every call and
 * passes the value to newInstance, so each call builds a new repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CommentRepository from its constructor providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public CommentRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public CommentRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static CommentRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new CommentRepository_Factory(serviceManagerProvider);
  }

  // Builds from an existing ServiceManager; the class has no injected fields, so the constructor
  // alone completes it.
  public static CommentRepository newInstance(ServiceManager serviceManager) {
    return new CommentRepository(serviceManager);
  }
}
