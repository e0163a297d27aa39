/*
 * Hosts the full-screen short-video list in a VideoListFragment. All static start methods go
 * through startWithCircle. That method trims lists longer than 40 items to a window around the
 * tapped item and packs the list, type, optional ids, source page and adjusted position into
 * intent extras; the fragment receives the whole extras bundle. componentInject builds the
 * presenter with the fragment as its view. Lifecycle callbacks forward pause, resume and destroy
 * to the global GSYVideoManager, and back presses and activity results go to the fragment.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhiqi.liuhaitools.LiuhaiScreenTools;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;

public class VideoListActivity extends TSActivity<VideoListPresenter, VideoListFragment> {
    public static final String KEY_QA_TOPIC_ID = "bundle_qa_topic_id";
    public static final String KEY_INFO_ID = "bundle_info_id";
    public static final String KEY_ACTIVITY_ID = "bundle_activity_id";
    public static final String KEY_PAGE_FROM = "bundle_page_from";
    public static final String KEY_POSITION = "bundle_position";
    /**
     * Largest list passed through the intent; startWithCircle trims longer lists.
     */
    private static final int MAX_LIST_SIZE = 40;

    /**
     * VideoListActivity的启动入口
     * 启动视频列表页面
     * @param context 上下文
     * @param dynamicList 动态列表数据
     */
    public static void start(Context context, ArrayList<DynamicDetailBean> dynamicList, String type,
                             long qatopicId, long infoId, long activityId,
                             int position) {
        // Passes no source page and, through startWithPageFrom, no circle id.
        startWithPageFrom(context, dynamicList, type, qatopicId, infoId, activityId, null,position);
    }

    /**
     * VideoListActivity的启动入口
     * 可携带圈子id和来源页
     * @param context
     * @param dynamicList
     * @param type
     * @param qatopicId
     * @param infoId
     * @param activityId
     * @param groupId
     * @param pageFrom
     * @param position
     */
    public static void startWithCircle(Context context, ArrayList<DynamicDetailBean> dynamicList, String type,
                             long qatopicId, long infoId, long activityId,
                             Long groupId, String pageFrom,
                             int position) {
        // Lists of 40 or fewer pass through unchanged with their position. Longer lists are copied
        // into a new ArrayList from a subList, so the intent holds only the window.
        if (dynamicList != null && dynamicList.size() > MAX_LIST_SIZE) {
            int start = position;
            int end = MAX_LIST_SIZE;
            // Example with 100 items: position 50 keeps items 30–69 and becomes 20. Position 10
            // keeps items 10–39 and becomes 0. With 45 items and position 44, items 24–44 are kept
            // and the position becomes 20.
            if (position >= MAX_LIST_SIZE - 1) {//最大40条
                start = position - MAX_LIST_SIZE / 2;
                end = position + MAX_LIST_SIZE / 2;
                position = MAX_LIST_SIZE / 2;//以当前item为正中心
            } else {
                position = 0;
            }
            dynamicList = new ArrayList<>(dynamicList.subList(start, Math.min(end, dynamicList.size())));
        }


        Intent to = new Intent(context, VideoListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("dynamic", dynamicList);
        bundle.putString("dynamic_type", type);
        // Ids are added only when positive, and groupId only when non-null, so an absent key means
        // no id was given.
        if (qatopicId > 0) {
            bundle.putLong(KEY_QA_TOPIC_ID, qatopicId);
        }
        if (infoId > 0) {
            bundle.putLong(KEY_INFO_ID, infoId);
        }
        if (activityId > 0) {
            bundle.putLong(KEY_ACTIVITY_ID, activityId);
        }
        if (groupId != null) {
            bundle.putLong("bundle_circle_id", groupId);
        }
        if (pageFrom!=null){
            bundle.putString(KEY_PAGE_FROM, pageFrom);
        }
        // Always written, holding the position after any trimming, so it indexes into the list
        // that was sent.
        bundle.putInt(KEY_POSITION, position);
        to.putExtras(bundle);
        context.startActivity(to);
    }

    public static void startWithPageFrom(Context context, ArrayList<DynamicDetailBean> dynamicList, String type, long qatopicId, long infoId, long activityId, String pageFrom, int position) {
        startWithCircle(context,dynamicList,type,qatopicId,infoId,activityId,null,pageFrom,position);
    }


    @Override
    public boolean useViewFullScreen() {
        return true;
    }

    @Override
    public boolean useWindowFullScreen() {
        return true;
    }

    @Override
    public VideoListFragment getFragment() {
        // Passes the launch extras straight through, so the fragment reads the keys written by
        // startWithCircle.
        VideoListFragment pagerFragment = VideoListFragment.newInstance(getIntent().getExtras());
        return pagerFragment;
    }

    @Override
    public void componentInject() {
        DaggerVideoListComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .presenterModule(new VideoListPresenterModule(mContanierFragment))
            .build()
            .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are handled first, then the same result is forwarded to the fragment.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it handles the back press itself; only otherwise does the
        // activity close.
        if (!mContanierFragment.backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notch adaptation is applied only on screens that report a notch.
        if (LiuhaiScreenTools.getInstance().hasNotchScreen(this.getWindow())) {
            LiuhaiScreenTools.getInstance().adaptNotchScreen(this.getWindow(), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player once the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        // Video playback is paused before the base class pauses.
        GSYVideoManager.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Video playback resumes only after the base class has resumed.
        GSYVideoManager.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
