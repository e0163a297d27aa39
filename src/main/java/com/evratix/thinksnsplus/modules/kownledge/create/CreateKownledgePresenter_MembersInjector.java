/*
 * Fills the injectable fields of a CreateKownledgePresenter after it has been constructed, taking
 * each value from a Provider supplied at construction. injectMembers runs the base-presenter steps
 * first: it sets the application, makes the setup call, and then sets the dynamic repository. Only
 * after that does it set the three fields declared on the presenter itself. The static
 * single-field setters are public, and DaggerCreateKownledgeComponent calls them directly with its
 * own objects, without creating an injector instance.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateKownledgePresenter_MembersInjector implements MembersInjector<CreateKownledgePresenter> {
  /**
   * Providers are stored as given and queried on every injectMembers call, so whether repeated
   * injections share a repository depends entirely on the providers passed in.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<KownledgeCategoriesBeanGreenDaoImpl> kownledgeCategoriesBeanGreenDaoImplProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public CreateKownledgePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<KownledgeCategoriesBeanGreenDaoImpl> kownledgeCategoriesBeanGreenDaoImplProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.kownledgeCategoriesBeanGreenDaoImplProvider = kownledgeCategoriesBeanGreenDaoImplProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  /**
   * Static alias for the constructor. It stores the five providers without checking them for null.
   */
  public static MembersInjector<CreateKownledgePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<KownledgeCategoriesBeanGreenDaoImpl> kownledgeCategoriesBeanGreenDaoImplProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new CreateKownledgePresenter_MembersInjector(
        applicationProvider,
        baseDynamicRepositoryProvider,
        upLoadRepositoryProvider,
        kownledgeCategoriesBeanGreenDaoImplProvider,
        kownledgeRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateKownledgePresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // When injectSetup runs, the application is already assigned but the repository and DAO fields
    // below are not yet set, so setup work cannot rely on them.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The presenter's own fields come last, after every base-class step has completed.
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectMKownledgeCategoriesBeanGreenDao(instance, kownledgeCategoriesBeanGreenDaoImplProvider.get());
    injectMKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(CreateKownledgePresenter instance,
      UpLoadRepository mUpLoadRepository) {
    // Writes the field directly, so it must be non-private and in this package. A null argument is
    // stored as is, and any earlier value is overwritten.
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.mKownledgeCategoriesBeanGreenDao")
  public static void injectMKownledgeCategoriesBeanGreenDao(CreateKownledgePresenter instance,
      KownledgeCategoriesBeanGreenDaoImpl mKownledgeCategoriesBeanGreenDao) {
    instance.mKownledgeCategoriesBeanGreenDao = mKownledgeCategoriesBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.mKownledgeRepository")
  public static void injectMKownledgeRepository(CreateKownledgePresenter instance,
      KownledgeRepository mKownledgeRepository) {
    instance.mKownledgeRepository = mKownledgeRepository;
  }
}
