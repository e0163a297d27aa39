package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.AllAdverListBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * AllAdverListBean 的本地缓存
 */
public class AllAdvertListBeanGreenDaoImpl extends CommonCacheImpl<AllAdverListBean, Long> {

    @Inject
    public AllAdvertListBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<AllAdverListBean, Long> getDao() {
        return getDaoSession().getAllAdverListBeanDao();
    }
}
