// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), not served: see GSYBaseVideoPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always this, as full screen here reuses this same view rather than a separate player.
     */
    @Override
    public GSYVideoPlayer getCurrentPlayer() {
        return this;
    }
}
