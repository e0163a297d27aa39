/*
 * Opens the video preview screen: startPreview packs the paths into the intent extras, and
 * getFragment hands those extras on to PreviewFragment unchanged.
 */
package com.evratix.thinksnsplus.modules.shortvideo.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

import java.util.ArrayList;

/**
 * @Describe 视频预览：播放选中的视频
 */
public class PreviewActivity extends TSActivity {
    public static final String BUNDLE_VIDEO_PATHS = "video_paths";

    public static void startPreview(Activity activity, ArrayList<String> videoPaths) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        Bundle bundle = new Bundle();
        // The fragment reads the list under this same key, so both sides must use
        // BUNDLE_VIDEO_PATHS.
        bundle.putStringArrayList(BUNDLE_VIDEO_PATHS, videoPaths);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected PreviewFragment getFragment() {
        return PreviewFragment.newInstance(getIntent().getExtras());
    }

    /**
     * 预览没有 presenter
     */
    @Override
    public void componentInject() {
    }
}
