/*
 * Lists the device's videos in a three-column grid, newest first, read from MediaStore in
 * initData. Picking one fills a SendDynamicDataBean (the one from the arguments or a new one) with
 * that video, using its path as the only preview picture. When the arguments mark the page as
 * picking for another page, the bean is returned as the activity result. Otherwise the publish
 * page is opened with the bean and the circle. In both cases the activity then finishes.
 */
package com.evratix.thinksnsplus.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiAct;
import com.evratix.thinksnsplus.modules.shortvideo.adapter.VideoGridViewAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 选视频：列出手机里的视频，点一个：为别的页面选时带回 "send_dynamic_data"，否则打开发布页
 * <p>
 * arguments: "is_reload" 或 "bundle_request_code" 为别的页面选，"topic" 发布到的圈子，"send_dynamic_data" 已有的发布内容
 */
public class VideoSelectFragment extends TSFragment<IBasePresenter> {
    /**
     * Argument keys; "send_dynamic_data" is also the extra under which the picked data is
     * returned.
     */
    private static final String BUNDLE_RELOAD = "is_reload";
    private static final String BUNDLE_TOPIC = "topic";
    private static final String BUNDLE_SEND_DYNAMIC_DATA = "send_dynamic_data";
    private static final String BUNDLE_REQUEST_CODE = "bundle_request_code";

    /**
     * Filled by initData and shared with the adapter, so a clicked position indexes straight into
     * it.
     */
    private final List<VideoInfo> mVideos = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    private TextView mTvEmpty;

    public static VideoSelectFragment newInstance(Bundle bundle) {
        VideoSelectFragment fragment = new VideoSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_video_select;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.video_select_title);
    }

    @Override
    protected void initView(View rootView) {
        mTvEmpty = rootView.findViewById(R.id.tv_video_select_empty);
        RecyclerView list = rootView.findViewById(R.id.rv_video_select);
        // Three videos per row.
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        VideoGridViewAdapter adapter = new VideoGridViewAdapter(getContext(), R.layout.item_video_select, mVideos);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                onVideoChosen(mVideos.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mAdapter = adapter;
        list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Cleared first so running initData again does not add duplicates.
        mVideos.clear();
        // The order of this projection fixes the column indexes read below: 0 path, 1 duration, 2
        // width, 3 height.
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
        // Try-with-resources closes the cursor, and rows are sorted by date added, newest first. A
        // null cursor simply skips the loop.
        try (Cursor cursor = mActivity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                VideoInfo video = new VideoInfo();
                video.setPath(cursor.getString(0));
                video.setDuration(cursor.getLong(1));
                video.setWidth(cursor.getInt(2));
                video.setHeight(cursor.getInt(3));
                mVideos.add(video);
            }
        } catch (SecurityException e) {
            // Without permission to read the media store the query throws; the warning is shown
            // and the list stays empty, so the empty text appears below.
            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion));
        }
        // Runs after a failed query too, so the grid and the empty text always match mVideos.
        mAdapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(mVideos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onVideoChosen(VideoInfo video) {
        // Without arguments a new empty bundle is used; every lookup below misses, and the publish
        // page path is taken.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Existing data is reused, so anything already entered survives and only the video fields
        // are replaced.
        SendDynamicDataBean data = args.getParcelable(BUNDLE_SEND_DYNAMIC_DATA);
        if (data == null) {
            data = new SendDynamicDataBean();
        }
        data.setVideoInfo(video);
        data.setDynamicType(2);
        ImageBean cover = new ImageBean();
        // The video's file path becomes the only preview picture and replaces any earlier preview
        // list.
        cover.setImgUrl(video.getPath());
        List<ImageBean> photos = new ArrayList<>();
        photos.add(cover);
        data.setDynamicPrePhotos(photos);
        // A true reload flag, or a request code with any value, means another page asked for a
        // video, so the data goes back as the result.
        if (args.getBoolean(BUNDLE_RELOAD) || args.containsKey(BUNDLE_REQUEST_CODE)) {
            Intent result = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable(BUNDLE_SEND_DYNAMIC_DATA, data);
            result.putExtras(bundle);
            mActivity.setResult(Activity.RESULT_OK, result);
        } else {
            CircleListBean topic = args.getParcelable(BUNDLE_TOPIC);
            // The circle may be null when the arguments carry none.
            SendDynamicNewuiAct.start(mActivity, data, topic, 0);
        }
        // Finishes in both branches, after either setting the result or starting the publish page.
        mActivity.finish();
    }
}
