/*
 * Presenter for the course form: it shows cached categories and then the server's, and sends a
 * course as an add or an edit, uploading a picked cover first. Each request is registered through
 * addSubscrebe, and the outcome is reported through the view.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject

@FragmentScoped
class CreateKownledgePresenter @Inject constructor(rootView: CreateKownledgeContract.View) :
        AppBasePresenter<CreateKownledgeContract.View>(rootView), CreateKownledgeContract.Presenter {

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository
    @Inject
    lateinit var mKownledgeCategoriesBeanGreenDao: KownledgeCategoriesBeanGreenDaoImpl
    @Inject
    lateinit var mKownledgeRepository: KownledgeRepository

    override fun getCategories() {
        val cached = mKownledgeCategoriesBeanGreenDao.multiDataFromCache
        // A non-empty cache is shown at once; the server list then replaces it, so the view can be
        // updated twice.
        if (!cached.isNullOrEmpty()) {
            mRootView.updateCategories(cached)
        }
        addSubscrebe(mKownledgeRepository.getKnowledgeCategories()
                .subscribe(object : BaseSubscribeForV2<List<KownCategorysBean>>() {
                    override fun onSuccess(data: List<KownCategorysBean>) {
                        // Clearing before saving keeps categories dropped on the server out of the
                        // cache.
                        mKownledgeCategoriesBeanGreenDao.clearTable()
                        mKownledgeCategoriesBeanGreenDao.saveMultiData(data)
                        mRootView.updateCategories(data)
                    }
                }))
    }

    override fun sendKownledge(kownledgeId: Long?, sendKownledgeBean: SendKownledgeBean, coverPath: String?) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        // A lambda, so the add or edit request is built only when invoked: at once without a
        // cover, or after the upload succeeds.
        val send = {
            if (kownledgeId == null) mKownledgeRepository.addKownledge(sendKownledgeBean)
            else mKownledgeRepository.editKownledge(kownledgeId.toString(), sendKownledgeBean)
        }
        // With a cover, the upload's node is set on the bean before the course request is built; a
        // failed upload ends the chain and no course request is made.
        val request = if (coverPath == null) send()
        else mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, coverPath, "public", false, null).flatMap {
            sendKownledgeBean.setCover(it.node)
            send()
        }
        addSubscrebe(request.subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
            override fun onSuccess(data: KownledgeBean) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.kownledge_send_success))
                mRootView.sendSuccess(data)
            }

            // A server rejection runs the base handling, then shows the server's message.
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            // A thrown error shows the fixed network-error text rather than the exception's
            // message.
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }
        }))
    }
}
