/*
 * Checks and sends a topic save. Tourists are stopped first, and a blank title shows an error
 * without making a request. Otherwise a loading state is shown and the repository receives the
 * edited topic's id, or null when creating. Success hides the loading state and hands the returned
 * topic to the view. Both failure paths hide the loading state before the default error handling
 * runs.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import javax.inject.Inject

/**
 * 保存话题：没有要编辑的话题时创建
 */
class CreateQATopicPresenter @Inject constructor(rootView: CreateQATopicContract.View) :
    AppBasePresenter<CreateQATopicContract.View>(rootView), CreateQATopicContract.Presenter {

    override fun saveTopic(title: String, description: String) {
        if (handleTouristControl()) {
            return
        }
        // isBlank treats whitespace-only text as empty, so "   " is rejected here; accepted text
        // is trimmed below, so "  Cats " is sent as "Cats".
        if (title.isBlank()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.qa_topic_title_empty))
            return
        }
        mRootView.showCenterLoading(mContext.getString(R.string.create_qa_publishing))
        addSubscrebe(mBaseDynamicRepository.saveQATopic(mRootView.getEditTopic()?.id, title.trim(), description.trim())
            .subscribe(object : ErrorTipSubscriber<QATopicListBean>() {
                override fun onSuccess(data: QATopicListBean) {
                    mRootView.hideCenterLoading()
                    mRootView.onTopicSaved(data)
                }

                override fun onFailure(message: String?, code: Int) {
                    mRootView.hideCenterLoading()
                    super.onFailure(message, code)
                }

                override fun onException(throwable: Throwable?) {
                    mRootView.hideCenterLoading()
                    super.onException(throwable)
                }
            }))
    }
}
