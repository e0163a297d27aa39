/*
 * Points CommonCacheImpl at the FlushMessages table; all storage methods are inherited, and the
 * injected Application selects the shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.FlushMessages;
import com.evratix.thinksnsplus.data.beans.FlushMessagesDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * FlushMessages 的本地缓存
 */
public class FlushMessageBeanGreenDaoImpl extends CommonCacheImpl<FlushMessages, Long> {

    @Inject
    public FlushMessageBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<FlushMessages, Long> getDao() {
        // Every inherited operation goes through this Dao, so this one line fixes the table.
        return getDaoSession().getFlushMessagesDao();
    }
}
