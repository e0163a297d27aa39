/*
 * Sets AppApplication's two @Inject repository fields by direct assignment, one static method per
 * field, so those fields must stay non-private and in this package.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Injects AppApplication's repositories.
 */
@DaggerGenerated
public final class AppApplication_MembersInjector {

    /**
     * The class holds only static methods and is never instantiated.
     */
    private AppApplication_MembersInjector() {
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppApplication.mSystemRepository")
    public static void injectMSystemRepository(AppApplication instance, SystemRepository mSystemRepository) {
        // This is a plain assignment, so calling it again replaces the earlier repository.
        instance.mSystemRepository = mSystemRepository;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppApplication.mUserInfoRepository")
    public static void injectMUserInfoRepository(AppApplication instance, UserInfoRepository mUserInfoRepository) {
        instance.mUserInfoRepository = mUserInfoRepository;
    }
}
