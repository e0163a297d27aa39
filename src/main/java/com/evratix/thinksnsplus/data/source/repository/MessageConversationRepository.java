/*
 * Reads unread counts and system conversations through the user info client; both methods
 * subscribe on io and deliver on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.SystemConversationBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 会话列表相关数据
 */
public class MessageConversationRepository {

    private final ServiceManager mServiceManager;

    @Inject
    public MessageConversationRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }

    /**
     * 各类未读消息数（类型 -> 条数）
     */
    public Observable<Map<String, Integer>> getUnreadCounts() {
        // The map comes straight from the client with no filtering or defaults, so a category
        // missing from the response has no entry rather than a zero.
        return mServiceManager.getUserInfoClient().getUserMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 系统会话
     *
     * @param offset 已取到的条数
     */
    public Observable<List<SystemConversationBean>> getSystemConversationList(int limit, long offset) {
        // Offset paging: with a limit of 20, the second page uses offset 20.
        return mServiceManager.getUserInfoClient().getSystemConversationList(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
