// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), not served: keeps the player last
// started and the one in full screen, and passes the activity's pause, resume and end on to them.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoPlayer currentPlayer;
    private GSYBaseVideoPlayer fullscreenPlayer;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setCurrentPlayer(GSYVideoPlayer player) {
        currentPlayer = player;
    }

    public void setFullscreenPlayer(GSYBaseVideoPlayer player) {
        fullscreenPlayer = player;
    }

    public static void onPause() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.release();
            INSTANCE.currentPlayer = null;
        }
    }

    /** Leaves full screen if a player is in it; true when one was. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = INSTANCE.fullscreenPlayer;
        if (player == null) {
            return false;
        }
        INSTANCE.fullscreenPlayer = null;
        player.clearFullscreen();
        return true;
    }
}
