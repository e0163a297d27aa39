/*
 * Runs the question detail page: it loads the question by id, toggles whether it is a favourite,
 * deletes it, and opens the share panel. Load failures are split, so a 404 tells the view the
 * question is gone while any other error shows a message. The share panel reports back to this
 * presenter as its OnShareCallbackListener. The menu entries and the custom WEIXIN entries are
 * handled here, and share outcomes become snack messages.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import androidx.fragment.app.Fragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.QARepository
import javax.inject.Inject

/**
 * 问题详情：取问题（404 为已删除）、收藏、删除、分享；分享菜单里的编辑、删除、举报交给页面
 */
class QADetailContanerPresenter @Inject constructor(rootView: QADetailContanerContract.View) :
    AppBasePresenter<QADetailContanerContract.View>(rootView), QADetailContanerContract.Presenter, OnShareCallbackListener {

    @Inject
    lateinit var mDynamicDetailBeanGreenDao: DynamicDetailBeanGreenDaoImpl
    @Inject
    lateinit var mQARepository: QARepository
    /**
     * Created on the first share and reused after that, tied to the fragment's activity at the
     * moment it was created.
     */
    private var umengSharePolicy: UmengSharePolicyImpl? = null

    override fun getCurrentQA(qaId: Int) {
        addSubscrebe(mQARepository.getQAById(qaId).subscribe(object : BaseSubscribeForV2<QABean>() {
            override fun onSuccess(data: QABean) {
                mRootView.updateCurrentQA(data)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // Only a 404 counts as deleted. For example, a 500 shows the server message, or
                // the generic network error if that message is null.
                if (code == 404) {
                    mRootView.qaHasBeDeleted()
                } else {
                    mRootView.updateCurrentQAFailed(message ?: mContext.getString(R.string.err_net_not_work))
                }
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // Exceptions always show the generic network error, never the throwable's own
                // text.
                mRootView.updateCurrentQAFailed(mContext.getString(R.string.err_net_not_work))
            }
        }))
    }

    override fun collecteOrdisCollect() {
        val qa = mRootView.getCurrenQA()
        // The request follows the current state: a favourited question is unfavourited, and any
        // other question is favourited.
        val call = if (qa.favorited) mQARepository.delCollectQA(qa.id) else mQARepository.collectQA(qa.id)
        addSubscrebe(call.subscribe(object : ErrorTipSubscriber<Any>() {
            override fun onSuccess(data: Any) {
                // The local flag flips only after the server confirms, so a failed request leaves
                // it unchanged.
                qa.favorited = !qa.favorited
                mRootView.handleCollectSuccessed()
            }
        }))
    }

    override fun deleteQA() {
        // Deletes the question the view currently holds; the view decides what happens after
        // success.
        addSubscrebe(mQARepository.deleteQA(mRootView.getCurrenQA().id).subscribe(object : ErrorTipSubscriber<Any>() {
            override fun onSuccess(data: Any) {
                mRootView.deleteQASuccess()
            }
        }))
    }

    override fun share(qaBean: QABean?, list: ArrayList<UmengSharePolicyImpl.ShareBean>) {
        // Sharing needs the activity of a Fragment view, so a null question or any other kind of
        // view skips sharing.
        if (qaBean == null || mRootView !is Fragment) {
            return
        }
        if (umengSharePolicy == null) {
            umengSharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        // The listener is set again on every share, including when the policy is reused.
        umengSharePolicy?.setOnShareCallbackListener(this)
        val shareContent = TSShareContent()
        shareContent.title = qaBean.title
        shareContent.content = qaBean.content
        // The share link is built from the H5 question path and the question id.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/question?", qaBean.id.toLong())
        umengSharePolicy?.shareContent = shareContent
        umengSharePolicy?.showShare((mRootView as Fragment).activity, list, true)
    }

    /**
     * Only EDIT, DELETE and REPORT are handled here; any other Share value is ignored.
     */
    override fun onStart(share: Share) {
        when (share) {
            Share.EDIT -> mRootView.editQA()
            Share.DELETE -> mRootView.deleteQA()
            Share.REPORT -> mRootView.reportQA()
            else -> {
            }
        }
    }

    override fun onCustomCallBack(share: Share) {
        when (share) {
            // The WEIXIN and WEIXIN_CIRCLE entries share through the policy, again with this
            // presenter as the callback.
            Share.WEIXIN -> umengSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
            Share.WEIXIN_CIRCLE -> umengSharePolicy?.shareMoment((mRootView as Fragment).activity, this)
            else -> {
            }
        }
    }

    override fun onSuccess(share: Share?, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share?, throwable: Throwable?) {
        // Uses the throwable's message when there is one, otherwise the generic share-failed text.
        mRootView.showSnackErrorMessage(throwable?.message ?: mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share?) {
        // A cancelled share is shown as a success-style snack, not as an error.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }
}
