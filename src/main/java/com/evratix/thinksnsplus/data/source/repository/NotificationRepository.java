/*
 * Fetches one page of notifications through the user info client, subscribing on io and delivering
 * on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 通知相关数据
 */
public class NotificationRepository {

    private final ServiceManager mServiceManager;

    @Inject
    public NotificationRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }

    /**
     * 通知列表
     *
     * @param offset 已取到的条数
     */
    public Observable<List<TSPNotificationBean>> getNotificationList(int limit, long offset) {
        // Offset paging with limit and offset passed through unchanged: with a limit of 15, the
        // third page uses offset 30.
        return mServiceManager.getUserInfoClient().getNotificationList(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
