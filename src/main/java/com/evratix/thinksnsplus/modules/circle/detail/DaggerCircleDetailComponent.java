/*
 * Builds CircleDetailComponent by hand. The builder needs both the presenter module and
 * AppComponent. Each inject call creates a new CircleDetailPresenter and sets it on the activity.
 * The presenter gets its view from the module, the application and setup from the base injectors,
 * and new dynamic and circle repositories built on AppComponent's ServiceManager.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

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
public final class DaggerCircleDetailComponent implements CircleDetailComponent {
    private final CircleDetailPresenterModule circleDetailPresenterModule;
    private final AppComponent appComponent;

    private DaggerCircleDetailComponent(CircleDetailPresenterModule module, AppComponent appComponent) {
        this.circleDetailPresenterModule = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CircleDetailPresenter createPresenter() {
        CircleDetailPresenter instance = new CircleDetailPresenter(circleDetailPresenterModule.provideCircleDetailContractView());
        // checkNotNullFromComponent fails at once if AppComponent returns null for the application
        // or the service manager, instead of leaving a null in the presenter.
        BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
                new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
        // mBaseCircleRepository is package-private, so this class in the same package can assign
        // it directly.
        instance.mBaseCircleRepository = new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        return instance;
    }

    @Override
    public void inject(CircleDetailActivity activity) {
        BaseActivity_MembersInjector.injectPresenter(activity, createPresenter());
    }

    public static final class Builder {
        private CircleDetailPresenterModule circleDetailPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null module is rejected here at the setter, and build rejects a module that was never
         * set.
         */
        public Builder circleDetailPresenterModule(CircleDetailPresenterModule module) {
            this.circleDetailPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CircleDetailComponent build() {
            // A missing builder call throws at build time rather than later during injection.
            Preconditions.checkBuilderRequirement(circleDetailPresenterModule, CircleDetailPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCircleDetailComponent(circleDetailPresenterModule, appComponent);
        }
    }
}
