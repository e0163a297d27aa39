/*
 * Sends report requests for eleven kinds of content. Each method passes a content id and a reason
 * to a remote client and returns the server's ReportResultBean. Nine kinds go through the common
 * client, info reports through the info client and goods reports through the shop client; the
 * constructor reads all three from the ServiceManager once. Every method subscribes on the io
 * scheduler and delivers on the Android main thread, so callers can touch views directly in their
 * subscriber.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 举报：每种资源一个接口，都带举报理由
 */
public class ReportRepository {

    /**
     * Handles nine of the eleven report kinds; the other two need the info and shop clients below.
     */
    private final CommonClient mCommonClient;
    private final InfoClient mInfoClient;
    private final ShopClient mShopClient;

    @Inject
    public ReportRepository(ServiceManager serviceManager) {
        // The three clients are read once here and kept in final fields, so later changes to what
        // the ServiceManager hands out are not seen by this repository.
        mCommonClient = serviceManager.getCommonClient();
        mInfoClient = serviceManager.getInfoClient();
        mShopClient = serviceManager.getShopClient();
    }

    public Observable<ReportResultBean> reportDynamic(String id, String reason) {
        // subscribeOn moves the network call onto the io pool, and observeOn hands the result, or
        // the error, back to the main thread. Every method below ends with the same pair.
        return mCommonClient.reportDynamic(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReportResultBean> reportActivity(String id, String reason) {
        return mCommonClient.reportActivity(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReportResultBean> reportQA(String id, String reason) {
        return mCommonClient.reportQA(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReportResultBean> reportTheme(String id, String reason) {
        return mCommonClient.reportTheme(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReportResultBean> reportChapter(String id, String reason) {
        return mCommonClient.reportChapter(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReportResultBean> reportTopic(String id, String reason) {
        return mCommonClient.reportTopic(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReportResultBean> reportKownledge(String id, String reason) {
        return mCommonClient.reportKownledge(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReportResultBean> reportUser(String id, String reason) {
        return mCommonClient.reportUser(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReportResultBean> reportComment(String id, String reason) {
        return mCommonClient.reportComment(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Info reports use the info client, not the common one.
     */
    public Observable<ReportResultBean> reportInfo(String id, String reason) {
        return mInfoClient.reportInfo(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goods reports use the shop client, not the common one.
     */
    public Observable<ReportResultBean> reportGoods(String id, String reason) {
        return mShopClient.reportGoods(id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
