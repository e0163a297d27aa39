/*
 * Wires the look-location screen: a Builder collects the presenter module and the app component,
 * and inject fills an activity with a new presenter. The presenter is built from the module's
 * view, then gets the application, a setup step and a repository made from the app component's
 * service manager. Nothing is cached, so every inject call builds a new presenter and a new
 * repository.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLookLocationComponent implements LookLocationComponent {
    private final LookLocationPresenterModule module;
    /**
     * Read on every inject call, not at build time, to supply the application and the service
     * manager.
     */
    private final AppComponent appComponent;

    private DaggerLookLocationComponent(LookLocationPresenterModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new repository on each call; a null service manager throws NullPointerException
     * here rather than later inside the repository.
     */
    private BaseDynamicRepository createBaseDynamicRepository() {
        return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager()));
    }

    @CanIgnoreReturnValue
    private LookLocationPresenter injectPresenter(LookLocationPresenter instance) {
        // Members go in the same order the presenter factory and members injector use:
        // application, then the setup step, then the repository.
        BasePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
        return instance;
    }

    @CanIgnoreReturnValue
    private LookLocationActivity injectActivity(LookLocationActivity instance) {
        // The activity's only member set here is the presenter, built fresh by createPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    private LookLocationPresenter createPresenter() {
        return injectPresenter(LookLocationPresenter_Factory.newInstance(LookLocationPresenterModule_ProvideSendLocationContractViewFactory.provideSendLocationContractView(module)));
    }

    @Override
    public void inject(LookLocationActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private LookLocationPresenterModule lookLocationPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder lookLocationPresenterModule(LookLocationPresenterModule lookLocationPresenterModule) {
            this.lookLocationPresenterModule = Preconditions.checkNotNull(lookLocationPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LookLocationComponent build() {
            // Both builder setters must have been called; a missing one makes
            // checkBuilderRequirement throw IllegalStateException naming the absent class.
            Preconditions.checkBuilderRequirement(lookLocationPresenterModule, LookLocationPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLookLocationComponent(lookLocationPresenterModule, appComponent);
        }
    }
}
