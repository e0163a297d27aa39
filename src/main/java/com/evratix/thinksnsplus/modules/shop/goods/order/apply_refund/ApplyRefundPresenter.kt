/*
 * Submits a refund or return request. Each chosen photo with a non-empty path is compressed and
 * uploaded, and the resulting nodes are gathered in photo order. ShopRepository then sends the
 * request with the view's type, the amount, the points and the text. The view shows a loading
 * snack at the start, and on success it gets a success snack followed by submitSuccessed. Errors
 * are handled by ErrorTipSubscriber.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundOrReturnRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 申请退款或退货: the chosen photos are uploaded, then the request goes to the order with the page's type.
 */
@FragmentScoped
class ApplyRefundPresenter @Inject constructor(rootView: ApplyRefundContract.View)
    : AppBasePresenter<ApplyRefundContract.View>(rootView), ApplyRefundContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    override fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>, price: Int, score: Int) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        // Images with a null or empty path are skipped and add no upload.
        val uploads = seletedGoodsImages.mapNotNull { image ->
            image.imgUrl?.takeIf { it.isNotEmpty() }?.let { mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, it, "public", false, null) }
        }
        // With no uploads, an empty list is emitted directly so the request still goes out.
        val nodes: Observable<ArrayList<String>> = if (uploads.isEmpty()) Observable.just(arrayListOf())
        else Observable.zip(uploads) { results -> ArrayList(results.map { (it as UploadTaskResult).node }) }
        // The request is sent only after every upload has produced its node; a failing upload ends
        // the chain before the request.
        addSubscrebe(nodes.flatMap { images ->
            mShopRepository.applyRefundOrReturn(id, GoodsRefundOrReturnRequestBean(mRootView.getType(), score, price, content, images))
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorTipSubscriber<Any>() {
                    // Runs on the main thread because of the observeOn above, so the view can be
                    // updated directly.
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.submit_success))
                        mRootView.submitSuccessed()
                    }
                }))
    }
}
