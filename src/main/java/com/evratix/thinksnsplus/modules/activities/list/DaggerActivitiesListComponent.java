/*
 * Builds ActivitiesListPresenter for the list fragment. The builder collects the presenter module
 * and AppComponent, and build throws if either was not set. Each inject creates a new presenter
 * from the module's view. It then sets the application, runs setup, and assigns a base dynamic
 * repository and an activities repository.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Written in the shape of the kept Dagger components: each inject builds a fresh presenter.
 */
@DaggerGenerated
public final class DaggerActivitiesListComponent implements ActivitiesListComponent {
    private final ActivitiesPresenterModule activitiesPresenterModule;
    private final AppComponent appComponent;

    private DaggerActivitiesListComponent(ActivitiesPresenterModule module, AppComponent appComponent) {
        this.activitiesPresenterModule = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ActivitiesListPresenter createPresenter() {
        ActivitiesListPresenter instance = new ActivitiesListPresenter(activitiesPresenterModule.provideContractView());
        // checkNotNullFromComponent throws if AppComponent returns null for the application or the
        // service manager.
        BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        // Each presenter gets its own new BaseDynamicRepository and ActivitiesRepository, both
        // built on AppComponent's service manager.
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
                new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
        instance.mActivitiesRepository = new ActivitiesRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        return instance;
    }

    @Override
    public void inject(ActivitiesListFragment fragment) {
        // Calling inject again replaces the fragment's presenter with a second, separate instance.
        fragment.mActivitiesListPresenter = createPresenter();
    }

    public static final class Builder {
        private ActivitiesPresenterModule activitiesPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder activitiesPresenterModule(ActivitiesPresenterModule module) {
            // A null argument throws here, in the setter, not later at build.
            this.activitiesPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ActivitiesListComponent build() {
            // Both setters must be called before build; otherwise it throws and names the missing
            // type.
            Preconditions.checkBuilderRequirement(activitiesPresenterModule, ActivitiesPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerActivitiesListComponent(activitiesPresenterModule, appComponent);
        }
    }
}
