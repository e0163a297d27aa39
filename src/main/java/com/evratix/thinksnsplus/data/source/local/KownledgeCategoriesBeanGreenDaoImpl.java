/*
 * A local greenDAO cache of KownCategorysBean rows keyed by Long. It adds nothing to
 * CommonCacheImpl except naming the DAO to use.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.KownCategorysBeanDao;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * KownCategorysBean 的本地缓存
 */
public class KownledgeCategoriesBeanGreenDaoImpl extends CommonCacheImpl<KownCategorysBean, Long> {

    @Inject
    public KownledgeCategoriesBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<KownCategorysBean, Long> getDao() {
        // The DAO is fetched from the session on each call, so no reference to it is kept here.
        return getDaoSession().getKownCategorysBeanDao();
    }
}
