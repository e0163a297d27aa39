/*
 * Starts the full-screen image viewer by packing the start index, the images and the optional
 * animation rects into extras, which are handed on to GalleryFragment.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.base.TSActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 看大图：左右滑动浏览一组图片，从第 index 张开始
 */
public class GalleryActivity extends TSActivity {
    public static final String BUNDLE_INDEX = "index";
    public static final String BUNDLE_IMAGES = "images";
    public static final String BUNDLE_ANIMATION = "animation";

    /**
     * @param animationRects 进入动画的起始位置，可为 null
     */
    public static void startToGallery(Context context, int index, List<ImageBean> images, ArrayList<android.graphics.Rect> animationRects) {
        Intent intent = new Intent(context, GalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_INDEX, index);
        // A null image list becomes an empty one, and the list is wrapped in an ArrayList because
        // putParcelableArrayList takes that type.
        bundle.putParcelableArrayList(BUNDLE_IMAGES, images == null ? new ArrayList<>() : new ArrayList<>(images));
        bundle.putParcelableArrayList(BUNDLE_ANIMATION, animationRects);
        intent.putExtras(bundle);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected GalleryFragment getFragment() {
        return GalleryFragment.newInstance(getIntent().getExtras());
    }

    /**
     * 看图没有 presenter
     */
    @Override
    public void componentInject() {
    }
}
