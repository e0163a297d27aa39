package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

interface KownledgeListContract {

    interface View : ITSListView<KownledgeBean, KownledgeListContract.Presenter> {
        /**
         * 执行搜索
         * @param str 关键字
         */
        fun doSearch(str: String)

        /**
         * The search keyword, or null when no search was made.
         */
        fun getKeyWords(): String?

        fun getCurrenCategoryId(): Long?

        fun getType(): Int

        /**
         * Author filter: only a user's own list sends one.
         */
        fun getUserId(): Long?

        /**
         * Status filter sent with the request ("1" published, "0,1" with drafts).
         */
        fun getStatus(): String

        /**
         * "only" lists just the collected courses; null sends no filter.
         */
        fun getCollect(): String? = null
    }

    interface Presenter : ITSListPresenter<KownledgeBean>
}
