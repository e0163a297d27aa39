package com.evratix.baseproject.config;

/**
 * What guests (not signed-in users) may do. No per-feature switch is configured, so a feature is
 * open to guests exactly when its caller's default says so.
 */
public class TouristConfig {

    public static boolean checkTouristCanUse(boolean defaultValue) {
        return defaultValue;
    }
}
