/*
 * Caches AllAdverListBean rows in the shared greenDAO session through CommonCacheImpl, which
 * supplies the insert, load and delete calls once getDao names the table. getAll adds a read that
 * merges the advert lists of all cached rows into one new bean that is never saved.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.AllAdverListBeanDao;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

/**
 * AllAdverListBean 的本地缓存
 */
public class AllAdvertListBeanGreenDaoImpl extends CommonCacheImpl<AllAdverListBean, Long> {

    @Inject
    public AllAdvertListBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<AllAdverListBean, Long> getDao() {
        return getDaoSession().getAllAdverListBeanDao();
    }

    /**
     * The adverts of every cached advert space, in one bean.
     */
    public AllAdverListBean getAll() {
        List<RealAdvertListBean> adverts = new ArrayList<>();
        // Rows come in loadAll order, and their adverts are appended in that order.
        for (AllAdverListBean space : getMultiDataFromCache()) {
            // Rows whose list is null are skipped, so an empty table gives a bean holding an empty
            // list, not null; for example, rows with 2, null and 3 adverts give a list of 5.
            if (space.getMRealAdvertListBeen() != null) {
                adverts.addAll(space.getMRealAdvertListBeen());
            }
        }
        // Built only in memory; returning it does not write anything to the table.
        AllAdverListBean all = new AllAdverListBean();
        all.setMRealAdvertListBeen(adverts);
        return all;
    }
}
