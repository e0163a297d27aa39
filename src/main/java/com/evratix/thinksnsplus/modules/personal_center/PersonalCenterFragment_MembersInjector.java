/*
 * Writes the personal-center fragment's two injected fields, the presenter and the mute presenter.
 * injectMembers pulls one value from each held provider and passes it to the static setters, while
 * the component calls those static setters directly with its own values.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.modules.mute.MutePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PersonalCenterFragment_MembersInjector implements MembersInjector<PersonalCenterFragment> {
    private final Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider;

    private final Provider<MutePresenter> mutePresenterProvider;

    public PersonalCenterFragment_MembersInjector(Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider, Provider<MutePresenter> mutePresenterProvider) {
        this.mPersonalCenterPresenterProvider = mPersonalCenterPresenterProvider;
        this.mutePresenterProvider = mutePresenterProvider;
    }

    public static MembersInjector<PersonalCenterFragment> create(Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider, Provider<MutePresenter> mutePresenterProvider) {
        return new PersonalCenterFragment_MembersInjector(mPersonalCenterPresenterProvider, mutePresenterProvider);
    }

    @Override
    public void injectMembers(PersonalCenterFragment instance) {
        // The presenter is assigned before the mute presenter; each call does one get() on its
        // provider, so any caching depends on how that provider was built.
        injectMPersonalCenterPresenter(instance, mPersonalCenterPresenterProvider.get());
        injectMutePresenter(instance, mutePresenterProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment.mPersonalCenterPresenter")
    public static void injectMPersonalCenterPresenter(PersonalCenterFragment instance,
            PersonalCenterPresenter mPersonalCenterPresenter) {
        // A direct field write, so mPersonalCenterPresenter on the fragment cannot be private; a
        // null argument is stored as given.
        instance.mPersonalCenterPresenter = mPersonalCenterPresenter;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment.mutePresenter")
    public static void injectMutePresenter(PersonalCenterFragment instance, MutePresenter mutePresenter) {
        instance.mutePresenter = mutePresenter;
    }
}
