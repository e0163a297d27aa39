package com.evratix.baseproject.share;

import android.app.Activity;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;

import java.util.List;

/**
 * Shares content out of the app.
 */
public interface SharePolicy {

    ShareContent getShareContent();

    void setShareContent(ShareContent shareContent);

    void setOnShareCallbackListener(OnShareCallbackListener listener);

    void shareWechat(Activity activity, OnShareCallbackListener listener);

    void shareMoment(Activity activity, OnShareCallbackListener listener);

    /**
     * The share sheet: the share targets (when {@code showShareTargets}) and the given items; the
     * chosen item goes to the listener's onCustomCallBack.
     */
    void showShare(Activity activity, List<UmengSharePolicyImpl.ShareBean> items, boolean showShareTargets);

    /**
     * The share sheet with the share targets only.
     */
    void showShare(Activity activity);
}
