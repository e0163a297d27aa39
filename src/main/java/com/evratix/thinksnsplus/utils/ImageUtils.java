package com.evratix.thinksnsplus.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Loading pictures into views with Glide, and the picture rules of the server: a picture URL asks
 * for a resized copy with {@code rule=w_<width>,h_<height>,q_<quality>}.
 */
public class ImageUtils {
    /** A picture taller than this many times its width is a long picture. */
    private static final float LONG_IMAGE_RATIO = 3f;
    /** Sides beyond this many pixels make a big picture. */
    private static final int BIG_IMAGE_SIDE = 4096;
    private static final String VERIFY_ORG = "org";

    public static String getImageResizeUrl(String url, int width, int height, int quality) {
        if (TextUtils.isEmpty(url) || url.contains("rule=")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "rule=w_" + width + ",h_" + height + ",q_" + quality;
    }

    public static String getImageResizeUrl(ImageBean image, int width, int height, int quality) {
        return image == null ? null : getImageResizeUrl(image.getUrl(), width, height, quality);
    }

    public static GlideUrl getImageResizeGlideUrl(ImageBean image, int width, int height, int quality) {
        String url = getImageResizeUrl(image, width, height, quality);
        return TextUtils.isEmpty(url) ? null : new GlideUrl(url);
    }

    public static void loadImageDefault(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.ic_image_placeholder_frame)
                .error(R.drawable.ic_image_placeholder_frame)
                .into(imageView);
    }

    public static void loadRoundImageDefault(ImageView imageView, String url, int radius) {
        loadRoundImageDefault(imageView, url, radius, R.drawable.ic_image_placeholder_frame, R.drawable.ic_image_placeholder_frame);
    }

    public static void loadRoundImageDefault(ImageView imageView, String url, int radius, int placeholder, int error) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))))
                .placeholder(placeholder)
                .error(error)
                .into(imageView);
    }

    public static void loadCircleImageDefault(ImageView imageView, String url, int placeholder, int error, int borderWidth) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder)
                .error(error)
                .into(imageView);
    }

    /**
     * A user's avatar, round; the default avatar when the user has none.
     */
    public static void loadCircleUserHeadPic(UserInfoBean user, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        String url = user == null || user.getAvatar() == null ? null : user.getAvatar().getUrl();
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(getDefaultAvatar(user))
                .error(getDefaultAvatar(user))
                .into(imageView);
    }

    public static void loadCircleUserHeadPic(UserInfoBean user, UserAvatarView avatarView) {
        loadUserHead(user, avatarView, false);
    }

    /**
     * A user's avatar in an avatar view, with the verified badge when the user is verified (and
     * {@code hideVerify} is false).
     */
    /**
     * The same, for callers that also pass the avatar's size, border width and border flag; the
     * avatar view's own layout gives those here.
     */
    public static void loadUserHead(UserInfoBean user, UserAvatarView avatarView, boolean hideVerify, int width, int height, int borderWidth, boolean withBorder) {
        loadUserHead(user, avatarView, hideVerify);
    }

    public static void loadUserHead(UserInfoBean user, UserAvatarView avatarView, boolean hideVerify) {
        if (avatarView == null) {
            return;
        }
        loadCircleUserHeadPic(user, avatarView.getIvAvatar());
        UserInfoBean.VerifiedBean verified = user == null ? null : user.getVerified();
        int badge = verified == null ? 0 : getVerifyResourceIdForText(verified.getType());
        if (hideVerify || badge == 0) {
            avatarView.setVerifyVisible(View.GONE);
        } else {
            avatarView.getIvVerify().setImageResource(badge);
            avatarView.setVerifyVisible(View.VISIBLE);
        }
    }

    public static int getDefaultAvatar(UserInfoBean user) {
        return R.drawable.ic_default_avatar_frame;
    }

    /**
     * The verified badge of a verification type ("org" for organisations, else a person); 0 when
     * there is no type.
     */
    public static int getVerifyResourceIdForText(String type) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        return VERIFY_ORG.equals(type) ? R.drawable.ic_verify_org_frame : R.drawable.ic_verify_user_frame;
    }

    public static boolean imageIsGif(String mime) {
        return mime != null && mime.toLowerCase().contains("gif");
    }

    public static boolean isLongImage(float height, float width) {
        return width > 0 && height / width > LONG_IMAGE_RATIO;
    }

    public static boolean isBigLargeImage(float width, float height) {
        return width > BIG_IMAGE_SIDE || height > BIG_IMAGE_SIDE;
    }

    /** Pixel sizes as the image dimensions hold them (Kotlin callers pass ints). */
    public static boolean isLongImage(int height, int width) {
        return isLongImage((float) height, (float) width);
    }

    public static boolean isBigLargeImage(int width, int height) {
        return isBigLargeImage((float) width, (float) height);
    }

    /**
     * Whether one side exceeds what a texture can show at once.
     */
    public static boolean isWithOrHeightOutOfBounds(float width, float height) {
        return isBigLargeImage(width, height);
    }
}
