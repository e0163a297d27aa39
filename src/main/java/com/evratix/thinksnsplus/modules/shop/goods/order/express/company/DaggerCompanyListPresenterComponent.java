/*
 * Wires the company-list screen: the builder takes a CompanyListPresenterModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject hands the fragment a
 * presenter. The view comes from the module, while the Application and ServiceManager are fetched
 * from the AppComponent through two small adapter providers. Both repositories are built from the
 * one ServiceManager provider. The presenter provider is memoized, so every fragment injected
 * through one component instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCompanyListPresenterComponent implements CompanyListPresenterComponent {
    private Provider<CompanyListContract.View> viewProvider;
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<ShopRepository> shopRepositoryProvider;
    private Provider<CompanyListPresenter> presenterProvider;

    /**
     * Parameter names swap between this constructor and initialize, but positions line up: the
     * first argument is the module and the second the AppComponent.
     */
    private DaggerCompanyListPresenterComponent(
            CompanyListPresenterModule builderBuilder, AppComponent builder) {
        this.initialize(builderBuilder, builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    @Override
    public void inject(CompanyListFragment instance) {
        this.injectFragment(instance);
    }

    private void initialize(final CompanyListPresenterModule builder,
                            final AppComponent builderBuilder) {
        // The view provider is not memoized, but it is read only when the presenter is first
        // created.
        this.viewProvider =
                CompanyListPresenterModule_ProvideContractView$app_releaseFactory.create(builder);
        this.applicationProvider =
                new DaggerCompanyListPresenterComponent.com_evratix_thinksnsplus_base_AppComponent_Application(
                        builderBuilder);
        this.serviceManagerProvider =
                new DaggerCompanyListPresenterComponent.com_evratix_thinksnsplus_base_AppComponent_serviceManager(
                        builderBuilder);
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        // Neither repository provider is wrapped in DoubleCheck, yet each is read only when the
        // single presenter is built.
        this.shopRepositoryProvider = ShopRepository_Factory.create(this.serviceManagerProvider);
        // DoubleCheck caches the first presenter built and returns it on every later get, making
        // the presenter one per component instance.
        this.presenterProvider = DoubleCheck.provider(CompanyListPresenter_Factory.create(this.viewProvider,
                this.applicationProvider, this.baseDynamicRepositoryProvider, shopRepositoryProvider));
    }

    @CanIgnoreReturnValue
    private CompanyListFragment injectFragment(CompanyListFragment instance) {
        // Only the presenter field is set; this component touches no other field of the fragment.
        CompanyListFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private CompanyListPresenterModule module;
        private AppComponent appComponent;

        public Builder module(
                CompanyListPresenterModule module) {
            // Each setter rejects null at once with checkNotNull, so build only has to catch
            // setters that were never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        private Builder() {
        }

        public CompanyListPresenterComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class if
            // either setter was skipped.
            Preconditions.checkBuilderRequirement(this.module, CompanyListPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerCompanyListPresenterComponent(this.module, this.appComponent);
        }
    }

    public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // The AppComponent is asked again on every get, and a null reply fails through
            // checkNotNullFromComponent instead of reaching the repositories.
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }

    public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
        private final AppComponent appComponent;

        public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Same pattern for the Application that becomes the presenter's mContext.
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }
}
