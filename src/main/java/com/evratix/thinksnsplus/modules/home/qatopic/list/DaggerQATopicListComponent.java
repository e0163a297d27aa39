/*
 * Builds QATopicListPresenter instances for the list fragment. The Builder requires both the
 * presenter module and the AppComponent before build. createPresenter then constructs the
 * presenter with the module's view and fills in, in order: the application, the setup call, a new
 * BaseDynamicRepository over the app's service manager, and a new QATopicListBeanGreenDaoImpl over
 * the application. Nothing is kept between calls.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Written in the shape of the kept Dagger components: each inject builds a fresh presenter.
 */
@DaggerGenerated
public final class DaggerQATopicListComponent implements QATopicListComponent {
    private final QATopicListPresenterModule qATopicListPresenterModule;
    private final AppComponent appComponent;

    private DaggerQATopicListComponent(QATopicListPresenterModule module, AppComponent appComponent) {
        this.qATopicListPresenterModule = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private QATopicListPresenter createPresenter() {
        QATopicListPresenter instance = new QATopicListPresenter(qATopicListPresenterModule.provideContractView());
        // checkNotNullFromComponent throws if the AppComponent returns null, so a missing
        // application or service manager fails here instead of later inside the presenter.
        BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        // The repository and the DAO are created with new for each presenter rather than taken
        // from the AppComponent, so presenters do not share them.
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
                new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
        QATopicListPresenter_MembersInjector.injectMQATopicListBeanGreenDao(instance,
                new QATopicListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application())));
        return instance;
    }

    /**
     * The presenter hands itself to the list (setupListeners), the list page and the search page alike.
     */
    @Override
    public void inject(QATopicListFragment fragment) {
        createPresenter();
    }

    /**
     * Both setters reject null immediately, and build rejects a builder on which either setter was
     * never called, naming the missing class in the error.
     */
    public static final class Builder {
        private QATopicListPresenterModule qATopicListPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder qATopicListPresenterModule(QATopicListPresenterModule module) {
            this.qATopicListPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public QATopicListComponent build() {
            Preconditions.checkBuilderRequirement(qATopicListPresenterModule, QATopicListPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQATopicListComponent(qATopicListPresenterModule, appComponent);
        }
    }
}
