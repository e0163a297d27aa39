/*
 * Sends a goods-order feedback or appeal. It first uploads every selected image that has a local
 * path, then posts the returned upload nodes together with the text to the shop repository. The Rx
 * chain runs in three stages: map builds one upload observable per image, the first flatMap waits
 * for all of them, and the second flatMap builds the request and picks the endpoint from the
 * view's type. The outcome is delivered on the main thread to the view. Both repositories are
 * field-injected, so they must be set before submit is called.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsOrderFeedbackRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class ContactPlatformPresenter @Inject constructor(
    rootView: ContactPlatformContract.View,
) : AppBasePresenter<ContactPlatformContract.View>(
    rootView
),
    ContactPlatformContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    override fun submit(
        id: Long,
        content: String,
        seletedGoodsImages: ArrayList<ImageBean>
    ) {
        // The loading snack stays up until one of the subscriber callbacks replaces it with a
        // success or error message.
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        addSubscrebe(
            Observable.just(
                seletedGoodsImages
            )
                .map {
                    val imageUploadTasks=ArrayList<Observable<UploadTaskResult>>()
                    // Images whose imgUrl is null are skipped, so three selected images with one
                    // null path produce two upload tasks.
                    seletedGoodsImages.forEach { imgBean->
                        imgBean.imgUrl?.let {
                            imageUploadTasks.add(
                                mUpLoadRepository.doUpLoadImageTaskWithCompress(
                                    mContext,
                                    it,
                                    "public",
                                    false,
                                    null
                                )
                            )
                        }
                    }
                    imageUploadTasks
                }.flatMap { imageUploadTasks->

                    if(imageUploadTasks.isEmpty()){
                        // Emitting an empty list keeps the chain alive, so text-only submissions
                        // still reach the repository with an empty image list.
                        Observable.just(arrayListOf())
                    }else{
                        // zip emits once, after every upload has produced a result. The values
                        // arrive in task order, so the nodes keep the order of the selected
                        // images. A failure in any single upload fails the whole submission.
                        Observable.zip(imageUploadTasks) {os->
                            val list= arrayListOf<UploadTaskResult>()
                            os.forEach {
                                list.add(it as UploadTaskResult)
                            }
                            list
                        }
                    }
                }.flatMap { uploadResults->
                    val images= arrayListOf<String>()
                    uploadResults.forEach {
                        images.add(it.node)
                    }
                    val body=GoodsOrderFeedbackRequestBean(content, images = images)
                    // The view type chooses the endpoint: 0 posts feedback and 1 files an appeal.
                    // Any other value, for example 2, falls back to feedback.
                    when(mRootView.getType()){
                        0->mShopRepository.submitGoodsOrderFeedback(id,body)
                        1->mShopRepository.appealGoodsOrder(id,body)
                        else->mShopRepository.submitGoodsOrderFeedback(id,body)
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.submit_success))
                        mRootView.submitSuccessed()
                    }

                    // Handles a server-reported failure by showing the returned message in an
                    // error snack.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    // Handles transport or parsing errors, which go through the shared error tip
                    // rather than a server message.
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        showErrorTip(throwable)
                    }

                })
        )
    }
}
