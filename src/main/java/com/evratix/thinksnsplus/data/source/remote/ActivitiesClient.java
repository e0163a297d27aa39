/*
 * Declares the activity HTTP endpoints for Retrofit, which builds the implementation. Each method
 * returns an RxJava Observable that sends its request when subscribed. The endpoints cover reading
 * and listing activities, following and joining one, listing its participants and interested
 * users, creating, editing and deleting activities, and reading categories. Retrofit leaves out
 * query and form values passed as null, so every boxed filter here is optional.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean;
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * @Describe 活动相关接口
 */
public interface ActivitiesClient {

    /**
     * The id is substituted into the path, and Retrofit throws on a null path value before any
     * request goes out.
     */
    @GET("api/v2/activities/{id}")
    Observable<ActivitiesBean> getActivity(@Path("id") Long id);

    /**
     * Every filter is boxed so that null drops it from the query. offset/limit and page are
     * separate parameters, each sent only when it is non-null.
     */
    @GET("api/v2/activities")
    Observable<List<ActivitiesBean>> getActivities(@Query("keyword") String keyword, @Query("recommended") Integer recommended,
                                                   @Query("category_id") Integer categoryId, @Query("area") String area,
                                                   @Query("offset") Integer offset, @Query("limit") Integer limit,
                                                   @Query("page") Integer page, @Query("order") String order,
                                                   @Query("user_id") Integer userId);

    /**
     * 关注活动
     */
    @PUT("api/v2/activities/{id}/interest")
    Observable<Object> intrestActivity(@Path("id") Long id);

    /**
     * 报名参加活动
     *
     * @param userVite 报名留言，可为空
     */
    @FormUrlEncoded
    @POST("api/v2/activities/{id}/participants")
    Observable<Object> joinActivity(@Path("id") Long id, @Field("message") String userVite);

    /**
     * 报名参加活动的人
     */
    @GET("api/v2/activities/{id}/participants")
    Observable<List<UserInfoBean>> getActivityParticipants(@Path("id") Long id, @Query("offset") Long offset,
                                                          @Query("limit") Integer limit);

    /**
     * 对活动感兴趣的人
     */
    @GET("api/v2/activities/{id}/interests")
    Observable<List<UserInfoBean>> getActivityInterests(@Path("id") Long id, @Query("offset") Long offset,
                                                       @Query("limit") Integer limit);

    /**
     * The converter set on the Retrofit instance writes the request bean into the body, and the
     * created activity comes back.
     */
    @POST("api/v2/activities")
    Observable<ActivitiesBean> createActivity(@Body PublishActivityRequestBean publishActivityRequestBean);

    /**
     * Uses PATCH with the same request bean type as createActivity, and the activity id picks the
     * target.
     */
    @PATCH("api/v2/activities/{id}")
    Observable<ActivitiesBean> editActivity(@Path("id") Long id, @Body PublishActivityRequestBean publishActivityRequestBean);

    /**
     * Sends no body. The result is typed as Object, so a caller learns only success or failure.
     */
    @DELETE("api/v2/activities/{id}")
    Observable<Object> deleteActivity(@Path("id") Long id);

    /**
     * Reads one category by id, and it shares the categories path with getActivitiesCategories.
     */
    @GET("api/v2/activities/categories/{id}")
    Observable<ActivitiesCategoryBean> getActivitiesCategory(@Path("id") Long id);

    /**
     * A null keyword, offset or limit is left out of the query, so passing all nulls asks for the
     * unfiltered list.
     */
    @GET("api/v2/activities/categories")
    Observable<List<ActivitiesCategoryBean>> getActivitiesCategories(@Query("keyword") String keyword,
                                                                     @Query("offset") Integer offset,
                                                                     @Query("limit") Integer limit);
}
