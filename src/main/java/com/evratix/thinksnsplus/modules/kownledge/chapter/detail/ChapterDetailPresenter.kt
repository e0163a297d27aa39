/*
 * Drives the chapter detail screen of a knowledge item. It turns view requests into repository
 * calls that delete, publish or reload a chapter and save the reader's last-read chapter on their
 * order. Results go back to mRootView as snackbars or callbacks. Each request goes through
 * addSubscrebe so its subscription belongs to the presenter. Sharing uses a UmengSharePolicyImpl
 * built on demand with this presenter as its listener, and its onStart callback sends edit,
 * delete, report and publish menu picks back to the view or to publishChapter. A successful
 * publish or read-position update is posted on the EventBus under a string tag so other screens
 * can react.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import androidx.fragment.app.Fragment

import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository

import java.util.ArrayList

import javax.inject.Inject

import org.simple.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class ChapterDetailPresenter @Inject constructor(rootView: ChapterDetailContract.View) : AppBasePresenter<ChapterDetailContract.View>(rootView), ChapterDetailContract.Presenter, OnShareCallbackListener {

    /**
     * Injected after construction, so it must be set before any request method runs.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository
    /**
     * Built on the first share call from the view's activity and reused by later calls.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null

    /**
     * delete chapter
     *
     * @param chapterBean
     */
    override fun deleteChapter(chapterBean: ChapterBean, mallAdmin: Boolean) {
        // The chapter id is sent as a string, and success only shows a snackbar message.
        addSubscrebe(kownledgeRepository.delChapter(chapterBean.id.toString())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    // A server-side failure shows the server's own message, while an exception
                    // shows the generic network error below.
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                }))
    }

    private fun notifyChapterDeleted() {
        mRootView.chapterHasBeDeleted()
    }

    override fun getKownOrder(chapterBean: ChapterBean) {
        // Tourists get a null order at once with no network call, the same result the view sees
        // when no order exists.
        if (isTourist()) {
            mRootView.getKownledgeOrderSuccess(null)
            return
        }
        // Authors return without any callback, so the view must not wait for one in that case.
        if (mRootView.isAuthor) {
            return
        }
        // Asks for the current user's orders on this chapter's knowledge with pay_status "2";
        // knowledge_id is narrowed to Int.
        addSubscrebe(kownledgeRepository.getMyKownOrderList("user",
                kownledge_id = chapterBean.knowledge_id.toInt(),
                pay_status = "2",
                with_extras = mRootView.withExtras

        )
                .subscribe(object : BaseSubscribeForV2<List<KownledgeOrderBean>>() {
                    override fun onSuccess(data: List<KownledgeOrderBean>) {
                        // Only the first order is used; an empty or null list gives null.
                        if (!data.isNullOrEmpty()) {
                            mRootView.getKownledgeOrderSuccess(data[0])
                        } else {
                            mRootView.getKownledgeOrderSuccess(null)
                        }
                    }

                    // Exceptions and failures also give null, so the view cannot tell an error
                    // apart from having no order.
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.getKownledgeOrderSuccess(null)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.getKownledgeOrderSuccess(null)
                    }

                }))
    }

    override fun onCustomCallBack(share: Share?) {

    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    /**
     * Used as a menu dispatcher: each of the four listed actions goes to the view or to
     * publishChapter, and a null or other value does nothing.
     */
    override fun onStart(share: Share?) {
        when (share) {
            Share.EDIT -> mRootView.editChapter()
            Share.DELETE -> mRootView.deleteChapter()
            Share.REPORT -> mRootView.reportChapter()
            // Publishes the chapter the view currently holds, not one passed in by the share
            // panel.
            Share.PUBLISH -> publishChapter(mRootView.chapterBean)
            else -> {
            }
        }
    }

    override fun onSuccess(share: Share, resourceId: Long?) {
        // The share task is recorded before the success message is shown.
        TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    /**
     * 发布内容
     * @param mChapterBean
     */
    override fun publishChapter(mChapterBean: ChapterBean) {
        // 上传服务器状态
        val bean = SendChapterBean()
        // The request body sets only the published flag.
        bean.published = true
        addSubscrebe(kownledgeRepository.updateChapter(mChapterBean.id.toString(), bean)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // The local bean is flipped only after the server confirms, then posted so
                        // chapter lists can update their copy.
                        mChapterBean.published = true
                        // 发送更新事件
                        EventBus.getDefault().post(mChapterBean, "event_update_chapter_list")
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.publish_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                }))
    }

    override fun share(mChapterBean: ChapterBean, list: ArrayList<UmengSharePolicyImpl.ShareBean>) {
        // Casts mRootView to Fragment, so this throws if the view is not a Fragment; the policy is
        // kept for later shares.
        if (sharePolicy == null) sharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        val shareContent = TSShareContent()
        shareContent.type = 11
        shareContent.title = mChapterBean.title
        shareContent.content = mChapterBean.free_content
        // The H5 link and the mini program path are both keyed by the chapter id.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/knowledge?", mChapterBean.id)
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_KOWN_CHAPTER, mChapterBean.id)
        sharePolicy?.setShareContent(shareContent)
        sharePolicy?.setOnShareCallbackListener(this)
        // The published flag is passed to showShare along with the given action list.
        sharePolicy?.showShare((mRootView as TSFragment<*>).activity, list, mChapterBean.published)
    }

    override fun updOrderChapterRead(kownledgeOrderBean: KownledgeOrderBean) {
        // Saves the view's current chapter id as the order's last read chapter; the order id is
        // widened to Long.
        addSubscrebe(kownledgeRepository.updateKownOrderById(orderId = kownledgeOrderBean.id.toLong(),
                last_read_cid = mRootView.chapterBean.id.toInt()
        ).subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
            override fun onSuccess(data: KownledgeOrderBean) {
                LogUtils.d("onSuccess", "update chapter location sus")
                // On success the caller's order bean is changed in place to point at the current
                // chapter and its knowledge, then posted for listeners.
                kownledgeOrderBean.last_read_chapter = mRootView.chapterBean
                kownledgeOrderBean.knowledge = mRootView.chapterBean.knowledge
                EventBus.getDefault().post(kownledgeOrderBean, "event_update_order_read_chapter")
            }

            // Failures are only logged, so the view is never told the read position was not saved.
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                LogUtils.d("onSuccess", "update chapter location exception:")
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                LogUtils.d("onSuccess", "update chapter location fail:$message")
            }
        }))
    }

    override fun updateCurrentChapter(data: ChapterBean) {
        // Nothing is requested when the chapter has no id.
        data.id?.let {
            addSubscrebe(kownledgeRepository.getChapterById(data.id.toString(), mRootView.withExtras)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<ChapterBean>() {
                        // This data is the fetched chapter; it shadows the method parameter of the
                        // same name.
                        override fun onSuccess(data: ChapterBean) {
                            mRootView.updateCurrentChapterData(data)
                        }

                        // Unlike the other handlers, super is not called here, and the throwable
                        // goes straight to the view's onResponseError.
                        override fun onException(throwable: Throwable) {
                            mRootView.onResponseError(throwable)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }
                    }))
        }
    }

}
