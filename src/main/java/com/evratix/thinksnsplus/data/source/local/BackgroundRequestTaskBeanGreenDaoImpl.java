/*
 * Binds CommonCacheImpl to the BackgroundRequestTaskBean table, so the inherited insert, load and
 * delete methods work on it; the injected Application opens the shared session or reuses it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * BackgroundRequestTaskBean 的本地缓存
 */
public class BackgroundRequestTaskBeanGreenDaoImpl extends CommonCacheImpl<BackgroundRequestTaskBean, Long> {

    @Inject
    public BackgroundRequestTaskBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<BackgroundRequestTaskBean, Long> getDao() {
        // The Dao is looked up on each call, always from the session fixed in the constructor.
        return getDaoSession().getBackgroundRequestTaskBeanDao();
    }
}
