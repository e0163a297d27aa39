/*
 * A local greenDAO cache of UserInfoBean rows keyed by Long. It adds a lookup that takes the user
 * id as text and converts it to the Long key.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * UserInfoBean 的本地缓存
 */
public class UserInfoBeanGreenDaoImpl extends CommonCacheImpl<UserInfoBean, Long> {

    @Inject
    public UserInfoBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<UserInfoBean, Long> getDao() {
        return getDaoSession().getUserInfoBeanDao();
    }

    /**
     * 按用户 id（文本）取本地缓存的用户，没有时为 null
     */
    public UserInfoBean getUserInfoById(String userId) {
        // Long.valueOf throws NumberFormatException for null or non-numeric text such as "12a".
        // Text such as "42" becomes the key 42L.
        return getSingleDataFromCache(Long.valueOf(userId));
    }
}
