/*
 * Base for the per-table caches: the constructor fetches the shared DaoSession once, and each
 * public method calls the subclass's getDao and delegates to greenDAO. A subclass only has to
 * return its own Dao from that session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * GreenDaoImpl 的公共操作：每个子类只给出自己实体的 Dao
 *
 * @param <T> 实体
 * @param <K> 主键
 */
public abstract class CommonCacheImpl<T, K> {

    /**
     * Final and set once, so a cache keeps this session even if DaoSessionHolder later opens a new
     * one for a different Application.
     */
    private final DaoSession mDaoSession;

    protected CommonCacheImpl(Context context) {
        mDaoSession = DaoSessionHolder.getDaoSession(context);
    }

    protected DaoSession getDaoSession() {
        return mDaoSession;
    }

    protected abstract AbstractDao<T, K> getDao();

    /**
     * 插入或替换一条数据
     *
     * @return 行 id
     */
    public long insertOrReplace(T newData) {
        return getDao().insertOrReplace(newData);
    }

    /**
     * 在一个事务里插入或替换多条数据
     */
    public void saveMultiData(List<T> multiData) {
        // insertOrReplaceInTx writes all rows inside one transaction rather than one transaction
        // per row.
        getDao().insertOrReplaceInTx(multiData);
    }

    /**
     * 按主键取一条，没有时返回 null
     */
    public T getSingleDataFromCache(K primaryKey) {
        // A null key returns null without a query being made.
        return primaryKey == null ? null : getDao().load(primaryKey);
    }

    public List<T> getMultiDataFromCache() {
        return getDao().loadAll();
    }

    public void clearTable() {
        getDao().deleteAll();
    }

    public void deleteSingleCache(K primaryKey) {
        // A null key is ignored, so nothing is deleted and no exception is raised here.
        if (primaryKey != null) {
            getDao().deleteByKey(primaryKey);
        }
    }
}
