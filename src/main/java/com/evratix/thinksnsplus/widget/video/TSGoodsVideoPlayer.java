package com.evratix.thinksnsplus.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of a goods' video in its detail banner.
 */
public class TSGoodsVideoPlayer extends StandardGSYVideoPlayer {

    public TSGoodsVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
