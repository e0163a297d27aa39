/*
 * Fills the presenter's four dependency fields by direct assignment, with one static method per
 * field. Each method is marked with the full name of the field it fills.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets EditUserTagPresenter's repositories and tag caches.
 */
@DaggerGenerated
public final class EditUserTagPresenter_MembersInjector {

  /**
   * Private constructor, so only the static methods are used.
   */
  private EditUserTagPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.systemRepository")
  public static void injectSystemRepository(EditUserTagPresenter instance, SystemRepository systemRepository) {
    // getAllTags reads systemRepository and userInfoRepository, so both must be set before it is
    // called.
    instance.systemRepository = systemRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.userInfoRepository")
  public static void injectUserInfoRepository(EditUserTagPresenter instance, UserInfoRepository userInfoRepository) {
    // handleTag also uses userInfoRepository, so tag toggles depend on this assignment too.
    instance.userInfoRepository = userInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.tagCategoryBeanGreenDao")
  public static void injectTagCategoryBeanGreenDao(EditUserTagPresenter instance, TagCategoryBeanGreenDaoImpl tagCategoryBeanGreenDao) {
    // Both caches are written on every successful load in getAllTags, so they must also be set
    // before that method runs.
    instance.tagCategoryBeanGreenDao = tagCategoryBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.userTagBeanGreenDao")
  public static void injectUserTagBeanGreenDao(EditUserTagPresenter instance, UserTagBeanGreenDaoImpl userTagBeanGreenDao) {
    instance.userTagBeanGreenDao = userTagBeanGreenDao;
  }
}
