/*
 * Builds a CircleMainPresenter. get takes a view from its provider and runs the constructor with
 * it, then fills the presenter's base-class members with the Application and a
 * BaseDynamicRepository from the other two providers. newInstance only runs the constructor, so a
 * caller that uses it alone gets a presenter with none of those members set.
 */
package com.evratix.thinksnsplus.modules.home.circle_main;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleMainPresenter_Factory implements Factory<CircleMainPresenter> {
    private final Provider<CircleMainContract.View> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> repositoryProvider;

    public CircleMainPresenter_Factory(Provider<CircleMainContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CircleMainPresenter get() {
        // Member injection follows construction, so the constructor cannot yet use the Application
        // or the repository; injectSetup runs after the Application is set and before the
        // repository is.
        CircleMainPresenter instance = newInstance(viewProvider.get());
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
        return instance;
    }

    public static CircleMainPresenter_Factory create(Provider<CircleMainContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider) {
        return new CircleMainPresenter_Factory(viewProvider, applicationProvider, repositoryProvider);
    }

    public static CircleMainPresenter newInstance(CircleMainContract.View view) {
        return new CircleMainPresenter(view);
    }
}
