/*
 * A local greenDAO cache of search history keyed by Long, where a record is identified by its
 * content together with its search mode. The save either refreshes the time on a matching record
 * or builds a new one, then writes it back. The Rx variant runs that same save on the io
 * scheduler.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBeanDao;

import javax.inject.Inject;

import org.greenrobot.greendao.AbstractDao;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * SearchHistoryBean 的本地缓存
 */
public class SearchHistoryBeanGreenDaoImpl extends CommonCacheImpl<SearchHistoryBean, Long> {

    @Inject
    public SearchHistoryBeanGreenDaoImpl(Application application) {
        super(application);
    }

    @Override
    protected AbstractDao<SearchHistoryBean, Long> getDao() {
        return getDaoSession().getSearchHistoryBeanDao();
    }

    /**
     * 保存一条搜索记录：同一模式下已有相同内容时只更新时间
     *
     * @param mode 搜索模式，见 SearchModel
     */
    public void saveHistoryDataByMode(String content, int mode) {
        // limit(1) stops unique() from throwing if duplicate content/mode rows already exist. When
        // nothing matches, unique() returns null.
        SearchHistoryBean history = getDao().queryBuilder()
                .where(SearchHistoryBeanDao.Properties.Content.eq(content),
                        SearchHistoryBeanDao.Properties.Type.eq(mode))
                .limit(1)
                .unique();
        if (history == null) {
            history = new SearchHistoryBean(content, mode);
        }
        // The time is set on both paths. For example, saving "cat" in mode 1 a second time stamps
        // the row already found with the new time, rather than building a new bean.
        history.setCreate_time(System.currentTimeMillis());
        insertOrReplace(history);
    }

    /**
     * 在 io 线程保存一条搜索记录，调用方在主线程即可
     */
    public void insertSearchRxchainMainThread(String content, int mode) {
        // The save runs inside the callable, so it happens on the io thread chosen by subscribeOn.
        // This method returns before the row is written, and a failure is only printed.
        Observable.fromCallable(() -> {
            saveHistoryDataByMode(content, mode);
            return content;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(saved -> {
                }, Throwable::printStackTrace);
    }
}
