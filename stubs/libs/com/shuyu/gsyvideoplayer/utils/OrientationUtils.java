// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), not served: turns the activity to
// landscape and back for full-screen video. No sensor is followed here, so it turns only when asked.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    /** 0 portrait, 1 landscape. */
    private int isLand;
    private boolean enable = true;
    private boolean isPause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer, OrientationOption option) {
        this.activity = activity;
    }

    public int getIsLand() {
        return isLand;
    }

    /** Turns to landscape from portrait, and back to portrait from landscape. */
    public void resolveByClick() {
        if (isLand == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLand = 1;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
    }

    /** Back to portrait if turned. */
    public void backToProtVideo() {
        if (isLand > 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
    }

    /** Stops following the device's rotation (nothing is followed here). */
    public void releaseListener() {
        enable = false;
    }

    /** Whether the device's rotation may turn the video. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }
}
