/*
 * Stacks two image views in one frame: an avatar that fills the frame and a small badge, hidden at
 * first, pinned to the bottom end corner. Callers load pictures through the two getters, resize
 * the avatar with setAvatarSize and show the badge with setVerifyVisible.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A user's avatar with the verified badge at its lower right corner.
 */
public class UserAvatarView extends FrameLayout {
    private final ImageView mIvAvatar;
    private final ImageView mIvVerify;

    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIvAvatar = new ImageView(context);
        mIvAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIvAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIvVerify = new ImageView(context);
        mIvVerify.setVisibility(GONE);
        // The badge is 14 dp converted to pixels and truncated, e.g. 42 px at density 3.
        int badge = (int) (14 * context.getResources().getDisplayMetrics().density);
        addView(mIvVerify, new LayoutParams(badge, badge, Gravity.END | Gravity.BOTTOM));
    }

    public ImageView getIvAvatar() {
        return mIvAvatar;
    }

    public ImageView getIvVerify() {
        return mIvVerify;
    }

    /**
     * Width and height of the avatar, in pixels.
     */
    public void setAvatarSize(int size) {
        // This cast holds because the constructor adds the avatar with FrameLayout LayoutParams;
        // only the avatar is resized, and the badge keeps its own size.
        LayoutParams params = (LayoutParams) mIvAvatar.getLayoutParams();
        params.width = size;
        params.height = size;
        mIvAvatar.setLayoutParams(params);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setVerifyVisible(int visibility) {
        mIvVerify.setVisibility(visibility);
    }
}
