/*
 * Wraps the easemob client taken from the service manager and exposes its IM account lookup as an
 * Observable subscribed on the io scheduler.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 消息相关数据
 */
public class BaseMessageRepository {

    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;

    private final EasemobClient mEasemobClient;

    @Inject
    public BaseMessageRepository(ServiceManager serviceManager) {
        mEasemobClient = serviceManager.getEasemobClient();
    }

    /**
     * 获取当前用户的 IM 账号信息，在后台任务中执行
     */
    public Observable<Object> getImInfo() {
        return mEasemobClient.getImInfo()
                .subscribeOn(Schedulers.io());
    }
}
