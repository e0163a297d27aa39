package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * SearchHistoryBean 的本地缓存
 */
public class SearchHistoryBeanGreenDaoImpl extends CommonCacheImpl<SearchHistoryBean, Long> {

    @Inject
    public SearchHistoryBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<SearchHistoryBean, Long> getDao() {
        return getDaoSession().getSearchHistoryBeanDao();
    }
}
