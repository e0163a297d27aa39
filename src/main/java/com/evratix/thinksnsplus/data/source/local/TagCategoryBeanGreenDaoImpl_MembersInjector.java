/*
 * Dagger members injector for TagCategoryBeanGreenDaoImpl. It fills the mUserTagBeanGreenDao field
 * on an object that is already built, either through injectMembers with its own provider or
 * through the static injectUserTagBeanGreenDao, which the factory also calls.
 */
package com.evratix.thinksnsplus.data.source.local;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected field of a TagCategoryBeanGreenDaoImpl.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagCategoryBeanGreenDaoImpl_MembersInjector implements MembersInjector<TagCategoryBeanGreenDaoImpl> {
  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  public TagCategoryBeanGreenDaoImpl_MembersInjector(
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    this.userTagBeanGreenDaoProvider = userTagBeanGreenDaoProvider;
  }

  public static MembersInjector<TagCategoryBeanGreenDaoImpl> create(
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    return new TagCategoryBeanGreenDaoImpl_MembersInjector(userTagBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(TagCategoryBeanGreenDaoImpl instance) {
    // The provider is pulled on every call, so calling this again on the same object overwrites
    // the field with whatever the provider returns at that time.
    injectUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl.mUserTagBeanGreenDao")
  public static void injectUserTagBeanGreenDao(TagCategoryBeanGreenDaoImpl instance,
      UserTagBeanGreenDaoImpl userTagBeanGreenDao) {
    // This is a direct field write. It works because the field is package-private and this class
    // sits in the same package.
    instance.mUserTagBeanGreenDao = userTagBeanGreenDao;
  }
}
