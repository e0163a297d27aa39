/*
 * Declares the question-and-answer HTTP endpoints under api/v2/questions as a Retrofit interface.
 * Each method returns an RxJava Observable that emits the decoded response body. In getQAs,
 * Retrofit leaves out of the URL any query parameter passed as null, so only the filters a caller
 * sets are sent. The non-null offset is always sent.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * 问答相关接口
 */
interface QAClient {

    /**
     * 问答列表
     */
    @GET("api/v2/questions")
    fun getQAs(@Query("id") id: String?,
               @Query("author_id") authorId: Long?,
               @Query("category_id") categoryId: String?,
               @Query("trashed") trashed: String?,
               @Query("recommend") recommend: Int?,
               @Query("keyword") keyword: String?,
               @Query("liked") liked: String?,
               @Query("favorited") favorited: String?,
               @Query("list_type") listType: String?,
               @Query("offset") offset: Int,
               @Query("limit") limit: Int?,
               @Query("order") order: String?,
               @Query("with") with: String?,
               @Query("image_rule") image_rule: String?): Observable<List<QABean>>

    /**
     * 问答详情
     */
    @GET("api/v2/questions/{id}")
    fun getQAyId(@Path("id") id: Int): Observable<QABean>

    /**
     * Retrofit's converter serializes the whole request bean as the body. The Observable emits the
     * QABean the server returns for the new question.
     */
    @POST("api/v2/questions")
    fun createQA(@Body qaCreatReqeustBean: QACreatReqeustBean): Observable<QABean>

    /**
     * Takes the same request bean type as createQA, but sends it with PATCH to the question's own
     * path.
     */
    @PATCH("api/v2/questions/{id}")
    fun editQA(@Path("id") id: Int, @Body qaCreatReqeustBean: QACreatReqeustBean): Observable<QABean>

    /**
     * 删除问题
     */
    @DELETE("api/v2/questions/{id}")
    fun deleteQA(@Path("id") id: Int): Observable<Any>

    /**
     * 收藏问答
     */
    @PUT("api/v2/questions/{id}/favorite")
    fun collect(@Path("id") id: Int): Observable<Any>

    /**
     * 取消收藏问答
     */
    @DELETE("api/v2/questions/{id}/favorite")
    fun delCollect(@Path("id") id: Int): Observable<Any>
}
