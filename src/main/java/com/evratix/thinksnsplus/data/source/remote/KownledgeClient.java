/*
 * Declares the knowledge module's HTTP endpoints for Retrofit. They cover knowledge items, their
 * categories, chapters and orders, plus a few counts and the module config. Each method returns an
 * RxJava Observable that sends its request on subscription. Item, category and chapter ids are
 * String path values, which Retrofit percent-encodes, while order ids are Long. Item, chapter and
 * order creation serialize a request bean as the body, while categories and order updates use
 * url-encoded fields. Retrofit omits null @Query and @Field values, so optional values can be
 * passed as null to leave them out.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;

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
 * @Describe 知识付费相关接口
 */
public interface KownledgeClient {

    /*******************************************  知识  *********************************************/

    @GET("api/v2/knowledge")
    Observable<List<KownledgeBean>> getKownledgeList(@Query("author_id") Long authorId, @Query("category_id") Long categoryId,
                                                     @Query("status") String status, @Query("keyword") String keyword,
                                                     @Query("liked") String liked, @Query("offset") Integer offset,
                                                     @Query("limit") Integer limit, @Query("order") String order,
                                                     @Query("image_rule") String imageRule);

    /**
     * withExtras is sent as given or left out when null, and the id is a String path segment.
     */
    @GET("api/v2/knowledge/{id}")
    Observable<KownledgeBean> getKownledgeById(@Path("id") String kownledgeId, @Query("with_extras") String withExtras);

    /**
     * Creates a knowledge item from the bean serialized as the request body and returns the item.
     */
    @POST("api/v2/knowledge")
    Observable<KownledgeBean> addKownledge(@Body SendKownledgeBean sendKownledgeBean);

    /**
     * Updates with PATCH using the same bean type as addKownledge, and the id picks the item.
     */
    @PATCH("api/v2/knowledge/{id}")
    Observable<KownledgeBean> editKownledge(@Path("id") String kownledgeId, @Body SendKownledgeBean sendKownledgeBean);

    /**
     * Deletes a knowledge item by id. The response is typed only as Object.
     */
    @DELETE("api/v2/knowledge/{id}")
    Observable<Object> delKownledge(@Path("id") String kownledgeId);

    /**
     * 收藏知识
     */
    @PUT("api/v2/knowledge/{id}/favorite")
    Observable<Object> collectKownledge(@Path("id") String kownledgeId);

    /**
     * 取消收藏知识
     */
    @DELETE("api/v2/knowledge/{id}/favorite")
    Observable<Object> unCollectKownledge(@Path("id") String kownledgeId);

    /**
     * 是否可以发布知识
     */
    @GET("api/v2/knowledge/can-publish")
    Observable<Object> getCanPublish(@Query("user_id") Integer userId);

    /**
     * 可用积分兑换的知识数
     */
    @GET("api/v2/knowledge/convertible-count")
    Observable<CountConvertible> getCountConvertible(@Query("exclude_purchased") Integer excludePurchased);

    /**
     * 知识模块配置
     */
    @GET("api/v2/knowledge/config")
    Observable<SystemConfigBean.KownledgeConfigBean> getKownledgeModuleConfigs();

    /*******************************************  分类  *********************************************/

    @GET("api/v2/knowledge/categories")
    Observable<List<KownCategorysBean>> getKownledgeCategories();

    /**
     * Reads one category by its String id, on the same path that editKownledgeCategory and
     * delKownledgeCategory use.
     */
    @GET("api/v2/knowledge/categories/{id}")
    Observable<KownCategorysBean> getKownledgeCategorySingle(@Path("id") String categoryId);

    /**
     * Creates a category from a url-encoded name and sort, and a null sort is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/categories")
    Observable<KownCategorysBean> addKownledgeCategoty(@Field("name") String name, @Field("sort") Integer sort);

    /**
     * Edits a category with PATCH. Each null field is omitted, and a non-null deleted is sent as
     * the Boolean's text, true or false.
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/categories/{id}")
    Observable<KownCategorysBean> editKownledgeCategory(@Path("id") String categoryId, @Field("name") String name,
                                                        @Field("sort") Integer sort, @Field("deleted") Boolean deleted);

    /**
     * Removes a category by id with DELETE, apart from the deleted flag that editKownledgeCategory
     * can send.
     */
    @DELETE("api/v2/knowledge/categories/{id}")
    Observable<Object> delKownledgeCategory(@Path("id") String categoryId);

    /*******************************************  章节  *********************************************/

    @GET("api/v2/knowledge/chapters")
    Observable<List<ChapterBean>> getChapterList(@Query("knowledge_id") Long kownledgeId, @Query("published") Integer published,
                                                 @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * Reads one chapter, and the with query is sent as given or dropped when null.
     */
    @GET("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> getChapterById(@Path("id") String chapterId, @Query("with") String with);

    /**
     * Creates a chapter from the body bean. Chapters of an item are listed by knowledge_id through
     * getChapterList.
     */
    @POST("api/v2/knowledge/chapters")
    Observable<ChapterBean> addChapter(@Body SendChapterBean sendChapterBean);

    /**
     * Updates a chapter with PATCH and the same bean type as addChapter.
     */
    @PATCH("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> updateChapter(@Path("id") String chapterId, @Body SendChapterBean sendChapterBean);

    /**
     * Deletes a chapter by its String id, and the response is typed only as Object.
     */
    @DELETE("api/v2/knowledge/chapters/{id}")
    Observable<Object> delChapter(@Path("id") String chapterId);

    /*******************************************  订单  *********************************************/

    @POST("api/v2/knowledge/orders")
    Observable<KownledgeOrderBean> createKownOrder(@Body CreateKownRequestBean createKownRequestBean);

    /**
     * Reads one order by its Long id, unlike the String ids used for items, categories and
     * chapters.
     */
    @GET("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> getKownOrderById(@Path("id") Long orderId);

    /**
     * 知识订单列表
     *
     * @param role 查看角色：user、author、admin
     */
    @GET("api/v2/knowledge/orders")
    Observable<List<KownledgeOrderBean>> getMyKownOrderList(@Query("role") String role, @Query("user_id") Long userId,
                                                            @Query("author_id") Long authorId,
                                                            @Query("user_trashed") String userTrashed,
                                                            @Query("author_trashed") String authorTrashed,
                                                            @Query("knowledge_id") Integer kownledgeId,
                                                            @Query("pay_status") String payStatus,
                                                            @Query("commented") Integer commented,
                                                            @Query("start_date") String startDate,
                                                            @Query("end_date") String endDate,
                                                            @Query("date_key") String dateKey, @Query("after") Long after,
                                                            @Query("limit") Integer limit,
                                                            @Query("with_extras") String withExtras);

    /**
     * Updates an order with url-encoded fields. Any null field is omitted, so a call can send just
     * one of them.
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> updateKownOrderById(@Path("id") Long orderId, @Field("user_remark") String userRemark,
                                                       @Field("author_remark") String authorRemark,
                                                       @Field("user_deleted") Integer userDeleted,
                                                       @Field("author_deleted") Integer authorDeleted,
                                                       @Field("last_read_cid") Integer lastReadCid);
}
