/*
 * Exposes the information endpoints of the remote client as RxJava 1 Observables that run their
 * network work on the IO scheduler and deliver results on the Android main thread. Every method
 * forwards its arguments unchanged to the matching client call and adds the same scheduler pair,
 * without caching or reshaping the data. Nothing is requested until a caller subscribes.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.infomation.InfoAdBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean
import com.evratix.thinksnsplus.data.source.ossscale.OSSScaleParamsUtils
import com.evratix.thinksnsplus.data.source.remote.InfoClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The injected service manager is used only once, to take its info client, and is not kept as a
 * field.
 */
class InfoRepository @Inject constructor(
        serviceManager: ServiceManager
) {

    /*--- client ---*/
    private val infoClient: InfoClient = serviceManager.infoClient
    /**
     * 资讯发现页广告
     */
    fun getInfoFindAds(): Observable<MutableList<InfoAdBean>> {
        // subscribeOn moves the request onto an IO thread, and observeOn hands the results to the
        // main thread so subscribers can update views directly; without observeOn, callbacks would
        // arrive on the IO thread.
        return infoClient
                .getInfoFindAds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 资讯详情
     */
    fun getInfo(id: Long, with: String, pushId: Long? = null): Observable<InfoBean> {
        // A pushId left at its default of null is passed straight through to the client.
        return infoClient
                .getInfo(id,with, pushId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 资讯列表
     */
    fun getInfos(ids: String? = null,
                 authorId: String? = null,
                 categoryId: String? = null,
                 keyword: String? = null,
                 liked: String? = null,
                 offset: Int? = null,
                 limit: Int? = null,
                 order: String? = null,
                 page: Int? = null,
                 with: String? = null,
                 recommend: Int? = null,
                 favorited: String? = null,
                listType: String? = null): Observable<MutableList<InfoBean>> {
        // Every filter defaults to null and is passed by position, so this argument order must
        // match the client's parameter order exactly. The OSS scale parameters are built fresh on
        // each call and appended last.
        return infoClient
                .getInfos(ids,authorId,categoryId, keyword,liked,offset,limit,order,page,
                        with,recommend,favorited,listType,
                        OSSScaleParamsUtils.getInfoListParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 查询资讯栏目列表
     */
    fun getInfoCategories(): Observable<MutableList<InfoCategoriesBean>> {
        // Both client arguments are fixed to null, so callers cannot filter the category list.
        return infoClient
                .getInfoCategories(null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 发起点赞
     */
    fun likedInfo(infoId:Long): Observable<Any> {
        // The result type is Any, so callers can only react to success or error here, not to a
        // typed payload.
        return infoClient
                .likedInfo(infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 取消点赞
     */
    fun deleteLikedInfo(infoId:Long): Observable<Any> {
        return infoClient
                .deleteLikedInfo(infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 收藏文章
     */
    fun favoriteInfo(infoId:Long): Observable<Any> {
        return infoClient
                .favoriteInfo(infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 取消收藏文章
     */
    fun deleteFavoriteInfo(infoId:Long): Observable<Any> {
        return infoClient
                .deleteFavoriteInfo(infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 查询圈子卡片列表
     */
    fun queryCircleCards(): Observable<MutableList<FourDataBean>> {
        // This forwards to the client's singular queryCircleCard method.
        return infoClient
                .queryCircleCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
