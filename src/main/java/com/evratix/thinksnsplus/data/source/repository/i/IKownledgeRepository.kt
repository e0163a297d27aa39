/*
 * Declares the data operations for paid knowledge content: knowledge items, their chapters,
 * categories, collecting, orders, publishing permission and module config. Every method returns an
 * rx Observable, so callers receive results by subscribing. Most filters are nullable, which lets
 * callers leave them out. Only getMyKownOrderList and updateKownOrderById give their parameters
 * default values.
 */
package com.evratix.thinksnsplus.data.source.repository.i

import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import rx.Observable

/**
 * 知识付费数据接口，由 KownledgeRepository 实现。默认参数写在这里，实现类不能重新声明
 */
interface IKownledgeRepository {

    /**
     * Ids are passed as String in single-item calls like this one, but as Long or Int in the list
     * and order calls, so callers convert between the two forms.
     */
    fun addChapter(sendChapterBean: SendChapterBean): Observable<ChapterBean>

    fun addKownledge(sendKownledgeBean: SendKownledgeBean): Observable<KownledgeBean>

    fun addKownledgeCategoty(name: String, sort: Int?): Observable<KownCategorysBean>

    fun collectKownledge(kownledgeId: String): Observable<Any>

    fun createKownOrder(createKownRequestBean: CreateKownRequestBean): Observable<KownledgeOrderBean>

    fun delChapter(chapterId: String): Observable<Any>

    fun delKownledge(kownledgeId: String): Observable<Any>

    fun delKownledgeCategory(categoryId: String): Observable<Any>

    fun editKownledge(kownledgeId: String, sendKownledgeBean: SendKownledgeBean): Observable<KownledgeBean>

    /**
     * The three fields after categoryId are nullable but have no defaults, so Kotlin callers must
     * pass each one, using null where it is not needed.
     */
    fun editKownledgeCategory(categoryId: String, name: String?, sort: Int?, deleted: Boolean?): Observable<KownCategorysBean>

    fun getCanPublish(userId: Int): Observable<Any>

    fun getChapterById(chapterId: String, with: String?): Observable<ChapterBean>

    /**
     * Pages by offset and limit, while getMyKownOrderList takes an after value instead; all four
     * parameters here are nullable.
     */
    fun getChapters(kownledge_id: Long?, published: Int?, offset: Int?, limit: Int?): Observable<List<ChapterBean>>

    fun getCountConvertible(exclude_purchased: Int): Observable<CountConvertible>

    fun getKnowledgeCategories(): Observable<List<KownCategorysBean>>

    fun getKownOrderById(orderId: Long?): Observable<KownledgeOrderBean>

    fun getKownledgeById(kownledgeId: String, with_extras: String?): Observable<KownledgeBean>

    fun getKownledgeCategorySingle(categoryId: String): Observable<KownCategorysBean>

    /**
     * Takes eight nullable parameters with no defaults, so every call site lists all of them;
     * order comes last, after the paging pair.
     */
    fun getKownledgeList(author_id: Long?, category_id: Long?, status: String?, keyword: String?, liked: String?, offset: Int?, limit: Int?,order:String?): Observable<List<KownledgeBean>>

    fun getKownledgeModuleConfig(): Observable<SystemConfigBean.KownledgeConfigBean>

    /**
     * role is the only required argument, so a call that passes just role still sends limit as
     * TSListFragment.DEFAULT_PAGE_SIZE and every other filter as null. kownledge_id is an Int
     * here, while getChapters takes a Long.
     */
    fun getMyKownOrderList(role: String,
                           user_id: Long? = null,
                           author_id: Long? = null,
                           user_trashed: String? = null,
                           author_trashed: String? = null,
                           kownledge_id: Int? = null,
                           pay_status: String? = null,
                           commented: Int? = null,
                           start_date: String? = null,
                           end_date: String? = null,
                           date_key: String? = null,
                           after: Long? = null,
                           limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
                           with_extras: String? = null): Observable<List<KownledgeOrderBean>>

    fun unCollectKownledge(kownledgeId: String): Observable<Any>

    fun updateChapter(chapterId: String, sendChapterBean: SendChapterBean): Observable<ChapterBean>

    /**
     * Only orderId is required. Callers name just the fields they set, for example
     * updateKownOrderById(id, last_read_cid = 3), and the other four are passed as null.
     */
    fun updateKownOrderById(orderId: Long,
                            user_remark: String? = null,
                            author_remark: String? = null,
                            user_deleted: Int? = null,
                            author_deleted: Int? = null,
                            last_read_cid: Int? = null): Observable<KownledgeOrderBean>
}
