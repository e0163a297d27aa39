/*
 * A local greenDAO cache of TopDynamicBean rows keyed by Long, relying on CommonCacheImpl for its
 * operations.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.TopDynamicBean;
import com.evratix.thinksnsplus.data.beans.TopDynamicBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * TopDynamicBean 的本地缓存
 */
public class TopDynamicBeanGreenDaoImpl extends CommonCacheImpl<TopDynamicBean, Long> {

    @Inject
    public TopDynamicBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<TopDynamicBean, Long> getDao() {
        // The DAO is taken from the session per call and not held.
        return getDaoSession().getTopDynamicBeanDao();
    }
}
