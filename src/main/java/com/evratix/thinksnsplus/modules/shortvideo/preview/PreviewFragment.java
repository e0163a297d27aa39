/*
 * Plays a video in a VideoView with the platform's playback controls; the paths come from the
 * fragment arguments, and only the first is played.
 */
package com.evratix.thinksnsplus.modules.shortvideo.preview;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;

/**
 * @Describe 视频预览：播放第一个视频，带播放控制条，播完停在最后一帧
 */
public class PreviewFragment extends TSFragment<IBasePresenter> {

    private VideoView mVideoView;

    public static PreviewFragment newInstance(Bundle bundle) {
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_video_preview;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.video_preview_title);
    }

    @Override
    protected void initView(View rootView) {
        mVideoView = rootView.findViewById(R.id.vv_preview);
        mVideoView.setMediaController(new MediaController(getContext()));
    }

    @Override
    protected void initData() {
        ArrayList<String> paths = getArguments() == null ? null
                : getArguments().getStringArrayList(PreviewActivity.BUNDLE_VIDEO_PATHS);
        // Missing arguments, an empty list or a null first path leave the view blank; any later
        // paths are ignored.
        if (paths != null && !paths.isEmpty() && paths.get(0) != null) {
            mVideoView.setVideoURI(Uri.parse(paths.get(0)));
            mVideoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before initView has set the view.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }
}
