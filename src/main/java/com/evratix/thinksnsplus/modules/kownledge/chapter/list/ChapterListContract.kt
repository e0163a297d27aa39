/*
 * List contract for a course's chapters: the presenter pages ChapterBeans through the shared list
 * base and reads the course from the view to get its id and author.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

interface ChapterListContract {

    interface View : ITSListView<ChapterBean, Presenter> {
        /**
         * The course whose chapters are listed.
         */
        fun getKownledge(): KownledgeBean
    }

    interface Presenter : ITSListPresenter<ChapterBean>
}
