/*
 * Static helpers through which Dagger components finish a BasePresenter after constructing it.
 * injectMContext writes the Application into mContext, and injectSetupListeners calls
 * setupListeners, which hands the presenter to its view. Field injection is meant to run before
 * method injection, so the presenter already holds its Application when the view receives it.
 */
package com.evratix.common.mvp;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Injects BasePresenter's members: the field mContext and the method setupListeners. The kept
 * components and factories call these under several names; each name below is one of those two
 * injections.
 */
@DaggerGenerated
public final class BasePresenter_MembersInjector {

    /**
     * Only static members, so no instance is ever created.
     */
    private BasePresenter_MembersInjector() {
    }

    /**
     * Records the injected field's qualified name for Dagger's tooling.
     */
    @InjectedFieldSignature("com.evratix.common.mvp.BasePresenter.mContext")
    public static void injectMContext(BasePresenter instance, Application mContext) {
        instance.mContext = mContext;
    }

    public static void injectMApplication(BasePresenter instance, Application application) {
        injectMContext(instance, application);
    }

    public static void injectApplication(BasePresenter instance, Application application) {
        injectMContext(instance, application);
    }

    public static void injectContext(BasePresenter instance, Application application) {
        injectMContext(instance, application);
    }

    /**
     * The only method injection here; each alias below ends in this call.
     */
    public static void injectSetupListeners(BasePresenter instance) {
        instance.setupListeners();
    }

    public static void injectSetup(BasePresenter instance) {
        injectSetupListeners(instance);
    }

    public static void injectMethods(BasePresenter instance) {
        injectSetupListeners(instance);
    }

    public static void injectMethod(BasePresenter instance) {
        injectSetupListeners(instance);
    }

    public static void injectMethodDependencies(BasePresenter instance) {
        injectSetupListeners(instance);
    }
}
