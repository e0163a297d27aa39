/*
 * Fills in the injectable fields of a LookAppealRefusedPresenter that already exists, in the same
 * order the factory uses: context, base method step, dynamic repository, then shop repository. It
 * never constructs a presenter and takes no view provider, because the view is a constructor
 * argument. Its static injectShopRepository is the single place where the shop repository field is
 * written, for both this class and the factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LookAppealRefusedPresenter_MembersInjector implements MembersInjector<LookAppealRefusedPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public LookAppealRefusedPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<LookAppealRefusedPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new LookAppealRefusedPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(LookAppealRefusedPresenter instance) {
    // Base-class members go first, so BasePresenter's method step runs before the subclass fields
    // are filled.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Every injectMembers call pulls a value from each of the three providers afresh, so injecting
    // twice can replace the presenter's repositories.
    injectShopRepository(instance, mShopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused.LookAppealRefusedPresenter.mShopRepository")
  public static void injectShopRepository(LookAppealRefusedPresenter instance,
      ShopRepository mShopRepository) {
    // Assigns the field directly with no null check, which needs mShopRepository to be visible
    // from this package.
    instance.mShopRepository = mShopRepository;
  }
}
