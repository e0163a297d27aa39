/*
 * A local greenDAO cache of UserTagBean rows keyed by Long. All operations are inherited from
 * CommonCacheImpl.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.UserTagBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * UserTagBean 的本地缓存
 */
public class UserTagBeanGreenDaoImpl extends CommonCacheImpl<UserTagBean, Long> {

    @Inject
    public UserTagBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<UserTagBean, Long> getDao() {
        // The DAO is looked up in the session each time and not stored.
        return getDaoSession().getUserTagBeanDao();
    }
}
