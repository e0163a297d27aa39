/*
 * Points CommonCacheImpl at the DynamicToolBean table; the storage calls are inherited, and the
 * injected Application selects the shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicToolBean;
import com.evratix.thinksnsplus.data.beans.DynamicToolBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * DynamicToolBean 的本地缓存
 */
public class DynamicToolBeanGreenDaoImpl extends CommonCacheImpl<DynamicToolBean, Long> {

    @Inject
    public DynamicToolBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<DynamicToolBean, Long> getDao() {
        // All inherited methods reach the table through this Dao, so it alone fixes their target.
        return getDaoSession().getDynamicToolBeanDao();
    }
}
