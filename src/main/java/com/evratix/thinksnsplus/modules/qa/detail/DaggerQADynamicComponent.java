/*
 * Fills the question-answer list by building a new QADynamicPresenter around the fragment on every
 * inject call. In order, the presenter receives the Application, then runs its setup, then
 * receives a BaseDynamicRepository created over the app's service manager. The builder needs both
 * the presenter module and the app component before build succeeds.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Written in the shape of the kept Dagger components: each inject builds a fresh presenter, which
 * hands itself to the answer list (setupListeners).
 */
@DaggerGenerated
public final class DaggerQADynamicComponent implements QADynamicComponent {
    /**
     * Supplies the fragment that each new presenter is built around.
     */
    private final QADynamicPresenterModule qADynamicPresenterModule;
    private final AppComponent appComponent;

    private DaggerQADynamicComponent(QADynamicPresenterModule module, AppComponent appComponent) {
        this.qADynamicPresenterModule = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(QADynamicFragment fragment) {
        // Nothing is assigned to the fragment here; the fragment reaches the presenter only as its
        // constructor view.
        QADynamicPresenter instance = new QADynamicPresenter(qADynamicPresenterModule.provideView());
        // checkNotNullFromComponent throws if the app component returns null for the Application
        // or the service manager.
        BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        // Each inject creates its own repository rather than sharing one.
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
                new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    }

    public static final class Builder {
        private QADynamicPresenterModule qADynamicPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder qADynamicPresenterModule(QADynamicPresenterModule module) {
            // A null module fails here with an exception instead of at build.
            this.qADynamicPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public QADynamicComponent build() {
            // build throws IllegalStateException if either setter was never called.
            Preconditions.checkBuilderRequirement(qADynamicPresenterModule, QADynamicPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQADynamicComponent(qADynamicPresenterModule, appComponent);
        }
    }
}
