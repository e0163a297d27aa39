package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * The compose screen's entry (issue 10 writes the screen; its kept Dagger component and binding wait for it):
 * only the starter the question detail calls to answer, with the data of what is answered.
 */
public class SendDynamicActivity extends Activity {
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean bean) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        intent.putExtra("send_dynamic_data", (Parcelable) bean);
        context.startActivity(intent);
    }
}
