/*
 * Each inject call builds a MyFriendsListPresenter over the module's view, fills its members
 * through providers written as lambdas, and only then gives the presenter to the activity. The
 * Builder needs both the module and the AppComponent before build.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires a MyFriendsListActivity: a new presenter over the module's view, its members set by
 * MyFriendsListPresenter_MembersInjector.
 */
@DaggerGenerated
public final class DaggerMyFriendsListComponent implements MyFriendsListComponent {
  private final MyFriendsListPresenterModule myFriendsListPresenterModule;

  private final AppComponent appComponent;

  private DaggerMyFriendsListComponent(MyFriendsListPresenterModule myFriendsListPresenterModule, AppComponent appComponent) {
    this.myFriendsListPresenterModule = myFriendsListPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyFriendsListActivity activity) {
    MyFriendsListPresenter presenter = new MyFriendsListPresenter(
        Preconditions.checkNotNullFromProvides(myFriendsListPresenterModule.provideMyFriendsListContractView()));
    // Each lambda is a Provider that runs when injectMembers asks for it, so a null from the
    // AppComponent shows up at injection time, not at build, and every inject makes new objects.
    // The friends repository is built from the service manager, a new UpLoadRepository and two
    // local DAO wrappers over the same application.
    MyFriendsListPresenter_MembersInjector.create(
        () -> Preconditions.checkNotNullFromComponent(appComponent.Application()),
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        () -> new BaseFriendsRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
            new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
            new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application())),
            new ChatGroupBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application())))).injectMembers(presenter);
    // The activity gets the presenter only after all of its members are set.
    BaseActivity_MembersInjector.injectPresenter(activity, presenter);
  }

  public static final class Builder {
    private MyFriendsListPresenterModule myFriendsListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myFriendsListPresenterModule(MyFriendsListPresenterModule myFriendsListPresenterModule) {
      this.myFriendsListPresenterModule = Preconditions.checkNotNull(myFriendsListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; the setters reject null with
     * NullPointerException.
     */
    public MyFriendsListComponent build() {
      Preconditions.checkBuilderRequirement(myFriendsListPresenterModule, MyFriendsListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyFriendsListComponent(myFriendsListPresenterModule, appComponent);
    }
  }
}
