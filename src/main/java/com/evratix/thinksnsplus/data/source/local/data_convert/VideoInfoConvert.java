package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.zycx.shortvideo.media.VideoInfo;

/**
 * The video of a feed being sent, as JSON.
 */
public class VideoInfoConvert extends BaseConvert<VideoInfo> {
    public VideoInfoConvert() {
        super(VideoInfo.class);
    }
}
