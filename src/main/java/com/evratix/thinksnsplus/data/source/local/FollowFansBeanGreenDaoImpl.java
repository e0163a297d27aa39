/*
 * Points CommonCacheImpl at the FollowFansBean table; storage calls are inherited, and the
 * injected Application chooses the shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.FollowFansBean;
import com.evratix.thinksnsplus.data.beans.FollowFansBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * FollowFansBean 的本地缓存
 */
public class FollowFansBeanGreenDaoImpl extends CommonCacheImpl<FollowFansBean, Long> {

    @Inject
    public FollowFansBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<FollowFansBean, Long> getDao() {
        // Read by every inherited method, so this line alone fixes the table they work on.
        return getDaoSession().getFollowFansBeanDao();
    }
}
