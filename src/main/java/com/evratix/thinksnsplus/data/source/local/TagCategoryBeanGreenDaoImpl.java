/*
 * A local greenDAO cache of TagCategoryBean rows keyed by Long. Besides choosing its DAO, it holds
 * a UserTagBeanGreenDaoImpl that Dagger sets after construction.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * TagCategoryBean 的本地缓存
 */
public class TagCategoryBeanGreenDaoImpl extends CommonCacheImpl<TagCategoryBean, Long> {

    /**
     * The field is package-private so the members injector in this package can assign it. It is
     * still null while the constructor runs.
     */
    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    @Inject
    public TagCategoryBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<TagCategoryBean, Long> getDao() {
        // The DAO is fetched from the session on each call.
        return getDaoSession().getTagCategoryBeanDao();
    }
}
