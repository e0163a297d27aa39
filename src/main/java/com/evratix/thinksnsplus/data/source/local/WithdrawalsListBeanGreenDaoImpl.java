/*
 * A local greenDAO cache for WithdrawalsListBean rows keyed by Long. CommonCacheImpl provides the
 * operations, and this class provides only the DAO.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * WithdrawalsListBean 的本地缓存
 */
public class WithdrawalsListBeanGreenDaoImpl extends CommonCacheImpl<WithdrawalsListBean, Long> {

    @Inject
    public WithdrawalsListBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<WithdrawalsListBean, Long> getDao() {
        // The DAO is fetched from the session on every call instead of being kept in a field.
        return getDaoSession().getWithdrawalsListBeanDao();
    }
}
