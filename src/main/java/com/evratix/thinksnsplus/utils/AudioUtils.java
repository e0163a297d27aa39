package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import com.evratix.thinksnsplus.data.beans.audio.AudioBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's audio files, as the media store knows them.
 */
public class AudioUtils {

    private AudioUtils() {
    }

    /**
     * Asks the media scanner to look at the music folder again; {@code callback} hears of each file.
     */
    public static void mediaScannerConnection(Context context, MediaScannerConnection.OnScanCompletedListener callback) {
        MediaScannerConnection.scanFile(context,
                new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath()},
                null, callback);
    }

    /**
     * Every music file: its path, title, artist and album.
     */
    public static List<AudioBean> getAudioList(Context context) {
        List<AudioBean> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM},
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                AudioBean audio = new AudioBean();
                audio.setUrl(cursor.getString(0));
                audio.setTitle(cursor.getString(1));
                audio.setArtist(cursor.getString(2));
                audio.setAlbum(cursor.getString(3));
                list.add(audio);
            }
        }
        return list;
    }
}
