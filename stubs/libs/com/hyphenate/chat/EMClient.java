// Stand-in for the Hyphenate (Easemob) IM SDK (io.hyphenate:hyphenate-chat), not served: the chat
// client is never started here, so it is neither inited nor connected.
package com.hyphenate.chat;

import android.content.Context;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The client does not start here: it stays not inited.
     */
    public void init(Context context, EMOptions options) {
    }

    public boolean isSdkInited() {
        return false;
    }

    public boolean isConnected() {
        return false;
    }
}
