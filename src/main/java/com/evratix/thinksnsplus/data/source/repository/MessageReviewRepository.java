package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * 审核消息相关数据
 */
public class MessageReviewRepository {

    private final ServiceManager mServiceManager;
    private final UserInfoRepository mUserInfoRepository;

    @Inject
    public MessageReviewRepository(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
        this.mServiceManager = serviceManager;
        this.mUserInfoRepository = userInfoRepository;
    }
}
