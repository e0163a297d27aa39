/*
 * Creates a course order paid with points and tells the rest of the app about it. After the order
 * is created, it lowers the kept balance and posts the chapter and course detail update events.
 * Only then does it tell the view, which closes the screen.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import org.simple.eventbus.EventBus
import javax.inject.Inject

@FragmentScoped
class KownledgeOrderPresenter @Inject constructor(rootView: KownledgeOrderContract.View) :
        AppBasePresenter<KownledgeOrderContract.View>(rootView), KownledgeOrderContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    /**
     * The paid points leave the kept balance, and the chapter and the course are shown again as
     * bought.
     */
    override fun payWithScore(kownledgeBean: KownledgeBean) {
        // The request carries the course id and the course score as the amount paid.
        val request = CreateKownRequestBean()
        request.knowledge_id = kownledgeBean.id
        request.pay_score = kownledgeBean.score.toInt()
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        addSubscrebe(kownledgeRepository.createKownOrder(request)
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                    override fun onSuccess(data: KownledgeOrderBean) {
                        // The amount taken off the balance is total_score from the reply, not the
                        // score that was sent.
                        AppApplication.updateUserIntegration(-data.total_score)
                        // The empty string is only a payload, and listeners are matched by the
                        // tag.
                        EventBus.getDefault().post("", "event_update_chapter_detail")
                        EventBus.getDefault().post("", "event_update_kownledge_detail")
                        mRootView.paySuccess()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // A failure shows the server's message, while an exception shows the
                        // generic network error.
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }
}
