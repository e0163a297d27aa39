/*
 * Process-wide singleton that starts the Hyphenate IM client with default options, at most once.
 */
package com.evratix.thinksnsplus.modules.chat.call;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * Starts the IM client (Hyphenate) that chats and calls go through.
 */
public class TSEMHyphenate {
    private static final TSEMHyphenate INSTANCE = new TSEMHyphenate();

    private TSEMHyphenate() {
    }

    public static TSEMHyphenate getInstance() {
        return INSTANCE;
    }

    public void initHyphenate(Context context) {
        // The guard makes repeated calls harmless, because the SDK is initialised only when it is
        // not already.
        if (!EMClient.getInstance().isSdkInited()) {
            // The application context is passed so the client keeps no reference to an activity.
            EMClient.getInstance().init(context.getApplicationContext(), new EMOptions());
        }
    }
}
