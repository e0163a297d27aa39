package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * 验证码相关数据
 */
public class VertifyCodeRepository {

    private final ServiceManager mServiceManager;

    @Inject
    public VertifyCodeRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }
}
