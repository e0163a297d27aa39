/*
 * Dagger component for the member posting-permission screen. The builder requires both the
 * presenter module and AppComponent before build. Each inject call creates a fresh
 * AllowMembersPresenter: it is constructed with the module's view, member-injected with the
 * application, the setup method and a dynamic repository, and given a new circle repository. All
 * three come from AppComponent. The finished presenter is then handed to the activity.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Written in the shape of the kept Dagger components.
 */
@DaggerGenerated
public final class DaggerAllowMembersComponent implements AllowMembersComponent {
    /**
     * Both fields are set once by the builder. They are read again on every inject, so nothing
     * here is cached between presenters.
     */
    private final AllowMembersPresenterModule allowMembersPresenterModule;
    private final AppComponent appComponent;

    private DaggerAllowMembersComponent(AllowMembersPresenterModule module, AppComponent appComponent) {
        this.allowMembersPresenterModule = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The steps run in base-class order: first the BasePresenter members, then the
     * AppBasePresenter repository, then the presenter's own circle repository. Each call creates
     * new repository objects; none are shared between calls.
     */
    private AllowMembersPresenter createPresenter() {
        AllowMembersPresenter instance = new AllowMembersPresenter(allowMembersPresenterModule.provideAllowMembersContractView());
        // checkNotNullFromComponent throws if AppComponent returns null, so a missing application
        // fails here rather than later inside the presenter.
        BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
                new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
        // The field is package-private and this class is in the same package, so it is assigned
        // directly instead of through a members injector.
        instance.mCircleRepository = new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        return instance;
    }

    @Override
    public void inject(AllowMembersListActivity activity) {
        // The activity receives a fully built presenter through its base-class presenter field.
        BaseActivity_MembersInjector.injectPresenter(activity, createPresenter());
    }

    public static final class Builder {
        private AllowMembersPresenterModule allowMembersPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder allowMembersPresenterModule(AllowMembersPresenterModule module) {
            // A null module throws at once here, instead of failing later at build.
            this.allowMembersPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * build throws IllegalStateException if either the module or AppComponent was never set.
         */
        public AllowMembersComponent build() {
            Preconditions.checkBuilderRequirement(allowMembersPresenterModule, AllowMembersPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAllowMembersComponent(allowMembersPresenterModule, appComponent);
        }
    }
}
