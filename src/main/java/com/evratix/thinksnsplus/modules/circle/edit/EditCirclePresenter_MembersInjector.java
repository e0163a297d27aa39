/*
 * Fills the injectable fields of an EditCirclePresenter from five Providers. The constructor or
 * create only stores the providers. Each injectMembers call then asks every provider for one value
 * and assigns the values in a fixed order: the base presenter's application and setup first, then
 * the app-level dynamic repository, and last the three fields declared on EditCirclePresenter
 * itself. Each static inject method writes a single field and can also be called on its own.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EditCirclePresenter_MembersInjector implements MembersInjector<EditCirclePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  /**
   * Stores the providers without resolving them. get() runs only inside injectMembers, so each
   * injected instance gets whatever the provider returns at that moment: a shared instance or a
   * new one, depending on how the binding is scoped.
   */
  public EditCirclePresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.circleListBeanGreenDaoProvider = circleListBeanGreenDaoProvider;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
  }

  public static MembersInjector<EditCirclePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    return new EditCirclePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, circleListBeanGreenDaoProvider, baseCircleRepositoryProvider);
  }

  @Override
  public void injectMembers(EditCirclePresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Unlike the other steps, this one takes no provided value. It runs after the application
    // field is assigned and before any repository field is.
    BasePresenter_MembersInjector.injectSetup(instance);
    // The dynamic repository field belongs to the app-level base presenter, so that class's
    // injector writes it, not this one.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    // The circle list DAO provider feeds the field named mTopicListBeanGreenDao, so the provider
    // name and the field name differ.
    injectMTopicListBeanGreenDao(instance, circleListBeanGreenDaoProvider.get());
    injectMCircleRepository(instance, baseCircleRepositoryProvider.get());
  }

  /**
   * The annotation records which presenter field this setter targets. The setter assigns that
   * field directly, so the field must be visible from this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.edit.EditCirclePresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(EditCirclePresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.edit.EditCirclePresenter.mTopicListBeanGreenDao")
  public static void injectMTopicListBeanGreenDao(EditCirclePresenter instance,
      CircleListBeanGreenDaoImpl mTopicListBeanGreenDao) {
    instance.mTopicListBeanGreenDao = mTopicListBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.edit.EditCirclePresenter.mCircleRepository")
  public static void injectMCircleRepository(EditCirclePresenter instance,
      BaseCircleRepository mCircleRepository) {
    instance.mCircleRepository = mCircleRepository;
  }
}
