/*
 * Opens the full-screen photo viewer. start turns the Photo lists into path strings and packs
 * them, with the opening rectangles, the selection limit and the start position, under
 * PhotoViewFragment's keys. onCreate hands those extras unchanged to a PhotoViewFragment placed in
 * the content view. startToView and startPhotoView only forward to start.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.data.beans.AnimationRectBean;

import java.util.ArrayList;

import me.iwf.photopicker.entity.Photo;

/**
 * @Describe 全屏看图：左右翻看，勾选要留下的图（最多 maxCount 张），完成时交回选中的图
 */
public class PhotoViewActivity extends AppCompatActivity {

    /**
     * @param all      全部图片
     * @param selected 已选的图片
     * @param rects    每张图在原页面上的位置（打开动画用）
     * @param maxCount 最多选几张
     * @param position 从第几张开始看
     */
    public static void start(Activity activity, ArrayList<Photo> all, ArrayList<Photo> selected,
                             ArrayList<AnimationRectBean> rects, int maxCount, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(PhotoViewFragment.BUNDLE_ALL, paths(all));
        bundle.putStringArrayList(PhotoViewFragment.BUNDLE_SELECTED, paths(selected));
        bundle.putParcelableArrayList(PhotoViewFragment.BUNDLE_RECTS, rects);
        bundle.putInt(PhotoViewFragment.BUNDLE_MAX, maxCount);
        bundle.putInt(PhotoViewFragment.BUNDLE_POSITION, position);
        activity.startActivity(new Intent(activity, PhotoViewActivity.class).putExtras(bundle));
    }

    public static void startToView(Activity activity, ArrayList<Photo> all, ArrayList<Photo> selected,
                                   ArrayList<AnimationRectBean> rects, int maxCount, int position) {
        start(activity, all, selected, rects, maxCount, position);
    }

    public static void startPhotoView(Activity activity, ArrayList<Photo> all, ArrayList<Photo> selected,
                                      ArrayList<AnimationRectBean> rects, int maxCount, int position) {
        start(activity, all, selected, rects, maxCount, position);
    }

    /**
     * Keeps the order of the given photos; an empty list gives an empty list.
     */
    private static ArrayList<String> paths(ArrayList<Photo> photos) {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager brings the fragment back on its own, so it is
        // added only on first creation.
        if (savedInstanceState == null) {
            PhotoViewFragment fragment = new PhotoViewFragment();
            fragment.setArguments(getIntent().getExtras());
            // commitNow adds the fragment at once instead of queueing the transaction.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
