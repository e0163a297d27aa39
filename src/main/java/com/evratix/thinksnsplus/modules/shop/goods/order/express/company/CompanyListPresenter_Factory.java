/*
 * Creates a new CompanyListPresenter on each get from the view provider, then injects its context,
 * the setup step and both repositories from the other three providers. The factory keeps no
 * presenter, so DaggerCompanyListPresenterComponent wraps it in DoubleCheck to get one per
 * component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {

    private final Provider<CompanyListContract.View> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<ShopRepository> shopRepositoryProvider;

    public CompanyListPresenter_Factory(Provider<CompanyListContract.View> viewProvider,
                                        Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                        Provider<ShopRepository> shopRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
    }

    /**
     * Order matters here: mContext is set before injectSetup runs, and injectSetup runs before
     * either repository field is assigned, so the setup step sees the context but not the
     * repositories.
     */
    @Override
    public CompanyListPresenter get() {
        CompanyListPresenter instance =
                newCompanyListPresenter(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
                instance, baseDynamicRepositoryProvider.get());
        // The shop repository is set last through the members injector's static helper, which
        // writes the presenter's mShopRepository field directly.
        CompanyListPresenter_MembersInjector.injectShopRepository(
                instance, shopRepositoryProvider.get());
        return instance;
    }

    public static CompanyListPresenter_Factory create(
            Provider<CompanyListContract.View> viewProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider) {
        return new CompanyListPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
    }

    /**
     * Only calls the constructor; a presenter made here alone has no context or repositories set.
     */
    public static CompanyListPresenter newCompanyListPresenter(
            CompanyListContract.View view) {
        return new CompanyListPresenter(view);
    }
}
