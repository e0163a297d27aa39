/*
 * Points CommonCacheImpl at the GoodsCategoriesBean table, whose entity lives in the shop bean
 * package; the storage calls are inherited, and the injected Application selects the shared
 * session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.GoodsCategoriesBeanDao;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * GoodsCategoriesBean 的本地缓存
 */
public class GoodsCategoriesBeanGreenDaoImpl extends CommonCacheImpl<GoodsCategoriesBean, Long> {

    @Inject
    public GoodsCategoriesBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<GoodsCategoriesBean, Long> getDao() {
        // All inherited methods reach the database through this Dao, so it alone decides the
        // table.
        return getDaoSession().getGoodsCategoriesBeanDao();
    }
}
