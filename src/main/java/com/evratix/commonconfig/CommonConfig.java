package com.evratix.commonconfig;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings shared by the app's modules. The server base URL is kept in the app's preferences, so
 * code that has only a Context can read back the URL the network layer was built with.
 */
public final class CommonConfig {

    private static final String PREFERENCES_NAME = "common_config";
    private static final String KEY_BASE_URL = "base_url";

    private CommonConfig() {
    }

    public static void setBaseUrl(Context context, String baseUrl) {
        preferences(context).edit().putString(KEY_BASE_URL, baseUrl).apply();
    }

    /** The URL last given to setBaseUrl, or null when none was set. */
    public static String getBaseUrl(Context context) {
        return preferences(context).getString(KEY_BASE_URL, null);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
