/*
 * Contract for the question detail page. The presenter loads, favourites, deletes and shares the
 * question. The view shows each result and also carries out the edit, delete and report choices
 * that come from the share menu.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor

/**
 * 问题详情：问题、收藏、分享菜单（编辑、删除、举报）
 */
interface QADetailContanerContract {
    interface View : IBaseView<Presenter> {
        fun updateCurrentQA(data: QABean)

        /**
         * 取问题失败（不是被删除）
         */
        fun updateCurrentQAFailed(message: String)

        /**
         * Called when loading the question returns a 404.
         */
        fun qaHasBeDeleted()

        /**
         * 收藏状态已改（getCurrenQA().favorited 为新状态）
         */
        fun handleCollectSuccessed()

        /**
         * Started from the share menu's delete entry, before any request is sent.
         */
        fun deleteQA()

        fun deleteQASuccess()

        fun editQA()

        fun reportQA()

        /**
         * collecteOrdisCollect flips favorited on the object returned here, so this method must
         * return the instance the page shows.
         */
        fun getCurrenQA(): QABean

        fun getInfoWebView(): TSRichTextEditor?

        fun getInfoWebViewHeight(): Float
    }

    interface Presenter : IBaseTouristPresenter {
        fun getCurrentQA(qaId: Int)

        /**
         * 按当前问题的收藏状态收藏或取消
         */
        fun collecteOrdisCollect()

        fun deleteQA()

        /**
         * Does nothing when qaBean is null; list holds the share-menu entries to offer.
         */
        fun share(qaBean: QABean?, list: ArrayList<UmengSharePolicyImpl.ShareBean>)
    }
}
