// Stand-in for the short-video module's media entity (com.zycx.shortvideo), not served: a picked or
// recorded video, its file, cover, size, length and the draft data the send page keeps with it.
package com.zycx.shortvideo.media;

import java.io.File;
import java.io.Serializable;

public class VideoInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Path of the video file. */
    public String videoPath;
    private String cover;
    private int width;
    private int height;
    /** Length in milliseconds. */
    private long duration;
    private String sourceTag;
    private String extraData;
    private String content;
    private boolean needGetCoverFromVideo;

    public String getPath() {
        return videoPath;
    }

    public void setPath(String path) {
        this.videoPath = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /** The cover image's path (the same value as getCover). */
    public String getCoverPath() {
        return cover;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Where the video came from (e.g. the send page's draft key). */
    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNeedGetCoverFromVideo() {
        return needGetCoverFromVideo;
    }

    public void setNeedGetCoverFromVideo(boolean needGetCoverFromVideo) {
        this.needGetCoverFromVideo = needGetCoverFromVideo;
    }

    /**
     * Prefix for files made from this video (its cover, a compressed copy): the video file's name
     * without extension and an underscore, e.g. "clip_" for /sdcard/clip.mp4; empty without a path.
     */
    public String getFileNamePrefix() {
        if (videoPath == null || videoPath.isEmpty()) {
            return "";
        }
        String name = new File(videoPath).getName();
        int dot = name.lastIndexOf('.');
        return (dot > 0 ? name.substring(0, dot) : name) + "_";
    }
}
