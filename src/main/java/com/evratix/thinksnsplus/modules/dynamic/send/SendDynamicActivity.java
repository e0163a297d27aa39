package com.evratix.thinksnsplus.modules.dynamic.send;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiAct;

/**
 * The older compose screen's starters: a post, a goods review or an answer to a question (the data's
 * question) is written on the compose screen SendDynamicNewuiAct; the older screen's kept Dagger
 * component and binding stay out of the build.
 */
public class SendDynamicActivity {
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean bean) {
        SendDynamicNewuiAct.start(context, bean, null, SendDynamicNewuiAct.typeDefault);
    }

    public static void start(Context context, SendDynamicDataBean bean) {
        startToSendDynamicActivity(context, bean);
    }
}
