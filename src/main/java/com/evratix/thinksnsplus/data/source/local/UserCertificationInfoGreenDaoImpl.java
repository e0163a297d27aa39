/*
 * A local greenDAO cache for UserCertificationInfo rows with Long keys. The storage logic belongs
 * to CommonCacheImpl, and this class only names the DAO.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfoDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * UserCertificationInfo 的本地缓存
 */
public class UserCertificationInfoGreenDaoImpl extends CommonCacheImpl<UserCertificationInfo, Long> {

    @Inject
    public UserCertificationInfoGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<UserCertificationInfo, Long> getDao() {
        // The session hands back the DAO on each call, and none is stored here.
        return getDaoSession().getUserCertificationInfoDao();
    }
}
