/*
 * Builds an ApplyNegotiatePresenter from five providers. The contract View is passed to the
 * constructor, then the Application and three repositories are written into fields. get makes a
 * new presenter on each call and runs the same injections, in the same order, as
 * ApplyNegotiatePresenter_MembersInjector.injectMembers, whose static field setters it reuses.
 * DaggerApplyNegotiateComponent wraps this factory in DoubleCheck, so in that component get runs
 * at most once.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplyNegotiatePresenter_Factory implements Factory<ApplyNegotiatePresenter> {
    private final Provider<ApplyNegotiateContract.View> viewProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<ShopRepository> shopRepositoryProvider;

    private final Provider<UpLoadRepository> upLoadRepositoryProvider;

    public ApplyNegotiatePresenter_Factory(
            Provider<ApplyNegotiateContract.View> viewProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ShopRepository> shopRepositoryProvider,
            Provider<UpLoadRepository> upLoadRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    }

    @Override
    public ApplyNegotiatePresenter get() {
        // Constructor injection has to come first because the field writes below need an existing
        // object. The view provider is read once per get.
        ApplyNegotiatePresenter instance = newInstance(viewProvider.get());
        // Members are filled from the base class down: BasePresenter's Application, then
        // AppBasePresenter's repository, then this presenter's own two fields.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // The method hook takes no provided value. Because it sits after injectApplication, the
        // Application field is already set when it runs, but the three repository fields are not
        // yet assigned.
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        ApplyNegotiatePresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
        ApplyNegotiatePresenter_MembersInjector.injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
        return instance;
    }

    public static ApplyNegotiatePresenter_Factory create(
            Provider<ApplyNegotiateContract.View> viewProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ShopRepository> shopRepositoryProvider,
            Provider<UpLoadRepository> upLoadRepositoryProvider) {
        return new ApplyNegotiatePresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
    }

    /**
     * Calls only the one-argument constructor. The Application and repository fields are set
     * afterwards by get or by the members injector, never here.
     */
    public static ApplyNegotiatePresenter newInstance(ApplyNegotiateContract.View view) {
        return new ApplyNegotiatePresenter(view);
    }
}
