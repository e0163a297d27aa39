package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * 通知相关数据
 */
public class NotificationRepository {

    private final ServiceManager mServiceManager;

    @Inject
    public NotificationRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }
}
