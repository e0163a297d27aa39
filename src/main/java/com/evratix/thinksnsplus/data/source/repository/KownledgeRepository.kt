/*
 * Wraps each remote call of the knowledge client in an RxJava 1 Observable that does its work on
 * the IO scheduler and delivers results on the Android main thread. The only state is the client
 * reference taken from the injected ServiceManager at construction. Every method forwards its
 * arguments to the client method of matching purpose without changing them; getKownledgeList is
 * the only one that also adds an argument, from OSSScaleParamsUtils. Nothing is cached, combined
 * or retried here, so an error from the client reaches the subscriber's onError unchanged, and
 * repeated calls each go to the client again.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.source.ossscale.OSSScaleParamsUtils
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.repository.i.IKownledgeRepository

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Bound to IKownledgeRepository, so callers see only the interface. Built by the injector through
 * the constructor, with no mutable state beyond the client reference.
 */
class KownledgeRepository @Inject constructor(serviceManager: ServiceManager) : IKownledgeRepository {

    /**
     * Read once when the repository is constructed. Later calls use this stored reference and
     * never read serviceManager again.
     */
    private val kownledgeClient: KownledgeClient = serviceManager.kownledgeClient

    override fun addChapter(sendChapterBean: SendChapterBean): Observable<ChapterBean> {
        // subscribeOn moves the client's work to an IO thread wherever it sits in the chain, and
        // observeOn moves every emission after it to the main thread. Subscribers may therefore
        // update views directly, but must not do blocking work in onNext. All other methods follow
        // the same pattern.
        return kownledgeClient.addChapter(sendChapterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun addKownledge(sendKownledgeBean: SendKownledgeBean): Observable<KownledgeBean> {
        return kownledgeClient.addKownledge(sendKownledgeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun addKownledgeCategoty(name: String, sort: Int?): Observable<KownCategorysBean> {
        // A null sort is passed through as null. What the request does without a sort value is
        // decided by the client, not here.
        return kownledgeClient.addKownledgeCategoty(name,sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * The result type is Any because callers only use completion or error, not the response body.
     * The same holds for the other Observable<Any> methods.
     */
    override fun collectKownledge(kownledgeId: String): Observable<Any> {
        return kownledgeClient.collectKownledge(kownledgeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createKownOrder(createKownRequestBean: CreateKownRequestBean): Observable<KownledgeOrderBean> {
        return kownledgeClient.createKownOrder(createKownRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun delChapter(chapterId: String): Observable<Any> {
        return kownledgeClient.delChapter(chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun delKownledge(kownledgeId: String): Observable<Any> {
        return kownledgeClient.delKownledge(kownledgeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun delKownledgeCategory(categoryId: String): Observable<Any> {
        return kownledgeClient.delKownledgeCategory(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun editKownledge(kownledgeId: String, sendKownledgeBean: SendKownledgeBean): Observable<KownledgeBean> {
        return kownledgeClient.editKownledge(kownledgeId,sendKownledgeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * All three optional fields are forwarded even when null. This allows a partial edit, such as
     * renaming without changing sort or deleted, if the client leaves null values out.
     */
    override fun editKownledgeCategory(categoryId: String, name: String?, sort: Int?, deleted: Boolean?): Observable<KownCategorysBean> {
        return kownledgeClient.editKownledgeCategory(categoryId,name,sort,deleted)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCanPublish(userId: Int): Observable<Any> {
        return kownledgeClient.getCanPublish(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getChapterById(chapterId: String, with: String?): Observable<ChapterBean> {
        return kownledgeClient.getChapterById(chapterId,with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The interface name getChapters maps to the client's getChapterList. offset and limit page
     * the chapters of one kownledge_id and are forwarded as given.
     */
    override fun getChapters(kownledge_id: Long?, published: Int?, offset: Int?, limit: Int?): Observable<List<ChapterBean>> {
        return kownledgeClient.getChapterList(kownledge_id,published,offset,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * exclude_purchased is an Int flag, not a Boolean. Any value the caller picks goes to the
     * client unchecked.
     */
    override fun getCountConvertible(exclude_purchased: Int): Observable<CountConvertible> {
        return kownledgeClient.getCountConvertible(exclude_purchased)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The interface spelling getKnowledgeCategories differs from the client's
     * getKownledgeCategories. Renaming either one needs the other side checked.
     */
    override fun getKnowledgeCategories(): Observable<List<KownCategorysBean>> {
        return kownledgeClient.getKownledgeCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * orderId is nullable here but non-null in updateKownOrderById. A null id reaches the client
     * unchanged.
     */
    override fun getKownOrderById(orderId: Long?): Observable<KownledgeOrderBean> {
        return kownledgeClient.getKownOrderById(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getKownledgeById(kownledgeId: String, with_extras: String?): Observable<KownledgeBean> {
        return kownledgeClient.getKownledgeById(kownledgeId,with_extras)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getKownledgeCategorySingle(categoryId: String): Observable<KownCategorysBean> {
        return kownledgeClient.getKownledgeCategorySingle(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getKownledgeList(author_id: Long?, category_id: Long?, status: String?, keyword: String?, liked: String?, offset: Int?, limit: Int?,order:String?): Observable<List<KownledgeBean>> {
        // OSSScaleParamsUtils.getKownledgeListParams() is evaluated on every call and appended
        // after order as the last argument. Its result therefore reflects state at call time, not
        // at construction.
        return kownledgeClient.getKownledgeList(author_id, category_id, status, keyword, liked, offset, limit,order,OSSScaleParamsUtils.getKownledgeListParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getKownledgeModuleConfig(): Observable<SystemConfigBean.KownledgeConfigBean> {
        // The client method name is plural, but the result is a single KownledgeConfigBean.
        return kownledgeClient.getKownledgeModuleConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getMyKownOrderList(role: String, user_id: Long?, author_id: Long?, user_trashed: String?, author_trashed: String?, kownledge_id: Int?, pay_status: String?, commented: Int?, start_date: String?, end_date: String?, date_key: String?, after: Long?, limit: Int?, with_extras: String?): Observable<List<KownledgeOrderBean>> {
        // All fourteen arguments are passed by position. Several share a type (user_id, author_id
        // and after are Long?; user_trashed and author_trashed are String?), so reordering the
        // client's parameters would still compile while sending values to the wrong fields.
        return kownledgeClient.getMyKownOrderList(role, user_id, author_id, user_trashed, author_trashed, kownledge_id, pay_status, commented, start_date, end_date, date_key, after, limit, with_extras)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun unCollectKownledge(kownledgeId: String): Observable<Any> {
        return kownledgeClient.unCollectKownledge(kownledgeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateChapter(chapterId: String, sendChapterBean: SendChapterBean): Observable<ChapterBean> {
        return kownledgeClient.updateChapter(chapterId,sendChapterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun updateKownOrderById(orderId: Long, user_remark: String?, author_remark: String?, user_deleted: Int?, author_deleted: Int?, last_read_cid: Int?): Observable<KownledgeOrderBean> {
        // Only orderId is required. Each nullable remark, deleted flag or last_read_cid is
        // forwarded as given, so one call can update a single field.
        return kownledgeClient.updateKownOrderById(orderId,user_remark,author_remark,user_deleted,author_deleted,last_read_cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
