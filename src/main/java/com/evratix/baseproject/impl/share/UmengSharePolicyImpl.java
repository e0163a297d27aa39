package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.R;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Sharing through the Umeng share SDK (WeChat friends and Moments), with a share sheet listing the
 * targets and the screen's own actions.
 */
public class UmengSharePolicyImpl implements SharePolicy {
    private final Activity mActivity;
    private ShareContent mShareContent;
    private OnShareCallbackListener mListener;
    private ActionPopupWindow mSheet;

    public UmengSharePolicyImpl(Activity activity) {
        mActivity = activity;
    }

    /**
     * An item of the share sheet: icon, text and what it stands for.
     */
    public static class ShareBean {
        public final int iconRes;
        public final String text;
        public final Share share;

        public ShareBean(int iconRes, String text, Share share) {
            this.iconRes = iconRes;
            this.text = text;
            this.share = share;
        }
    }

    /**
     * The result of a share screen the SDK opened; the share SDK here opens none.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Context context) {
    }

    /**
     * The screen that shared is gone; the share SDK here keeps nothing for it.
     */
    public static void onDestroy(Context context) {
    }

    @Override
    public ShareContent getShareContent() {
        return mShareContent;
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        mShareContent = shareContent;
    }

    @Override
    public void setOnShareCallbackListener(OnShareCallbackListener listener) {
        mListener = listener;
    }

    @Override
    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        share(activity, Share.WEIXIN, listener);
    }

    @Override
    public void shareMoment(Activity activity, OnShareCallbackListener listener) {
        share(activity, Share.WEIXIN_CIRCLE, listener);
    }

    private void share(Activity activity, Share share, OnShareCallbackListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(share);
        if (mShareContent == null) {
            listener.onError(share, new IllegalStateException(activity.getString(R.string.share_nothing_frame)));
        } else if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            // WeChat carries both the friends and the Moments share
            listener.onError(share, new IllegalStateException(activity.getString(R.string.share_no_wechat_frame)));
        } else {
            // the share SDK here can hand nothing to WeChat
            listener.onCancel(share);
        }
    }

    @Override
    public void showShare(Activity activity) {
        showShare(activity, null, true);
    }

    /**
     * The share targets, then {@code items}.
     */
    public void showShare(Activity activity, List<ShareBean> items) {
        showShare(activity, items, true);
    }

    @Override
    public void showShare(Activity activity, List<ShareBean> items, boolean showShareTargets) {
        List<ShareBean> all = new ArrayList<>();
        if (showShareTargets) {
            all.add(new ShareBean(0, activity.getString(R.string.share_wechat_frame), Share.WEIXIN));
            all.add(new ShareBean(0, activity.getString(R.string.share_moment_frame), Share.WEIXIN_CIRCLE));
        }
        if (items != null) {
            all.addAll(items);
        }
        if (mSheet != null) {
            mSheet.dismiss();
        }
        ActionPopupWindow.Builder builder = ActionPopupWindow.builder().with(activity)
                .bottomStr(activity.getString(R.string.cancel_frame))
                .isOutsideTouch(true)
                .isFocus(true)
                .bottomClickListener(() -> mSheet.hide());
        for (int i = 0; i < all.size(); i++) {
            final ShareBean item = all.get(i);
            // a share target is shared by the listener; the other items (edit, delete...) start it
            ActionPopupWindow.ItemClickListener click = () -> {
                mSheet.hide();
                if (mListener == null) {
                    return;
                }
                if (item.share == Share.WEIXIN || item.share == Share.WEIXIN_CIRCLE) {
                    mListener.onCustomCallBack(item.share);
                } else {
                    mListener.onStart(item.share);
                }
            };
            if (i == 0) {
                builder.item1Str(item.text).item1ClickListener(click);
            } else if (i == 1) {
                builder.item2Str(item.text).item2ClickListener(click);
            } else if (i == 2) {
                builder.item3Str(item.text).item3ClickListener(click);
            } else {
                builder.moreItem(item.text, click);
            }
        }
        mSheet = builder.build();
        mSheet.show();
    }
}
