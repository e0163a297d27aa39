/*
 * Fetches one page of the user's friends through the follow/fans client, which is taken from the
 * ServiceManager on each call. The page size is fixed at DEFAULT_PAGE_SIZE, the request runs on io
 * and results arrive on the main thread. The constructor only stores its four dependencies.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 好友相关数据
 */
public class BaseFriendsRepository {

    /**
     * Kept instead of a single client so each call gets the follow/fans client from it at request
     * time.
     */
    private final ServiceManager mServiceManager;
    private final UpLoadRepository mUpLoadRepository;
    private final UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    private final ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;

    @Inject
    public BaseFriendsRepository(ServiceManager serviceManager, UpLoadRepository upLoadRepository, UserInfoBeanGreenDaoImpl userInfoBeanGreenDao, ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao) {
        this.mServiceManager = serviceManager;
        this.mUpLoadRepository = upLoadRepository;
        this.mUserInfoBeanGreenDao = userInfoBeanGreenDao;
        this.mChatGroupBeanGreenDao = chatGroupBeanGreenDao;
    }

    /**
     * 好友（互相关注的人），从 offset 起一页；keyword 不为空时按昵称搜
     */
    public Observable<List<UserInfoBean>> getUserFriendsList(long offset, String keyword) {
        // offset is where the page starts; a keyword is passed through unchanged, including null.
        return mServiceManager.getFollowFansClient().getUserFriendsList(offset, TSListFragment.DEFAULT_PAGE_SIZE, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
