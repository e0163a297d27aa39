/*
 * Points CommonCacheImpl at the CommentedBean table; the storage calls are all inherited, and the
 * injected Application selects the shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.CommentedBean;
import com.evratix.thinksnsplus.data.beans.CommentedBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * CommentedBean 的本地缓存
 */
public class CommentedBeanGreenDaoImpl extends CommonCacheImpl<CommentedBean, Long> {

    @Inject
    public CommentedBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<CommentedBean, Long> getDao() {
        // Each inherited method fetches its Dao here, which fixes the table they all touch.
        return getDaoSession().getCommentedBeanDao();
    }
}
