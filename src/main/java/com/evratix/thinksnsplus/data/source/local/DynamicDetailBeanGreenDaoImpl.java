package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * DynamicDetailBean 的本地缓存
 */
public class DynamicDetailBeanGreenDaoImpl extends CommonCacheImpl<DynamicDetailBean, Long> {

    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<DynamicDetailBean, Long> getDao() {
        return getDaoSession().getDynamicDetailBeanDao();
    }
}
