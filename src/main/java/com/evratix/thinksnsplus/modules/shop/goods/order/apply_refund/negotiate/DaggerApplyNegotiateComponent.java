package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the negotiate screen. It takes the screen module and the app-wide component, and
 * wires one presenter into the activity.
 */
@DaggerGenerated
public final class DaggerApplyNegotiateComponent implements ApplyNegotiateComponent {
    private Provider<ApplyNegotiateContract.View> viewProvider;

    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private Provider<ApplyNegotiatePresenter> presenterProvider;

    /**
     * Private constructor: instances come only from Builder.build, after both inputs have been
     * checked.
     */
    private DaggerApplyNegotiateComponent(ApplyNegotiateModule builderParam,
            AppComponent appComponent) {
        initialize(builderParam, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are built in dependency order. The service manager provider has to exist before
     * the three repository factories that take it, and all five inputs have to exist before the
     * presenter factory.
     */
    private void initialize(final ApplyNegotiateModule builderParam,
            final AppComponent appComponent) {
        this.viewProvider = ApplyNegotiateModule_ProvideContractView$app_releaseFactory.create(builderParam);
        // Reads the application from the app component on each get instead of holding it here.
        this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
        this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
        // All three repositories share the same service manager provider.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
        // The presenter factory is wrapped by DoubleCheck.b, and every injection goes through that
        // wrapper rather than the raw factory.
        this.presenterProvider = DoubleCheck.provider(ApplyNegotiatePresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider));
    }

    @Override
    public void inject(ApplyNegotiateActivity activity) {
        injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private ApplyNegotiateActivity injectActivity(ApplyNegotiateActivity instance) {
        // Only the presenter is set on the activity. Its own dependencies are resolved inside
        // presenterProvider.get.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ApplyNegotiateModule builderParam;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Each setter passes its argument through Preconditions.b before storing it, and returns
         * the builder so calls can be chained.
         */
        public Builder builderParam(ApplyNegotiateModule builderParam) {
            this.builderParam = Preconditions.checkNotNull(builderParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both builderParam and appComponent have to be set before build. checkBuilderRequirement
         * is applied to each of them before the component is made.
         */
        public ApplyNegotiateComponent build() {
            Preconditions.checkBuilderRequirement(builderParam, ApplyNegotiateModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerApplyNegotiateComponent(builderParam, appComponent);
        }
    }

    /**
     * Adapts the app component's Application accessor to a Provider so the factories can take it.
     */
    public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
        private final AppComponent appComponent;

        public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The value from appComponent.Application() goes through Preconditions.e on every get.
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }

    public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            // Calls appComponent.serviceManager() on each get, and the value goes through
            // Preconditions.e.
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }
}
