/*
 * Assembles the personal-center screen's object graph. initialize wires a chain of providers from
 * four inputs: the screen's view module, the share module, the mute module and an AppComponent
 * that supplies the Application and ServiceManager. inject then hands the fragment a presenter
 * built from that chain, plus a mute presenter. Callers obtain an instance only through builder(),
 * which demands all four inputs before construction. The presenter provider is memoized, so every
 * inject call on one component instance receives the same presenter, while the mute presenter is
 * requested from its module afresh on each injection.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule_ProvideMutePresenterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerPersonalCenterPresenterComponent implements PersonalCenterPresenterComponent {
    /**
     * Supplies the contract view held by the view module; it feeds the presenter's constructor.
     */
    private Provider<PersonalCenterContract.View> provideView;

    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

    private Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<SharePolicy> provideSharePolicyProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the presenter and later calls on this
     * component return that same object.
     */
    private Provider<PersonalCenterPresenter> personalCenterPresenterProvider;

    /**
     * Kept as a plain field rather than a provider because the mute presenter is requested
     * directly from the module at injection time.
     */
    private final MutePresenterModule mutePresenterModule;

    private DaggerPersonalCenterPresenterComponent(PersonalCenterPresenterModule personalCenterPresenterModuleParam, ShareModule shareModuleParam, MutePresenterModule mutePresenterModuleParam, AppComponent appComponentParam) {
        this.mutePresenterModule = mutePresenterModuleParam;
        // Every provider field is set here in the constructor, so all are in place before any
        // inject call can read them.
        initialize(personalCenterPresenterModuleParam, shareModuleParam, mutePresenterModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each factory captures the provider field's value at the moment it
     * is created, so serviceManagerProvider and applicationProvider must be assigned before the
     * factories that take them; if those two lines moved later, the factories would hold null and
     * fail on first use.
     */
    private void initialize(final PersonalCenterPresenterModule personalCenterPresenterModuleParam, final ShareModule shareModuleParam, final MutePresenterModule mutePresenterModuleParam, final AppComponent appComponentParam) {
        this.provideView = PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory.create(personalCenterPresenterModuleParam);
        // Adapts the AppComponent into a Provider; the AppComponent is queried on each get(), not
        // now.
        this.applicationProvider = new com.evratix.thinksnsplus.modules.personal_center.DaggerPersonalCenterPresenterComponent.com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
        this.serviceManagerProvider = new com.evratix.thinksnsplus.modules.personal_center.DaggerPersonalCenterPresenterComponent.com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
        // The four repositories all draw from the one ServiceManager provider, while
        // SendDynamicDataBeanV2GreenDaoImpl below draws from the Application provider.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
        this.baseCircleRepositoryProvider = BaseCircleRepository_Factory.create(serviceManagerProvider);
        this.sendDynamicDataBeanProvider = SendDynamicDataBeanV2GreenDaoImpl_Factory.create(applicationProvider);
        this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);
        this.provideSharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(shareModuleParam);
        // baseCircleRepositoryProvider is passed twice, filling both the mBaseCircleRepository
        // slot and the groupRepository slot of the factory, so both presenter fields come from the
        // same binding.
        this.personalCenterPresenterProvider = DoubleCheck.provider(PersonalCenterPresenter_Factory.create(provideView, applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, baseCircleRepositoryProvider, sendDynamicDataBeanProvider, commentRepositoryProvider, baseCircleRepositoryProvider, provideSharePolicyProvider));
    }

    @Override
    public void inject(PersonalCenterFragment PersonalCenterFragment) {
        injectPersonalCenterFragment(PersonalCenterFragment);
    }

    @CanIgnoreReturnValue
    private PersonalCenterFragment injectPersonalCenterFragment(PersonalCenterFragment instance) {
        // The presenter goes in first; both static helpers write the fragment's fields directly
        // instead of going through a PersonalCenterFragment_MembersInjector instance and its
        // providers.
        PersonalCenterFragment_MembersInjector.injectMPersonalCenterPresenter(instance, personalCenterPresenterProvider.get());
        // Calls the module's provider method on every injection, so injecting two fragments, or
        // one fragment twice, gets whatever that method returns each time, with no caching here.
        PersonalCenterFragment_MembersInjector.injectMutePresenter(instance, MutePresenterModule_ProvideMutePresenterFactory.proxyProvideMutePresenter(mutePresenterModule));
        return instance;
    }

    /**
     * Collects the four required inputs; each setter rejects null with a NullPointerException via
     * checkNotNull and returns the builder for chaining, and a later call to the same setter
     * replaces the earlier value.
     */
    public static final class Builder {
        private PersonalCenterPresenterModule personalCenterPresenterModule;

        private ShareModule shareModule;

        private MutePresenterModule mutePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Returns a new {@link PersonalCenterPresenterComponent} built from the arguments
         * specified to the {@link Builder} setter methods.
         *
         * @throws IllegalStateException if any module or the {@link AppComponent} dependency was not set.
         */
        public PersonalCenterPresenterComponent build() {
            Preconditions.checkBuilderRequirement(personalCenterPresenterModule, PersonalCenterPresenterModule.class);
            Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
            Preconditions.checkBuilderRequirement(mutePresenterModule, MutePresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Reached only once all four checks pass, so the constructor never sees a null module
            // or AppComponent.
            return new DaggerPersonalCenterPresenterComponent(personalCenterPresenterModule, shareModule, mutePresenterModule, appComponent);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setMutePresenterModule(MutePresenterModule mutePresenterModule) {
            this.mutePresenterModule = Preconditions.checkNotNull(mutePresenterModule);
            return this;
        }

        public Builder setPersonalCenterPresenterModule(PersonalCenterPresenterModule personalCenterPresenterModule) {
            this.personalCenterPresenterModule = Preconditions.checkNotNull(personalCenterPresenterModule);
            return this;
        }

        public Builder setShareModule(ShareModule shareModule) {
            this.shareModule = Preconditions.checkNotNull(shareModule);
            return this;
        }
    }

    /**
     * Bridges AppComponent.Application() into the Provider type the factories expect.
     */
    public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
        private final AppComponent appComponent;

        public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Throws a NullPointerException if the AppComponent returns null, surfacing the fault
            // at the first get() rather than at build time.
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
            // Same null check as the Application bridge, applied to the ServiceManager each time a
            // repository factory asks for one.
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }
}
