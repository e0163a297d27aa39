/*
 * Feeds one question's answers to the fragment through the dynamic repository, using the
 * fragment's question id and sort type.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicPresenter
import javax.inject.Inject

/**
 * 问题的回答：按偏移分页；点赞、收藏、删除同动态列表
 */
class QADynamicPresenter @Inject constructor(private val answers: QADynamicFragment) : DynamicPresenter(answers) {

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The offset is the number of rows already loaded, so 20 loaded rows give offset 20. A
        // refresh uses 0, and maxId is never used.
        requestListPage(mBaseDynamicRepository.getQAAnswers(answers.getQAId(), answers.getAnswerType(),
            if (isLoadMore) answers.listDatas.size else 0), answers, isLoadMore)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // The cache is never read; null is reported straight away.
        answers.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returns false because nothing is saved locally.
     */
    override fun insertOrUpdateData(data: List<DynamicDetailBean>?, isLoadMore: Boolean): Boolean = false
}
