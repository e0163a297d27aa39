/*
 * A local greenDAO cache of SystemConversationBean rows keyed by Long. Storage logic is inherited
 * from CommonCacheImpl, and this class names only the DAO.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SystemConversationBean;
import com.evratix.thinksnsplus.data.beans.SystemConversationBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * SystemConversationBean 的本地缓存
 */
public class SystemConversationBeanGreenDaoImpl extends CommonCacheImpl<SystemConversationBean, Long> {

    @Inject
    public SystemConversationBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<SystemConversationBean, Long> getDao() {
        // The DAO is requested from the session on each call instead of being cached in a field.
        return getDaoSession().getSystemConversationBeanDao();
    }
}
