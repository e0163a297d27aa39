/*
 * Declares the HTTP endpoints for information articles as a Retrofit service, each returning an
 * RxJava Observable that emits the decoded response body. Paired actions share one path and differ
 * by verb: PATCH adds a like or favorite and DELETE removes it, while PUT on hit-share records a
 * share. Reads cover one article, its ads, its categories, a filtered list and the found-page
 * application cards. Reports go as a form-encoded POST with a reason field. No state is shared
 * between calls, so they may be made in any order.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoAdBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean;
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean;

import java.util.List;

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
 * Retrofit generates the implementation at runtime, and a request is sent only when the returned
 * Observable is subscribed. A null argument for a Query parameter leaves that parameter out of the
 * URL, so callers of getInfos pass null for each filter they do not want.
 */
public interface InfoClient {

    /**
     * String values that can be passed as the with query of getInfo or getInfos to ask the server
     * for related data in the response.
     */
    String INFO_WITH_AUTHOR_VERIFICATION = "author.verification";
    String INFO_WITH_AUTHOR = "author";
    String INFO_WITH_CATEGORY = "category";

    /**
     * 获取资讯详情
     *
     * @param infoId Info id
     * @return 资讯详情
     */
    @GET("api/v2/infos/{id}")
    Observable<InfoBean> getInfo(@Path("id") Long infoId, @Query("with") String with, @Query("push_user_id") Long pushUserId);

    /**
     * 获取资讯广告
     */
    @GET("api/v2/info/ad")
    Observable<List<InfoAdBean>> getInfoFindAds();

    /**
     * 赞资讯
     *
     * @param infoId
     */
    @PATCH("api/v2/infos/{id}/like")
    Observable<Object> likedInfo(@Path("id") Long infoId);

    /**
     * 取消赞资讯
     *
     * @param infoId
     */
    @DELETE("api/v2/infos/{id}/like")
    Observable<Object> deleteLikedInfo(@Path("id") Long infoId);

    /**
     * 收藏与取消收藏
     */
    @PATCH("api/v2/infos/{id}/favorite")
    Observable<Object> favoriteInfo(@Path("id") Long id);

    /**
     * Reverses favoriteInfo by sending DELETE to the same path, matching the like and unlike pair.
     */
    @DELETE("api/v2/infos/{id}/favorite")
    Observable<Object> deleteFavoriteInfo(@Path("id") Long id);

    /**
     * 分享资讯
     *
     * @param infoId
     */
    @PUT("api/v2/infos/{id}/hit-share")
    Observable<Object> shareInfo(@Path("id") Long infoId);

    /**
     * 获取资讯的分类列表
     *
     * @param trashed            资源状态
     * @param count_by_author_id 指定作者id
     */
    @GET("api/v2/info/categories")
    Observable<List<InfoCategoriesBean>> getInfoCategories(@Query("trashed") String trashed,
                                                           @Query("count_by_author_id") String count_by_author_id);

    /**
     * 举报
     */
    @POST("api/v2/infos/{id}/reports")
    @FormUrlEncoded
    Observable<ReportResultBean> reportInfo(@Path("id") String dynamicId,
                                            @Field("reason") String reason);

    /**
     * 获取资讯列表
     */
    @GET("api/v2/infos")
    Observable<List<InfoBean>> getInfos(
            @Query("id") String moment_id,
            @Query("author_id") String author_id,
            @Query("category_id") String category_id,
            @Query("keyword") String keyword,
            @Query("liked") String liked,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            @Query("order") String order,
            @Query("page") Integer page,
            @Query("with") String with,
            @Query("recommend") Integer recommend,
            @Query("favorited") String favorited,
            @Query("list_type") String listType,
            @Query("image_rule") String imageRule);

    /**
     * 获取新的四个
     */
    @GET("api/v2/found/application")
    Observable<List<FourDataBean>> queryCircleCard();

}
