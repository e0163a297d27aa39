/*
 * A local greenDAO cache of QATopicListBean rows keyed by Long. It adds one lookup that finds a
 * topic by its Title column, using a query on the same DAO.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.QATopicListBeanDao;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * QATopicListBean 的本地缓存
 */
public class QATopicListBeanGreenDaoImpl extends CommonCacheImpl<QATopicListBean, Long> {

    @Inject
    public QATopicListBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<QATopicListBean, Long> getDao() {
        return getDaoSession().getQATopicListBeanDao();
    }

    /**
     * 按话题名取本地缓存的话题，没有时为 null
     */
    public QATopicListBean getSingleDataByTitle(String title) {
        // limit(1) keeps unique() from throwing when several rows share a title. In that case the
        // first row the database returns is used.
        return getDao().queryBuilder()
                .where(QATopicListBeanDao.Properties.Title.eq(title))
                .limit(1)
                .unique();
    }
}
