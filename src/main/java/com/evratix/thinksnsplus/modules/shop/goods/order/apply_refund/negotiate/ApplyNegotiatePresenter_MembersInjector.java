/*
 * Fills the injectable fields of an ApplyNegotiatePresenter that already exists, using four
 * providers held from construction. injectMembers sets the Application, runs the BasePresenter
 * method hook, sets the AppBasePresenter repository and then the presenter's own shop and upload
 * repositories, pulling a fresh value from each provider on every call. The static field setters
 * are also called by ApplyNegotiatePresenter_Factory, so both paths write the fields the same way.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplyNegotiatePresenter_MembersInjector implements MembersInjector<ApplyNegotiatePresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<ShopRepository> shopRepositoryProvider;

    private final Provider<UpLoadRepository> upLoadRepositoryProvider;

    public ApplyNegotiatePresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ShopRepository> shopRepositoryProvider,
            Provider<UpLoadRepository> upLoadRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    }

    /**
     * This follows the factory's order, superclass members before subclass members, so the hook
     * runs with the Application set but before any repository is assigned. Calling it again on the
     * same presenter asks every provider again and overwrites all four fields.
     */
    @Override
    public void injectMembers(ApplyNegotiatePresenter instance) {
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectMShopRepository(instance, shopRepositoryProvider.get());
        injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    }

    /**
     * No View provider is taken, because the View reaches the presenter only through its
     * constructor, which this injector never calls.
     */
    public static MembersInjector<ApplyNegotiatePresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ShopRepository> shopRepositoryProvider,
            Provider<UpLoadRepository> upLoadRepositoryProvider) {
        return new ApplyNegotiatePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
    }

    /**
     * Writes straight into the presenter's field, which must therefore be reachable from this
     * package. The argument is stored as given, with no null check here.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate.ApplyNegotiatePresenter.mShopRepository")
    public static void injectMShopRepository(ApplyNegotiatePresenter instance,
            ShopRepository mShopRepository) {
        instance.mShopRepository = mShopRepository;
    }

    /**
     * The same direct field write as injectMShopRepository, here for the upload repository.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate.ApplyNegotiatePresenter.mUpLoadRepository")
    public static void injectMUpLoadRepository(ApplyNegotiatePresenter instance,
            UpLoadRepository mUpLoadRepository) {
        instance.mUpLoadRepository = mUpLoadRepository;
    }
}
