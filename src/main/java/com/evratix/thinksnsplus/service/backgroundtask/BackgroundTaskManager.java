/*
 * Hands every background request task to one BackgroundTaskHandler, which the single, lazily built
 * manager creates once and keeps.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;

/**
 * 后台任务入口：任务交给唯一的 BackgroundTaskHandler 保存并执行
 */
public final class BackgroundTaskManager {

    /**
     * Volatile so that the double-checked locking in getInstance shows other threads only a fully
     * constructed manager.
     */
    private static volatile BackgroundTaskManager sInstance;

    private final BackgroundTaskHandler mBackgroundTaskHandler;

    private BackgroundTaskManager() {
        mBackgroundTaskHandler = new BackgroundTaskHandler();
    }

    /**
     * @param context 未使用：任务用的 Context 由 Dagger 注入 Application
     */
    public static BackgroundTaskManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BackgroundTaskManager.class) {
                // Checked again under the lock: two threads that both passed the first check would
                // otherwise build two handlers.
                if (sInstance == null) {
                    sInstance = new BackgroundTaskManager();
                }
            }
        }
        return sInstance;
    }

    public void addBackgroundRequestTask(BackgroundRequestTaskBean backgroundRequestTaskBean) {
        mBackgroundTaskHandler.addBackgroundRequestTask(backgroundRequestTaskBean);
    }
}
