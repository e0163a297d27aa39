package com.evratix.common.base;

import android.app.Application;

/**
 * Base of the app's Application: keeps the running instance for helpers that have no context of
 * their own.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }
}
