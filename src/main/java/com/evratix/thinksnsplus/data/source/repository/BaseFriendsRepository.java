package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * 好友相关数据
 */
public class BaseFriendsRepository {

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
}
