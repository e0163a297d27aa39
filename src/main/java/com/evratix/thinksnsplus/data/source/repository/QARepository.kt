/*
 * Exposes question-and-answer calls of QAClient as RxJava 1 Observables that work on the IO
 * scheduler and emit on the Android main thread. qaClient is field-injected, so the injector must
 * populate it before any method runs. Each method forwards to one client call. getQAs also fills
 * in default paging and ordering and adds an image rule from OSSScaleParamsUtils.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean
import com.evratix.thinksnsplus.data.source.ossscale.OSSScaleParamsUtils
import com.evratix.thinksnsplus.data.source.remote.QAClient

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The constructor takes no arguments. qaClient is filled in by member injection after the object
 * is built.
 */
class QARepository @Inject constructor() {
    /**
     * Being lateinit, any method called before injection throws
     * UninitializedPropertyAccessException instead of returning an Observable.
     */
    @Inject
    lateinit var qaClient: QAClient

    /**
     * 收藏问题
     *
     * @param id
     */
    fun collectQA(id: Int): Observable<Any> {
        return qaClient
                .collect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 创建问题 question
     *
     * @param qaCreatReqeustBean
     */
    fun createQA2(qaCreatReqeustBean: QACreatReqeustBean): Observable<QABean> {
        // Delegates to the client's createQA. The trailing 2 exists only on this repository
        // method.
        return qaClient
                .createQA(qaCreatReqeustBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 取消问题收藏
     *
     * @param id
     */
    fun delCollectQA(id: Int): Observable<Any> {
        return qaClient
                .delCollect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 删除问题
     */
    fun deleteQA(id: Int): Observable<Any> {
        return qaClient
                .deleteQA(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 编辑问题
     *
     * @param id
     * @param qaCreatReqeustBean
     */
    fun editQA2(id: Int, qaCreatReqeustBean: QACreatReqeustBean): Observable<QABean> {
        return qaClient
                .editQA(id, qaCreatReqeustBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取问答列表
     *
     * @param id
     * @param authorId  作者id
     */
    fun getQAs(
            id: String? = null,
            authorId: Long? = null,
            categoryId: String? = null,
            trashed: String? = null,
            recommend: Int? = null,
            keyword: String? = null,
            liked: String? = null,
            favorited: String? = null,
            listType: String? = null,
            offset: Int,
            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
            order: String? = "comments_count",
            with: String? = null
    ): Observable<List<QABean>> {
        // offset is the only parameter without a default. Example: getQAs(offset = 0) asks for the
        // first page of TSListFragment.DEFAULT_PAGE_SIZE items ordered by "comments_count", with
        // every filter null. image_rule is passed by name and comes from
        // OSSScaleParamsUtils.getQAListParams() on each call.
        return qaClient
                .getQAs(id, authorId, categoryId, trashed, recommend, keyword, liked, favorited, listType, offset, limit, order, with, image_rule = OSSScaleParamsUtils.getQAListParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 根据 id 获取指定问答帖子
     *
     * @param id
     */
    fun getQAById(id: Int): Observable<QABean> {
        // The client method is spelled getQAyId. The repository keeps the name getQAById.
        return qaClient
                .getQAyId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
