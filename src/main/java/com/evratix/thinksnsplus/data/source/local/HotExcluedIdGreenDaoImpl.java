/*
 * A local greenDAO cache of HotExcludeId rows keyed by Long. Its storage methods come from
 * CommonCacheImpl, and this class only chooses the DAO.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.HotExcludeId;
import com.evratix.thinksnsplus.data.beans.HotExcludeIdDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * HotExcludeId 的本地缓存
 */
public class HotExcluedIdGreenDaoImpl extends CommonCacheImpl<HotExcludeId, Long> {

    @Inject
    public HotExcluedIdGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<HotExcludeId, Long> getDao() {
        // Each call asks the session for the DAO instead of keeping one in a field.
        return getDaoSession().getHotExcludeIdDao();
    }
}
