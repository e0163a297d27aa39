/*
 * A local greenDAO cache of SendDynamicDataBeanV2 rows keyed by Long. It inherits its operations
 * from CommonCacheImpl and only supplies the DAO through getDao.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2Dao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * SendDynamicDataBeanV2 的本地缓存
 */
public class SendDynamicDataBeanV2GreenDaoImpl extends CommonCacheImpl<SendDynamicDataBeanV2, Long> {

    @Inject
    public SendDynamicDataBeanV2GreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<SendDynamicDataBeanV2, Long> getDao() {
        // The DAO is taken from the session per call, so nothing is held between calls.
        return getDaoSession().getSendDynamicDataBeanV2Dao();
    }
}
