/*
 * Sets a CircleMainFragment's mCircleMainPresenter field from a presenter provider. injectMembers
 * asks the provider for a presenter and hands it to the static injectMCircleMainPresenter, which
 * writes the field directly.
 */
package com.evratix.thinksnsplus.modules.home.circle_main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleMainFragment_MembersInjector implements MembersInjector<CircleMainFragment> {
    private final Provider<CircleMainPresenter> presenterProvider;

    public CircleMainFragment_MembersInjector(Provider<CircleMainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleMainFragment> create(Provider<CircleMainPresenter> presenterProvider) {
        return new CircleMainFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CircleMainFragment circleMainFragment) {
        // The provider is asked again on every call, so whether two fragments share one presenter
        // is up to that provider.
        injectMCircleMainPresenter(circleMainFragment, presenterProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.circle_main.CircleMainFragment.mCircleMainPresenter")
    public static void injectMCircleMainPresenter(CircleMainFragment instance, CircleMainPresenter mCircleMainPresenter) {
        // A plain field write, so the field must not be private for this class in the same package
        // to reach it.
        instance.mCircleMainPresenter = mCircleMainPresenter;
    }
}
