/*
 * Points CommonCacheImpl at the FeedTypeBean table; storage calls are inherited, and the injected
 * Application picks the shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * FeedTypeBean 的本地缓存
 */
public class FeedTypeGreenDaoImpl extends CommonCacheImpl<FeedTypeBean, Long> {

    @Inject
    public FeedTypeGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<FeedTypeBean, Long> getDao() {
        // The only table choice for this cache; every inherited method reads it.
        return getDaoSession().getFeedTypeBeanDao();
    }
}
