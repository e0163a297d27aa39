/*
 * Builds a CreateKownledgePresenter and hands it to a CreateKownledgeActivity, taking the
 * presenter's view from a module and application-wide objects from an AppComponent. Each inject
 * call creates a new presenter: it is constructed with the module's view, its fields are filled in
 * the same order as CreateKownledgePresenter_MembersInjector, and it is then set on the activity.
 * The repositories and the DAO are newly constructed for every presenter, and nothing is cached
 * between calls.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateKownledgeComponent implements CreateKownledgeComponent {
  /**
   * Both fields are fixed at construction; the Builder guarantees neither is null.
   */
  private final CreateKownledgePresenterModule createKownledgePresenterModule;

  private final AppComponent appComponent;

  private DaggerCreateKownledgeComponent(CreateKownledgePresenterModule createKownledgePresenterModule,
      AppComponent appComponent) {
    this.createKownledgePresenterModule = createKownledgePresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CreateKownledgeActivity instance) {
    injectCreateKownledgeActivity(instance);
  }

  @CanIgnoreReturnValue
  private CreateKownledgeActivity injectCreateKownledgeActivity(CreateKownledgeActivity instance) {
    // A fresh presenter is made on every call, so injecting the same activity twice replaces its
    // presenter with a new one.
    BaseActivity_MembersInjector.injectPresenter(instance, getCreateKownledgePresenter());
    return instance;
  }

  private CreateKownledgePresenter getCreateKownledgePresenter() {
    return injectCreateKownledgePresenter(CreateKownledgePresenter_Factory.newInstance(
        CreateKownledgePresenterModule_ProvideCreateTopicCtractViewFactory.provideCreateTopicCtractView(createKownledgePresenterModule)));
  }

  @CanIgnoreReturnValue
  private CreateKownledgePresenter injectCreateKownledgePresenter(CreateKownledgePresenter instance) {
    // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null,
    // which stops injection part way through.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, getBaseDynamicRepository());
    CreateKownledgePresenter_MembersInjector.injectMUpLoadRepository(instance, getUpLoadRepository());
    CreateKownledgePresenter_MembersInjector.injectMKownledgeCategoriesBeanGreenDao(instance, getKownledgeCategoriesBeanGreenDaoImpl());
    CreateKownledgePresenter_MembersInjector.injectMKownledgeRepository(instance, getKownledgeRepository());
    return instance;
  }

  private KownledgeCategoriesBeanGreenDaoImpl getKownledgeCategoriesBeanGreenDaoImpl() {
    // Built anew per presenter. The Application is read from the AppComponent again here,
    // separately from the earlier read.
    return  new KownledgeCategoriesBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private KownledgeRepository getKownledgeRepository() {
    // All three repository getters ask the AppComponent for its ServiceManager, so they share one
    // instance only if the AppComponent returns the same one each time.
    return  new KownledgeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private UpLoadRepository getUpLoadRepository() {
    return  new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BaseDynamicRepository getBaseDynamicRepository() {
    return  new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static final class Builder {
    private CreateKownledgePresenterModule createKownledgePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CreateKownledgeComponent build() {
      // build throws an IllegalStateException if setModule or setAppComponent was never called.
      Preconditions.checkBuilderRequirement(createKownledgePresenterModule, CreateKownledgePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateKownledgeComponent(createKownledgePresenterModule, appComponent);
    }

    public Builder setModule(CreateKownledgePresenterModule module
    ) {
      // A null module is rejected immediately; calling the setter twice keeps the last value.
      this.createKownledgePresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
