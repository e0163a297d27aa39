/*
 * Defines the two sides of a news list: the view reports its category id and optional keyword, and
 * the presenter, an ITSListPresenter of InfoBean, loads pages based on them.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

/**
 * 一个栏目的资讯列表
 */
interface InfoListContract {
    interface View : ITSListView<InfoBean, Presenter> {
        /**
         * 栏目 id；InfoContainerFragment.CAREFULLY_CHOSEN_ID 是推荐的"精选"
         */
        fun getInfoType(): Long

        /**
         * 搜索词（资讯的搜索结果页），null 时按栏目取
         */
        fun getKeyword(): String?
    }

    interface Presenter : ITSListPresenter<InfoBean>
}
