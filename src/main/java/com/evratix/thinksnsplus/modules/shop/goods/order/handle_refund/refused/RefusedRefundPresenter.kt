/*
 * Sends a refusal of a refund, return or negotiated return, with optional proof images. submit
 * uploads each selected image and collects the node of each finished upload. It wraps those nodes
 * and the refusal text in a request container, then picks the repository call from the view's type
 * string. The result comes back on the main thread. There the view shows an error or success
 * message and, on success, is told that the submission finished.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundRefusedRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundRefusedRequestContainerBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@FragmentScoped
class RefusedRefundPresenter @Inject constructor(rootView: RefusedRefundContract.View) : AppBasePresenter<RefusedRefundContract.View>(rootView), RefusedRefundContract.Presenter {
    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    /**
     * Images whose imgUrl is null are skipped. For example, with three images of which one has no
     * imgUrl, two uploads run and the request carries two paths.
     */
    override fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>) {
        addSubscrebe(Observable.just(seletedGoodsImages)
                .map { imageBeans ->
                    val taskObservables = ArrayList<Observable<*>>()
                    for (imgBean in seletedGoodsImages) {
                        val imgUrl = imgBean.imgUrl
                        if (imgUrl != null) {
                            val upTaskObservable = mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, imgUrl, "public", false, null)

                            taskObservables.add(upTaskObservable)

                        }
                    }
                    taskObservables
                }.flatMap { taskObservables ->
                    if (taskObservables.isEmpty()) Observable.just(ArrayList<UploadTaskResult>()) else Observable.zip(taskObservables) { obj ->
                        val results = ArrayList<UploadTaskResult>()
                        for (obj1 in obj) {
                            val result = obj1 as UploadTaskResult
                            results.add(result)
                        }
                        results
                    }
                }.flatMap { taskResults ->
                    val imagePaths = ArrayList<String>()
                    for (taskResult in taskResults) {
                        // Each result's node is what the request carries for that image, in upload
                        // order.
                        imagePaths.add(taskResult.node)
                    }
                    val submitRefundRequestBean = GoodsRefundRefusedRequestBean(content, imagePaths)
                    val refundRequestContainerBean = GoodsRefundRefusedRequestContainerBean(submitRefundRequestBean)
                    // Unknown or missing types fall back to refuseRefund, the same call as
                    // RF_APPLY.
                    when (mRootView.getType()){
                        "TYPE_NEGO_REFUND"->mShopRepository.refuseNegotiatedReturn(id, refundRequestContainerBean)
                        "RF_APPLY"->mShopRepository.refuseRefund(id, refundRequestContainerBean)
                        "RT_APPLY"->mShopRepository.refuseReturn(id, refundRequestContainerBean)
                        else ->mShopRepository.refuseRefund(id, refundRequestContainerBean)

                    }

                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        showErrorTip(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView!!.showSnackErrorMessage(message)
                    }

                    // The success message is shown before the view is told the submission
                    // finished.
                    override fun onSuccess(data: Any?) {
                        mRootView!!.showSnackSuccessMessage(mContext.getString(R.string.submit_success))
                        mRootView!!.submitSuccessed()
                    }
                }))
    }
}
