/*
 * Checks the question form and saves it, creating or editing depending on whether the view holds
 * an existing question. It shows a loading state while the request runs and reports the result
 * through the view.
 */
package com.evratix.thinksnsplus.modules.qa.create

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean
import com.evratix.thinksnsplus.data.source.repository.QARepository
import javax.inject.Inject

/**
 * 发布问题：新问题用 createQA2，编辑用 editQA2
 */
class CreateQAPresenter @Inject constructor(rootView: CreateQAContract.View) :
    AppBasePresenter<CreateQAContract.View>(rootView), CreateQAContract.Presenter {

    @Inject
    lateinit var mQARepository: QARepository

    override fun publishQA(title: String, content: String) {
        // When handleTouristControl returns true, nothing is checked or sent.
        if (handleTouristControl()) {
            return
        }
        // isBlank rejects both empty and whitespace-only titles, for example "   ", so a title
        // that trims to nothing is never sent. The content may be empty.
        if (title.isBlank()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.create_qa_title_empty))
            return
        }
        val request = QACreatReqeustBean()
        request.title = title.trim()
        request.content = content.trim()
        val editQA = mRootView.getEditQA()
        // Editing sends the original question's id together with the new fields; otherwise a new
        // question is created.
        val call = if (editQA == null) mQARepository.createQA2(request) else mQARepository.editQA2(editQA.id, request)
        // The loading indicator appears only once the request is about to run. Each of the three
        // outcomes below hides it before reporting anything.
        mRootView.showCenterLoading(mContext.getString(R.string.create_qa_publishing))
        addSubscrebe(call.subscribe(object : BaseSubscribeForV2<QABean>() {
            override fun onSuccess(data: QABean) {
                mRootView.hideCenterLoading()
                // The view receives the saved question as the server returned it.
                mRootView.onQAPublished(data)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.hideCenterLoading()
                // The server's message is shown as given, which may be null.
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.hideCenterLoading()
                // Exceptions are shown through showErrorTip, not through the raw message.
                showErrorTip(throwable)
            }
        }))
    }
}
