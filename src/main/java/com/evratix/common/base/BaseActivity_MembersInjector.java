/*
 * Fills the presenter field of a BaseActivity after the activity is constructed. injectMembers
 * takes one presenter from the provider and hands it to injectPresenter, which writes the field
 * directly, so that field must be visible from this package.
 */
package com.evratix.common.base;

import com.evratix.common.mvp.BasePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseActivity<P>> {
  /**
   * Supplies the presenter for each injection.
   */
  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // get() is called once per injection, so the provider's scope decides whether activities share
    // a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.common.base.BaseActivity.mPresenter")
  public static <P extends BasePresenter> void injectPresenter(
      BaseActivity<P> instance, P presenter) {
    instance.mPresenter = presenter;
  }

  /** The name the kept components call (Dagger's name for the field mPresenter). */
  public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> instance, P presenter) {
    // This only forwards the call, so both entry points set the same field.
    injectPresenter(instance, presenter);
  }
}
