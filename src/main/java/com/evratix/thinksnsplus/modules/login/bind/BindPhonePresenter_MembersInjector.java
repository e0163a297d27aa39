/*
 * Fills the injectable fields of a BindPhonePresenter that already exists, such as one built by
 * its constructor elsewhere, without touching the view that the constructor received.
 * injectMembers reads each provider once per call and writes base-class members before the
 * subclass field. The static injectMVertifyCodeRepository helper is also called directly by
 * BindPhonePresenter_Factory and DaggerBindPhoneComponent, so all three write that field the same
 * way.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BindPhonePresenter_MembersInjector implements MembersInjector<BindPhonePresenter>{
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Holds the only dependency that belongs to BindPhonePresenter itself; the other two providers
   * feed fields inherited from its base presenters.
   */
  private final Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider;

  public BindPhonePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.mVertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    // Base-class members are written first, in the same order as BindPhonePresenter_Factory.get(),
    // so any code that runs as a member is set can rely on the Application already being present.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMVertifyCodeRepository(instance, mVertifyCodeRepositoryProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<BindPhonePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    return new BindPhonePresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, mVertifyCodeRepositoryProvider);
  }

  /**
   * The field is assigned directly rather than through a setter, so mVertifyCodeRepository must
   * stay reachable from this package for this line to compile.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.login.bind.BindPhonePresenter.mVertifyCodeRepository")
  public static void injectMVertifyCodeRepository(BindPhonePresenter instance, VertifyCodeRepository mVertifyCodeRepository) {
    instance.mVertifyCodeRepository = mVertifyCodeRepository;
  }
}
