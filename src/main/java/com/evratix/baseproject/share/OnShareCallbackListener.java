package com.evratix.baseproject.share;

/**
 * What became of a share (or which sheet item was chosen).
 */
public interface OnShareCallbackListener {
    void onStart(Share share);

    void onSuccess(Share share, Long resourceId);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);

    /**
     * An item of the share sheet was chosen.
     */
    void onCustomCallBack(Share share);
}
