/*
 * Holds one centred image as a tab title for a MagicIndicator navigator. Selection switches the
 * image's alpha between full and 0.6, and the content bounds tell the indicator where the image
 * sits.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A picture tab (the picture in ivContent); dimmed when not selected.
 */
public class CustomImagePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private final ImageView ivContent;

    public CustomImagePagerTitleView(Context context) {
        super(context);
        ivContent = new ImageView(context);
        ivContent.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(ivContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ImageView getIvContent() {
        return ivContent;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        ivContent.setAlpha(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        ivContent.setAlpha(0.6f);
    }

    /**
     * Swipe progress is ignored, so the alpha jumps on select and deselect instead of fading.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // ivContent's left is relative to this frame, so the frame's own left is added to put the
        // edge in the navigator's coordinates; for example, a frame at 200 and an image at 12
        // gives 212.
        return getLeft() + ivContent.getLeft();
    }

    @Override
    public int getContentTop() {
        return ivContent.getTop();
    }

    @Override
    public int getContentRight() {
        return getLeft() + ivContent.getRight();
    }

    @Override
    public int getContentBottom() {
        return ivContent.getBottom();
    }
}
