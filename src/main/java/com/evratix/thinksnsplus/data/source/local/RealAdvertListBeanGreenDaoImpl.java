/*
 * A local greenDAO cache for RealAdvertListBean rows keyed by Long. CommonCacheImpl supplies the
 * storage methods, and this subclass only supplies the DAO.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * RealAdvertListBean 的本地缓存
 */
public class RealAdvertListBeanGreenDaoImpl extends CommonCacheImpl<RealAdvertListBean, Long> {

    @Inject
    public RealAdvertListBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<RealAdvertListBean, Long> getDao() {
        // The DAO is looked up from the session each time instead of being stored in a field.
        return getDaoSession().getRealAdvertListBeanDao();
    }
}
