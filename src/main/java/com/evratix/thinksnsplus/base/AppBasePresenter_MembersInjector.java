/*
 * Assigns AppBasePresenter's mBaseDynamicRepository by direct assignment; the parameter uses the
 * raw presenter type, so one method serves presenters of every view type.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Injects AppBasePresenter's field mBaseDynamicRepository.
 */
@DaggerGenerated
public final class AppBasePresenter_MembersInjector {

    private AppBasePresenter_MembersInjector() {
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppBasePresenter.mBaseDynamicRepository")
    public static void injectMBaseDynamicRepository(AppBasePresenter instance,
            BaseDynamicRepository mBaseDynamicRepository) {
        // The field is public, so this works from any package, and calling it again replaces the
        // earlier repository.
        instance.mBaseDynamicRepository = mBaseDynamicRepository;
    }
}
