/*
 * Points CommonCacheImpl at the DigedBean table; the storage calls are inherited, and the injected
 * Application picks the shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DigedBean;
import com.evratix.thinksnsplus.data.beans.DigedBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * DigedBean 的本地缓存
 */
public class DigedBeanGreenDaoImpl extends CommonCacheImpl<DigedBean, Long> {

    @Inject
    public DigedBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<DigedBean, Long> getDao() {
        // The one place that fixes which table the inherited methods use.
        return getDaoSession().getDigedBeanDao();
    }
}
