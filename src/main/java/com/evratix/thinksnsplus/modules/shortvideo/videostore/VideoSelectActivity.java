/*
 * Hosts a video-selection screen by passing its launch extras to VideoSelectFragment, and offers
 * static launchers that build those extras. Each launcher packs its arguments into a Bundle under
 * fixed string keys, then starts the screen either for a result or plainly. The bean launchers
 * wrap one bean in a SendDynamicDataBean through launchWithBeans and then launchWithDynamicData,
 * so they follow its start rules.
 */
package com.evratix.thinksnsplus.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

public class VideoSelectActivity extends TSActivity {

    @Override
    public Fragment getFragment() {
        // The whole extras Bundle built by the launcher that opened this screen is passed on, so
        // the keys written below are the fragment's only inputs from the intent.
        return VideoSelectFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {

    }

    /**
     * Both branches cast context to Activity, so context must be an Activity; reload chooses
     * request code 9999 and otherwise 9998, which lets the caller tell the two results apart.
     */
    public static void launchWithClassName(Context context, boolean reload, boolean is_not_dynamic, String more_class_name) {
        Intent intent = new Intent(context, VideoSelectActivity.class);
        Bundle data = new Bundle();
        data.putBoolean("is_reload", reload);
        data.putBoolean("is_not_dynamic", is_not_dynamic);
        data.putString("class_name", more_class_name);
        intent.putExtras(data);
        // request code 9999 when reloading, 9998 otherwise
        if (reload&&context!=null) {
            ((Activity) context).startActivityForResult(intent,9999);
        } else {
            ((Activity) context).startActivityForResult(intent,9998);
        }
    }

    /**
     * One requestCode is both stored under bundle_request_code and used to start the screen, so
     * the opened screen can read the code its result will come back under.
     */
    public static void launchForRequestCode(Activity activity,int requestCode) {
        Intent intent = new Intent(activity, VideoSelectActivity.class);
        Bundle data = new Bundle();
        data.putInt("bundle_request_code", requestCode);
        intent.putExtras(data);
        activity.startActivityForResult(intent,requestCode);
    }

    public static void launchWithReload(Context context, boolean reload) {
        Intent intent = new Intent(context, VideoSelectActivity.class);
        Bundle data = new Bundle();
        data.putBoolean("is_reload", reload);
        intent.putExtras(data);
        // A result is requested only when reload is true and context is an Activity; otherwise the
        // screen starts plainly and no result comes back, e.g. reload true from a non-Activity
        // context falls to startActivity.
        if (reload&& context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent,9999);
        } else {
            context.startActivity(intent);
        }
    }

    public static void launchWithCircleTopic(Context context, boolean reload, CircleListBean circleListBean) {
        Intent intent = new Intent(context, VideoSelectActivity.class);
        Bundle data = new Bundle();
        data.putBoolean("is_reload", reload);
        // Start rules match launchWithReload; the circle bean travels under the key topic.
        data.putParcelable("topic", circleListBean);
        intent.putExtras(data);
        if (reload&& context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent,9999);
        } else {
            context.startActivity(intent);
        }
    }

    public static void launchWithDynamicData(Context context, boolean reload, SendDynamicDataBean sendDynamicDataBean) {
        Intent intent = new Intent(context, VideoSelectActivity.class);
        Bundle data = new Bundle();
        data.putBoolean("is_reload", reload);
        // Same start rules as launchWithReload; the wrapped bean travels under send_dynamic_data.
        data.putParcelable("send_dynamic_data", sendDynamicDataBean);
        intent.putExtras(data);
        if (reload&& context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent,9999);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The activities bean fills the last slot of launchWithBeans and the other four stay null.
     */
    public static void launchWithActivitiesBean(Context context, boolean reload, ActivitiesBean data) {
        launchWithBeans(context, reload, null, null, null, null, data);
    }

    public static void launchWithInfoBean(Context context, boolean reload, InfoBean data) {
        launchWithBeans(context, reload, null, null, null, data, null);
    }

    public static void launchWithKnowledgeBean(Context context, boolean reload, KownledgeBean data) {
        launchWithBeans(context, reload, null, null, data, null, null);
    }

    public static void launchWithQATopicBean(Context context, boolean reload, QATopicListBean data) {
        launchWithBeans(context, reload, data, null, null, null, null);
    }

    /**
     * Wraps the given beans (any may be null) into a SendDynamicDataBean and launches with it.
     */
    private static void launchWithBeans(Context context, boolean reload, QATopicListBean qaTopicListBean, GoodsBean goodsBean,
            KownledgeBean kownledgeBean, InfoBean infoBean, ActivitiesBean activitiesBean) {
        // Slot order is QA topic, goods, knowledge, info, activities; each public wrapper fills
        // exactly one, so the bean carries one set value and four nulls.
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        sendDynamicDataBean.setQATopicListBean(qaTopicListBean);
        sendDynamicDataBean.setGoodsBean(goodsBean);
        sendDynamicDataBean.setmKownledgeBean(kownledgeBean);
        sendDynamicDataBean.setmInfoBean(infoBean);
        sendDynamicDataBean.setmActivitiesBean(activitiesBean);
        launchWithDynamicData(context, reload, sendDynamicDataBean);
    }

    /**
     * Goods takes the second slot, matching setGoodsBean.
     */
    public static void launchWithGoodsBean(Context context, boolean reload, GoodsBean data) {
        launchWithBeans(context, reload, null, data, null, null, null);
    }
}
