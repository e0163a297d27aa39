/*
 * Holds the ServiceManager received through constructor injection; it exposes no methods beyond
 * its constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * 评论相关数据
 */
public class CommentRepository {

    private final ServiceManager mServiceManager;

    @Inject
    public CommentRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }
}
