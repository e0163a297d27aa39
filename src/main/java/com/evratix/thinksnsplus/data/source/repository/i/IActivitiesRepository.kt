package com.evratix.thinksnsplus.data.source.repository.i

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import rx.Observable

/**
 * Default argument values declared here apply to every implementation. Kotlin does not let
 * overriding functions redeclare them, so a default must be changed here to take effect for all
 * callers.
 */
interface IActivitiesRepository {
    /**
     * 获取活动详细信息
     *
     * @param id 需要携带
     *
     * */
    fun getActivity(id: Long): Observable<ActivitiesBean>

    /**
     * 获取活动列表
     *
     * @param keyword 关键字
     * @param recommended 是否为推荐活动
     * @param categoryId 活动类型Id
     * @param area h活动所在地
     * @param offset 偏移量
     * @param limit 数量
     * @param page 页数
     * @param ob 排序方式
     *
     * */
    fun getActivities(
        keyword: String? = null,
        recommended: Int? = null,
        categoryId: Int? = null,
        area: String? = null,
        offset: Int = 0,
        limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
        page: Int? = null,
        ob: String? = null,
        userId: Int? = null
    ): Observable<List<ActivitiesBean>>


    //    ============================= 额外方法 ==================================

    /**
     * 关注活动
     * @param id 活动ID
     * */
    fun intrestActivity(id: Long): Observable<Any>

    /**
     * 申请活动参加
     * @param id 活动ID
     * */
    fun wantJoinActivity(id: Long): Observable<Any>

    /**
     * This takes an extra userVite string that wantJoinActivity does not send. Callers must choose
     * the overload that matches what the request needs.
     */
    fun want2Join(id: Long, userVite: String): Observable<Any>
//    ============================= Manager方法，注意和用户方法区分！ ==================================

    /**
     * 新建一个活动
     *
     * @param publishActivityRequestBean request
     * */
    fun createActivity(publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean>

    /**
     * The id picks the activity to edit. The request bean carries the new values, the same type as
     * createActivity uses.
     */
    fun editActivity(id: Long, publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean>

    /**
     * 删除一个活动
     *
     * @param id 活动ID
     * */
    fun deleteActivity(id: Long): Observable<Any>


//    ============================= 活动类型相关方法 ==================================

    fun getActivitiesCategory(id: Long): Observable<ActivitiesCategoryBean>

    /**
     * Unlike getActivities, limit defaults to null rather than TSListFragment.DEFAULT_PAGE_SIZE.
     * Omitting it leaves the page size to whatever the implementation does with null.
     */
    fun getActivitiesCategories(
        keyword: String? = null,
        offset: Int = 0,
        limit: Int? = null
    ): Observable<List<ActivitiesCategoryBean>>
}
