package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * 打赏相关数据
 */
public class BaseRewardRepository {

    private final ServiceManager mServiceManager;
    private final UserInfoRepository mUserInfoRepository;

    @Inject
    public BaseRewardRepository(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
        this.mServiceManager = serviceManager;
        this.mUserInfoRepository = userInfoRepository;
    }
}
