/*
 * Points CommonCacheImpl at the ChatGroupBean table; all storage calls are inherited, and the
 * injected Application selects the shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.ChatGroupBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * ChatGroupBean 的本地缓存
 */
public class ChatGroupBeanGreenDaoImpl extends CommonCacheImpl<ChatGroupBean, Long> {

    @Inject
    public ChatGroupBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<ChatGroupBean, Long> getDao() {
        // Called by every inherited method, so this one line decides which table they touch.
        return getDaoSession().getChatGroupBeanDao();
    }
}
