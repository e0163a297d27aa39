/*
 * Builds EditCircleComponent, which EditCircleActivity and its subclass CreateCircleActivity use.
 * Each inject call creates a new EditCirclePresenter. The application and ServiceManager are read
 * and null-checked once per presenter, and EditCirclePresenter_MembersInjector then gets providers
 * that build the repositories and the local circle DAO from them.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Written in the shape of the kept Dagger components; the presenter's members go in through the
 * kept EditCirclePresenter_MembersInjector.
 */
@DaggerGenerated
public final class DaggerEditCircleComponent implements EditCircleComponent {
    private final EditCirclePresenterModule editCirclePresenterModule;
    private final AppComponent appComponent;

    private DaggerEditCircleComponent(EditCirclePresenterModule module, AppComponent appComponent) {
        this.editCirclePresenterModule = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private EditCirclePresenter createPresenter() {
        // Read before the lambdas so that each provider captures the checked values instead of
        // calling AppComponent again.
        Application application = Preconditions.checkNotNullFromComponent(appComponent.Application());
        ServiceManager serviceManager = Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        EditCirclePresenter instance = new EditCirclePresenter(editCirclePresenterModule.provideEditCircleContractView());
        // The providers follow the order the injector's create takes: application, dynamic
        // repository, upload repository, local circle DAO, circle repository. Each one builds a
        // new object when called.
        EditCirclePresenter_MembersInjector.create(() -> application, () -> new BaseDynamicRepository(serviceManager),
                () -> new UpLoadRepository(serviceManager), () -> new CircleListBeanGreenDaoImpl(application),
                () -> new BaseCircleRepository(serviceManager)).injectMembers(instance);
        return instance;
    }

    @Override
    public void inject(EditCircleActivity activity) {
        BaseActivity_MembersInjector.injectPresenter(activity, createPresenter());
    }

    public static final class Builder {
        private EditCirclePresenterModule editCirclePresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null module is rejected here, and build also rejects a module that was never set.
         */
        public Builder editCirclePresenterModule(EditCirclePresenterModule module) {
            this.editCirclePresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public EditCircleComponent build() {
            // Both checks make a missing builder call throw at build time, not during injection.
            Preconditions.checkBuilderRequirement(editCirclePresenterModule, EditCirclePresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEditCircleComponent(editCirclePresenterModule, appComponent);
        }
    }
}
