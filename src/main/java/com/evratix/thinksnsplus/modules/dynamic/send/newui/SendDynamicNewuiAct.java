/*
 * Hosts the compose-dynamic screen: callers launch it with a packed Bundle, and the activity
 * passes that whole bundle to SendDynamicNewuiFragment, which does the real work.
 * componentInject() wires the presenter with the container fragment as its view. Activity results,
 * new intents and the back key are all routed to that fragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public class SendDynamicNewuiAct extends TSActivity<SendDynamicNewuiPresenter, SendDynamicNewuiFragment> {

    /**
     * Launch modes sent under dynamicNewTypeKey; the fragment reads them from the forwarded
     * extras.
     */
    public static final int typeDefault = 0;
    public static final int typeWithTopic = 1;

    /**
     * Bundle keys shared with the fragment; "topic" and "send_dynamic_data" below are written as
     * literals, so renaming them here or there breaks the handoff.
     */
    public static final String dynamicNewTypeKey = "dynamicNewType";
    public static final String currentTopicKey = "currentTopic";


    /**
     * 启动发布动态
     *
     * @param mContext       mContext
     * @param sendDynamicData sendDynamicData
     */
    public static void start(Context mContext, SendDynamicDataBean sendDynamicData, CircleListBean topic, int dynamicNewType) {
        Intent intent = new Intent(mContext, SendDynamicNewuiAct.class);
        Bundle bundle = new Bundle();
        // Every extra goes into one Bundle so getFragment() can pass it on intact.
        bundle.putInt(dynamicNewTypeKey, dynamicNewType);
        bundle.putParcelable("topic", topic);
        bundle.putParcelable("send_dynamic_data", sendDynamicData);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    /**
     * 启动发布动态
     *
     * @param mContext       mContext
     * @param sendDynamicData sendDynamicData
     */
    public static void startWithTopic(Context mContext, SendDynamicDataBean sendDynamicData, CircleListBean topic, int dynamicNewType, QATopicListBean currentTopic) {
        Intent intent = new Intent(mContext, SendDynamicNewuiAct.class);
        Bundle bundle = new Bundle();
        bundle.putInt(dynamicNewTypeKey, dynamicNewType);
        bundle.putParcelable("topic", topic);
        bundle.putParcelable("send_dynamic_data", sendDynamicData);
        // This is the only difference from start(): the current QA topic is added under
        // currentTopicKey.
        bundle.putParcelable(currentTopicKey, currentTopic);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The container fragment becomes the presenter's view through the module, so the fragment
        // field has to be set before this runs.
        DaggerSendDynamicNewuiComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new SendDynamicNewuiPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SendDynamicNewuiFragment getFragment() {
        // Passes the complete launch extras, so any key the start methods add reaches the fragment
        // unchanged.
        return SendDynamicNewuiFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the fragment can handle pickers and other screens it launched,
        // whatever the request code.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only when the fragment decides to.
        mContanierFragment.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-delivers the new intent as a result with request and result codes of -1 (the value of
        // RESULT_OK), letting the fragment handle it through its result path.
        mContanierFragment.onActivityResult(-1, -1, intent);
    }

}
