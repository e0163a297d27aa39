/*
 * Fills the injected fields of an already constructed ExpressInputPresenter, in the same order the
 * presenter factory uses after construction. The static injectShopRepository is shared with that
 * factory, so both paths assign mShopRepository the same way.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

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
public final class ExpressInputPresenter_MembersInjector implements MembersInjector<ExpressInputPresenter> {

    /**
     * Each provider is read once per injectMembers call, so a provider that builds new objects
     * gives each injected presenter its own.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<ShopRepository> shopRepositoryProvider;

    public ExpressInputPresenter_MembersInjector(Provider<Application> contextProvider,
                                                 Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider) {
        this.mContextProvider = contextProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
    }

    public static MembersInjector<ExpressInputPresenter> create(
            Provider<Application> contextProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider) {
        return new ExpressInputPresenter_MembersInjector(
                contextProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
    }


    @Override
    public void injectMembers(ExpressInputPresenter instance) {
        // The context goes first and injectSetup second, both before any repository field,
        // matching the factory's order.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
                instance, baseDynamicRepositoryProvider.get());
        injectShopRepository(instance, shopRepositoryProvider.get());
    }

    /**
     * The annotation records the exact field this helper fills; the body is a plain write to the
     * public field, so a null repository is stored as given.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputPresenter.mShopRepository")
    public static void injectShopRepository(ExpressInputPresenter instance,
                                            ShopRepository shopRepository) {
        instance.mShopRepository = shopRepository;
    }
}
