/*
 * A local greenDAO cache for RechargeSuccessBean rows with Long keys. Apart from the DAO chosen
 * here, all behaviour is inherited from CommonCacheImpl.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * RechargeSuccessBean 的本地缓存
 */
public class RechargeSuccessBeanGreenDaoImpl extends CommonCacheImpl<RechargeSuccessBean, Long> {

    @Inject
    public RechargeSuccessBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<RechargeSuccessBean, Long> getDao() {
        // The DAO comes fresh from the session on every call. Its key type Long has to match the
        // second generic argument of the class.
        return getDaoSession().getRechargeSuccessBeanDao();
    }
}
