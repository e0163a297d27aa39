/*
 * Dagger factory for TagCategoryBeanGreenDaoImpl that needs two providers. The Application goes to
 * the constructor, and the UserTagBeanGreenDaoImpl is then written to the field through the
 * members injector's static method. Each get() builds a new object and asks each provider once.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TagCategoryBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagCategoryBeanGreenDaoImpl_Factory implements Factory<TagCategoryBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  // This provider supplies the field value rather than a constructor argument, because the class
  // injects that dependency as a field.
  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  public TagCategoryBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.userTagBeanGreenDaoProvider = userTagBeanGreenDaoProvider;
  }

  // Constructs the instance, then sets its injected field.
  @Override
  public TagCategoryBeanGreenDaoImpl get() {
    TagCategoryBeanGreenDaoImpl instance = newInstance(applicationProvider.get());
    // This step must come after construction; until then mUserTagBeanGreenDao is still null.
    TagCategoryBeanGreenDaoImpl_MembersInjector.injectUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
    return instance;
  }

  public static TagCategoryBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    return new TagCategoryBeanGreenDaoImpl_Factory(applicationProvider, userTagBeanGreenDaoProvider);
  }

  // Unlike get(), this leaves mUserTagBeanGreenDao unset, so only the constructor's work is done.
  public static TagCategoryBeanGreenDaoImpl newInstance(Application application) {
    return new TagCategoryBeanGreenDaoImpl(application);
  }
}
