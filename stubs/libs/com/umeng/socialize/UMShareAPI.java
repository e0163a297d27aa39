// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), not served: no share client can be
// reached here, so no platform app counts as installed, and a third-party sign-in answers "cancelled"
// unless a test has set the platform's answer through setTestResult.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /** The action code getPlatformInfo reports. */
    public static final int ACTION_GET_PROFILE = 2;

    private static volatile Map<String, String> testResult;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return false;
    }

    /**
     * Signs in with the platform and hands its answer to the listener on the caller's thread: the
     * user cancels, unless a test set the answer (then onComplete gets a copy of it).
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> preset = testResult;
        if (preset != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(preset));
        } else {
            listener.onCancel(platform, ACTION_GET_PROFILE);
        }
    }

    /** For tests only: what every later sign-in answers (keys uid, name, accessToken); null restores "cancelled". */
    public static void setTestResult(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<>(result);
    }
}
