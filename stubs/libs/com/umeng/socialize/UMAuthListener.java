// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), not served: the listener a
// third-party sign-in (getPlatformInfo) answers.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /**
     * @param data what the platform gave: "uid", "name", "accessToken"
     */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
