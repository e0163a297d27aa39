/*
 * Points CommonCacheImpl at the DynamicCommentBean table; all storage methods are inherited, and
 * the injected Application selects the shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * DynamicCommentBean 的本地缓存
 */
public class DynamicCommentBeanGreenDaoImpl extends CommonCacheImpl<DynamicCommentBean, Long> {

    @Inject
    public DynamicCommentBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<DynamicCommentBean, Long> getDao() {
        // Each inherited method obtains its Dao here, so this line alone decides the table.
        return getDaoSession().getDynamicCommentBeanDao();
    }
}
