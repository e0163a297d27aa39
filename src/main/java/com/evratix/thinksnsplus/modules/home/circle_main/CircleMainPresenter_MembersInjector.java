/*
 * Fills an existing CircleMainPresenter with its base-class members: first the Application, then
 * the injectSetup call, then a BaseDynamicRepository. Each step is delegated to the base classes'
 * static injectors. It repeats the member steps of CircleMainPresenter_Factory.get but leaves
 * construction and the view to the caller.
 */
package com.evratix.thinksnsplus.modules.home.circle_main;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleMainPresenter_MembersInjector implements MembersInjector<CircleMainPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> repositoryProvider;

    public CircleMainPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<CircleMainPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider) {
        return new CircleMainPresenter_MembersInjector(applicationProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(CircleMainPresenter circleMainPresenter) {
        // Both providers are queried on each injectMembers call, in the same order as in the
        // factory.
        BasePresenter_MembersInjector.injectApplication(circleMainPresenter, applicationProvider.get());
        BasePresenter_MembersInjector.injectSetup(circleMainPresenter);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(circleMainPresenter, repositoryProvider.get());
    }
}
