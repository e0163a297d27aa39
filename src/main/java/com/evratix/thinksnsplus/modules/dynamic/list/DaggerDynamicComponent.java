/*
 * Builds the object graph for the feed list screen by hand. A Builder collects the presenter
 * module and the app-wide AppComponent, and build() checks that both are present. inject() then
 * gives the fragment a new DynamicPresenter. The presenter is built around the view that the
 * module supplies, and its context, listener setup and four data sources are then set from the
 * AppComponent. Nothing is kept between calls, so injecting twice gives two separate presenters.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.RecommendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Written in the shape of the kept Dagger components: each inject builds a fresh presenter whose
 * repositories come from the AppComponent's ServiceManager.
 */
@DaggerGenerated
public final class DaggerDynamicComponent implements DynamicComponent {
    private final DynamicPresenterModule dynamicPresenterModule;
    private final AppComponent appComponent;

    private DaggerDynamicComponent(DynamicPresenterModule dynamicPresenterModule, AppComponent appComponent) {
        this.dynamicPresenterModule = dynamicPresenterModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DynamicFragment dynamicFragment) {
        injectDynamicFragment(dynamicFragment);
    }

    /**
     * Base presenter members (context, listener setup) are set first, then the repositories. Each
     * repository wraps the same ServiceManager. checkNotNullFromComponent throws if the
     * AppComponent hands back null, instead of building a repository around it.
     */
    private DynamicPresenter createPresenter() {
        DynamicPresenter instance = new DynamicPresenter(dynamicPresenterModule.provideDynamicContractView());
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
                new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
        instance.mBaseCircleRepository = new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        instance.mRecommendRepository = new RecommendRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        instance.mDynamicDetailBeanGreenDao = new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
        return instance;
    }

    private DynamicFragment injectDynamicFragment(DynamicFragment instance) {
        instance.mDynamicPresenter = createPresenter();
        return instance;
    }

    public static final class Builder {
        private DynamicPresenterModule dynamicPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder dynamicPresenterModule(DynamicPresenterModule dynamicPresenterModule) {
            // A null argument fails here, at the setter, instead of reaching build().
            this.dynamicPresenterModule = Preconditions.checkNotNull(dynamicPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DynamicComponent build() {
            // Throws IllegalStateException naming the missing class when either setter was never
            // called.
            Preconditions.checkBuilderRequirement(dynamicPresenterModule, DynamicPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDynamicComponent(dynamicPresenterModule, appComponent);
        }
    }
}
