/*
 * Dagger module that binds the Application given to its constructor as a singleton, so that
 * instance must be passed in when the component is built.
 */
package com.evratix.common.dagger.module;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * dagger 的基础配置
 */
@dagger.Module
public class AppModule {
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }


    @Singleton
    @Provides
    public Application provideApplication() {
        return application;
    }
}
