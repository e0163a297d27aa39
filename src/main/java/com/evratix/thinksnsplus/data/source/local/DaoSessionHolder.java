/*
 * Keeps a single static DaoSession tied to an application context, opening the database file
 * DB_NAME on first use and opening it again whenever a different application context asks.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

/**
 * 应用唯一的数据库会话：第一次使用时用 Application 的 Context 打开，之后所有 GreenDaoImpl 共用。
 * Application 换了（测试里每个用例一个）时重新打开
 */
public final class DaoSessionHolder {

    static final String DB_NAME = "thinksnsplus.db";

    private static DaoSession sDaoSession;
    private static Context sOwner;

    private DaoSessionHolder() {
    }

    /**
     * Synchronized, so concurrent first callers cannot each open their own session.
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        // Any Context from the same app maps to the same owner here.
        Context application = context.getApplicationContext();
        // Compared by reference; a different Application replaces the stored session, and caches
        // built earlier keep the old one.
        if (sDaoSession == null || sOwner != application) {
            sOwner = application;
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application, DB_NAME);
            sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return sDaoSession;
    }
}
