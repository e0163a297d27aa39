/*
 * Wraps one private SharedPreferences file named "config". Strings are stored as they are, byte
 * arrays as Base64 text and objects as Gson JSON, all in the same key space. Each getter returns
 * null for a missing key, and every write uses apply(), so it is queued rather than written at
 * once.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;

/**
 * Small values kept in the app's shared preferences.
 */
public class SharePreferenceUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void saveBytes(Context context, String key, byte[] bytes) {
        // The bytes become Base64 text; getBytes reverses this with the same DEFAULT flags.
        saveString(context, key, Base64.encodeToString(bytes, Base64.DEFAULT));
    }

    public static byte[] getBytes(Context context, String key) {
        String value = getString(context, key);
        return value == null ? null : Base64.decode(value, Base64.DEFAULT);
    }

    public static void saveObject(Context context, String key, Object object) {
        saveString(context, key, new Gson().toJson(object));
    }

    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        String value = getString(context, key);
        // The class passed here must fit the JSON that was saved under the key, because Gson
        // builds the object from that stored text.
        return value == null ? null : new Gson().fromJson(value, clazz);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
