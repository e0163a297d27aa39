/*
 * Builds a fresh ExpressInputPresenter on each get by constructing it around the view and then
 * filling its base and own fields from the four providers. It holds no instance itself, so whether
 * callers share one presenter depends on how this factory is wrapped.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpressInputPresenter_Factory implements Factory<ExpressInputPresenter> {
    private final Provider<ExpressInputContract.View> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<ShopRepository> shopRepositoryProvider;

    public ExpressInputPresenter_Factory(Provider<ExpressInputContract.View> viewProvider,
                                         Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                         Provider<ShopRepository> shopRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
    }

    /**
     * Order matters here: mContext is set before injectSetup runs, and injectSetup runs before
     * either repository field is assigned, so the setup step sees the context but not
     * mBaseDynamicRepository or mShopRepository.
     */
    @Override
    public ExpressInputPresenter get() {
        ExpressInputPresenter instance =
                newExpressInputPresenter(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
                instance, baseDynamicRepositoryProvider.get());
        // The shop repository is assigned last, through the members injector's static helper,
        // which writes the public mShopRepository field.
        ExpressInputPresenter_MembersInjector.injectShopRepository(
                instance, shopRepositoryProvider.get());
        return instance;
    }

    public static ExpressInputPresenter_Factory create(
            Provider<ExpressInputContract.View> viewProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider) {
        return new ExpressInputPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
    }

    /**
     * Only calls the constructor; no field is set, so a presenter made here alone lacks mContext
     * and both repositories.
     */
    public static ExpressInputPresenter newExpressInputPresenter(ExpressInputContract.View rootView) {
        return new ExpressInputPresenter(rootView);
    }
}
