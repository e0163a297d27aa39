/*
 * Submits a negotiated refund by uploading each chosen image that has a local path, collecting the
 * returned storage nodes, and sending them with the text, price and score to the shop repository.
 * Both repositories are field-injected, so submit must run only after injection. Results come back
 * on the main thread. There the view either gets a success message and submitSuccessed, or an
 * error tip.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsNegotiateRefundRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class ApplyNegotiatePresenter @Inject constructor(rootView: ApplyNegotiateContract.View) :
    AppBasePresenter<ApplyNegotiateContract.View>(rootView), ApplyNegotiateContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    override fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>, price: Int, score: Int) {
        val subscribe = Observable.just(seletedGoodsImages)
            .map {
                // Builds one upload per image whose imgUrl is non-null and skips images without
                // one, so three images with one missing path yield two uploads.
                val uploadTasks = mutableListOf<Observable<*>>()
                seletedGoodsImages.forEach {
                    it.imgUrl?.let {
                        uploadTasks.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, it, "public", false, null))
                    }
                }
                uploadTasks.toMutableList()
            }
            .flatMap {
                // An empty list is emitted directly so that a request without images still reaches
                // the refund call.
                if (it.isEmpty()) {
                    return@flatMap Observable.just(mutableListOf<UploadTaskResult>())
                } else {
                    // zip waits for every upload and passes results in source order, so nodes
                    // follow the image order; an error from any upload ends the chain before the
                    // refund request is sent.
                    return@flatMap Observable.zip(it) { t ->
                        val nodes = mutableListOf<UploadTaskResult>()
                        t.forEach { cript ->
                            nodes.add(cript as UploadTaskResult)
                        }
                        nodes
                    }
                }
            }
            .flatMap {
                val nodes = arrayListOf<String>()
                it.forEach { task ->
                    nodes.add(task.node)
                }
                // The bean takes score before price, the reverse of submit's parameter order.
                val request = GoodsNegotiateRefundRequestBean(score, price, content, nodes)
                mShopRepository.applyNegotiatedRefund(id, request)
            }
            .observeOn(AndroidSchedulers.mainThread()) // UI线程处理
            .subscribe(object : BaseSubscribeForV2<Any?>() {
                override fun onSuccess(data: Any?) {
                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.submit_success))
                    mRootView.submitSuccessed()
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    showErrorTip(throwable)
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    mRootView.showSnackErrorMessage(message)
                }

            })
        // Registers the subscription with the base presenter.
        addSubscrebe(subscribe)
    }
}
