/*
 * Caches DynamicDetailBean rows through CommonCacheImpl and adds two queries: one lists a user's
 * pending posts by send state, and the other finds the newest cached post for a topic. Both order
 * by id, highest first.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanDao;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DynamicDetailBean 的本地缓存；发送中或发送失败的动态也存在这里，直到发送成功
 */
public class DynamicDetailBeanGreenDaoImpl extends CommonCacheImpl<DynamicDetailBean, Long> {

    /**
     * 动态的发送状态（state 列）：0 为服务器上的动态
     */
    public static final int SEND_STATE_SENDING = 1;
    /**
     * Only these two values match the state query below; rows with any other state, such as 0,
     * never appear in its results.
     */
    public static final int SEND_STATE_FAILED = 2;

    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<DynamicDetailBean, Long> getDao() {
        return getDaoSession().getDynamicDetailBeanDao();
    }

    /**
     * 某用户发送中或发送失败的动态，新的在前
     *
     * @param maxId 只取 id 小于它的；0 为不限
     */
    public List<DynamicDetailBean> getMySendingUnSuccessDynamic(Long userId, Long maxId) {
        // The two conditions in one where call are combined with AND, so the user must match as
        // well as the state.
        QueryBuilder<DynamicDetailBean> builder = getDao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.User_id.eq(userId),
                        DynamicDetailBeanDao.Properties.State.in(SEND_STATE_SENDING, SEND_STATE_FAILED));
        // A null or zero maxId turns paging off; with maxId 50 only ids up to 49 come back, so
        // passing the last id shown fetches the next page.
        if (maxId != null && maxId > 0) {
            builder.where(DynamicDetailBeanDao.Properties.Id.lt(maxId));
        }
        return builder.orderDesc(DynamicDetailBeanDao.Properties.Id).list();
    }

    /**
     * 本地缓存里某话题最新的一条动态，没有时为 null
     */
    public DynamicDetailBean getDynamicByTopicId(Long topicId) {
        // The SQL filter only drops rows without a topic; topic ids are compared afterwards in
        // Java, so every post that has a topic is loaded first.
        List<DynamicDetailBean> dynamics = getDao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.QATopicListBean.isNotNull())
                .orderDesc(DynamicDetailBeanDao.Properties.Id)
                .list();
        for (DynamicDetailBean dynamic : dynamics) {
            // A null topicId matches nothing, so the result is null; the list is newest first, so
            // the first match is the latest post for that topic.
            if (dynamic.getQATopicListBean() != null && topicId != null
                    && topicId.equals(dynamic.getQATopicListBean().getId())) {
                return dynamic;
            }
        }
        return null;
    }
}
