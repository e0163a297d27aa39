/*
 * Serves activity data by forwarding each call to the ActivitiesClient taken from the injected
 * ServiceManager. Every result passes through onMain, so the request is subscribed on the io
 * scheduler and its results are delivered on the Android main thread. The class keeps no state
 * besides the client reference and caches no results. getActivityUsers is the only method that
 * adds logic: it chooses between the participant and interest endpoints and fixes the page size.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.repository.i.IActivitiesRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 活动相关数据，每个请求在 io 线程执行、主线程回调
 */
class ActivitiesRepository @Inject constructor(serviceManager: ServiceManager) : IActivitiesRepository {

    /**
     * Read once at construction. Every request from this repository then goes through that single
     * client reference.
     */
    private val activitiesClient: ActivitiesClient = serviceManager.activitiesClient

    /**
     * subscribeOn moves the subscription, and so the network call, onto the io scheduler.
     * observeOn then delivers onNext, onError and onCompleted on the main thread. Without
     * observeOn, callbacks would arrive on an io thread.
     */
    private fun <T> Observable<T>.onMain(): Observable<T> =
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getActivity(id: Long): Observable<ActivitiesBean> = activitiesClient.getActivity(id).onMain()

    /**
     * Forwards all nine arguments in the same order. Nullable filters are passed through as null
     * rather than replaced with defaults.
     */
    override fun getActivities(keyword: String?, recommended: Int?, categoryId: Int?, area: String?, offset: Int,
                               limit: Int?, page: Int?, ob: String?, userId: Int?): Observable<List<ActivitiesBean>> =
            activitiesClient.getActivities(keyword, recommended, categoryId, area, offset, limit, page, ob, userId).onMain()

    /**
     * 活动的人：type 0 报名的，1 感兴趣的，从 offset 起一页
     */
    fun getActivityUsers(id: Long, type: Int, offset: Long): Observable<List<UserInfoBean>> =
            (if (type == 0) activitiesClient.getActivityParticipants(id, offset, TSListFragment.DEFAULT_PAGE_SIZE)
            else activitiesClient.getActivityInterests(id, offset, TSListFragment.DEFAULT_PAGE_SIZE)).onMain()

    /**
     * Makes a direct call to the client, with only the thread switch added.
     */
    override fun intrestActivity(id: Long): Observable<Any> = activitiesClient.intrestActivity(id).onMain()

    /**
     * Same client call as want2Join, but with null in place of the userVite string.
     */
    override fun wantJoinActivity(id: Long): Observable<Any> = activitiesClient.joinActivity(id, null).onMain()

    /**
     * Passes userVite as the second argument of joinActivity. In every other respect it matches
     * wantJoinActivity.
     */
    override fun want2Join(id: Long, userVite: String): Observable<Any> = activitiesClient.joinActivity(id, userVite).onMain()

    /**
     * The request bean is handed to the client unchanged. The Observable emits the ActivitiesBean
     * the client returns.
     */
    override fun createActivity(publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean> =
            activitiesClient.createActivity(publishActivityRequestBean).onMain()

    /**
     * Identical to createActivity except that the target id is also passed.
     */
    override fun editActivity(id: Long, publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean> =
            activitiesClient.editActivity(id, publishActivityRequestBean).onMain()

    override fun deleteActivity(id: Long): Observable<Any> = activitiesClient.deleteActivity(id).onMain()

    /**
     * Fetches a single category by id. getActivitiesCategories below returns a filtered, paged
     * list.
     */
    override fun getActivitiesCategory(id: Long): Observable<ActivitiesCategoryBean> =
            activitiesClient.getActivitiesCategory(id).onMain()

    /**
     * Offset is non-null, while keyword and limit may be null and are forwarded as given.
     */
    override fun getActivitiesCategories(keyword: String?, offset: Int, limit: Int?): Observable<List<ActivitiesCategoryBean>> =
            activitiesClient.getActivitiesCategories(keyword, offset, limit).onMain()
}
