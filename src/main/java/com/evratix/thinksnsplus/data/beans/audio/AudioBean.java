/*
 * A plain Java-serializable record of one audio file's title, artist, album and url, with no logic
 * of its own. Every field starts null and holds whatever its setter last received.
 */
package com.evratix.thinksnsplus.data.beans.audio;

import java.io.Serializable;

/**
 * A music file on the device that can be put into a post.
 */
public class AudioBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String title;
    private String artist;
    private String album;
    /**
     * Nothing in this class checks whether the url is a remote address or a local path; it is kept
     * exactly as given.
     */
    private String url;

    public AudioBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
