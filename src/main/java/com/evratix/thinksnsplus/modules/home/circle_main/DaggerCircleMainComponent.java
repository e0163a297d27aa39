/*
 * Wires the circle main screen. A Builder collects a CircleMainPresenterModule and an
 * AppComponent, and inject(fragment) then creates a presenter and stores it in the fragment. The
 * presenter gets its view from the module, its Application from the AppComponent, and a new
 * BaseDynamicRepository built on the AppComponent's serviceManager. Nothing is cached, so each
 * inject call builds a new presenter and a new repository.
 */
package com.evratix.thinksnsplus.modules.home.circle_main;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCircleMainComponent implements CircleMainComponent {
    private final CircleMainPresenterModule presenterModule;
    private final AppComponent appComponent;

    public static final class Builder {
        private CircleMainPresenterModule presenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public CircleMainComponent build() {
            // build throws IllegalStateException if either setter was never called; the setters
            // themselves reject null with a NullPointerException.
            Preconditions.checkBuilderRequirement(this.presenterModule, CircleMainPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerCircleMainComponent(this.presenterModule, this.appComponent);
        }

        public Builder presenterModule(CircleMainPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * A new repository on every call, so two presenters never share one.
     */
    private BaseDynamicRepository provideBaseDynamicRepository() {
        return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager()));
    }

    private DaggerCircleMainComponent(CircleMainPresenterModule presenterModule, AppComponent appComponent) {
        this.presenterModule = presenterModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CircleMainFragment circleMainFragment) {
        injectFragment(circleMainFragment);
    }

    @CanIgnoreReturnValue
    private CircleMainPresenter injectPresenter(CircleMainPresenter instance) {
        // checkNotNullFromComponent throws if the AppComponent returns a null Application.
        BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideBaseDynamicRepository());
        return instance;
    }

    private CircleMainPresenter createPresenter() {
        // Order: view from the module, then the constructor, then member injection; the finished
        // presenter is what injectFragment stores.
        return injectPresenter(CircleMainPresenter_Factory.newInstance(CircleMainPresenterModule_ProvideViewFactory.provideView(this.presenterModule)));
    }

    @CanIgnoreReturnValue
    private CircleMainFragment injectFragment(CircleMainFragment instance) {
        CircleMainFragment_MembersInjector.injectMCircleMainPresenter(instance, createPresenter());
        return instance;
    }
}
