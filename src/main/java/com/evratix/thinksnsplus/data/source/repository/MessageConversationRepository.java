package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * 会话列表相关数据
 */
public class MessageConversationRepository {

    private final ServiceManager mServiceManager;

    @Inject
    public MessageConversationRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }
}
