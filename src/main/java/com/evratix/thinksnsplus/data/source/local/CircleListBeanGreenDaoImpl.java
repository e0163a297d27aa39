/*
 * Points CommonCacheImpl at the CircleListBean table; every storage method is inherited, and the
 * injected Application picks the shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleListBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * CircleListBean 的本地缓存
 */
public class CircleListBeanGreenDaoImpl extends CommonCacheImpl<CircleListBean, Long> {

    @Inject
    public CircleListBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<CircleListBean, Long> getDao() {
        // Every inherited operation goes through this Dao, so it alone decides the table.
        return getDaoSession().getCircleListBeanDao();
    }
}
