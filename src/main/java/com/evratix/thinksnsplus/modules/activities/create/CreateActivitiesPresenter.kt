/*
 * Validates the create or edit request, uploads a newly picked local cover image if there is one,
 * then sends the create or edit call and reports success or error to the view. Both submit paths
 * share the same shape: the checks run in order and stop at the first failure with a snackbar,
 * then a loading snackbar is shown, then an optional upload is chained with flatMap into the
 * repository call. Editing checks only title and content, while publishing checks every field.
 * Categories are loaded separately for the view to show.
 */
package com.evratix.thinksnsplus.modules.activities.create

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository

import javax.inject.Inject

class CreateActivitiesPresenter @Inject constructor(rootView: CreateActivitiesContract.View) : AppBasePresenter<CreateActivitiesContract.View>(rootView), CreateActivitiesContract.Presenter {
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository
    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    /**
     * Checks run in a fixed order, so the user sees only the first missing field; for example,
     * with no title and no address, only the title tip appears.
     */
    override fun publishActivity(mPublishActivityRequestBean: PublishActivityRequestBean) {
        // A cover can be either a local file still to upload or an existing remote avatar; having
        // either one passes.
        if (mPublishActivityRequestBean.localAvatar.isNullOrEmpty() && mPublishActivityRequestBean.avatar.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_activity_cover_tip))
            return
        }
        if (mPublishActivityRequestBean.title.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_activity_title_tip))
            return
        }
        if (mPublishActivityRequestBean.content.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_activity_detail_tip))
            return
        }
        if (mPublishActivityRequestBean.date.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_activity_time_tip))
            return
        }
        if (mPublishActivityRequestBean.area.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_activity_address_area_tip))
            return
        }
        if (mPublishActivityRequestBean.address.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_activity_address_des_tip))
            return
        }
        // A category must be present and positive; for example, a category_id of 0 is rejected the
        // same way as a missing one.
        if (mPublishActivityRequestBean.category_id == null || mPublishActivityRequestBean.category_id!!.toInt() <= 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_activity_category_tip))
            return
        }
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.publishing))
        // With no local cover, the request goes straight to createActivity and keeps whatever
        // avatar it already has.
        val mActivitiesBeanObservable = if (mPublishActivityRequestBean.localAvatar.isNullOrEmpty()) {
            mActivitiesRepository.createActivity(mPublishActivityRequestBean)
        } else {
            // The image is compressed and uploaded first, and the create call runs only after the
            // upload emits its result.
            mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, mPublishActivityRequestBean.localAvatar, "public", false, null).flatMap {
                // Clearing localAvatar and setting avatar to the uploaded node means the request
                // now refers only to the remote image; a later submit of the same request takes
                // the direct path and skips the upload.
                mPublishActivityRequestBean.localAvatar = null
                mPublishActivityRequestBean.avatar = it.node
                mActivitiesRepository.createActivity(mPublishActivityRequestBean)
            }
        }
        // The subscription is registered through addSubscrebe; onSuccess hands the created bean to
        // the view.
        addSubscrebe(mActivitiesBeanObservable.subscribe(object :BaseSubscribeForV2<ActivitiesBean>() {

            override fun onSuccess(data: ActivitiesBean) {
                mRootView.creatActivitySuccessed(data)
            }

            // Exceptions use showErrorTip, while server failures show the returned message
            // directly.
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                showErrorTip(throwable)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))

    }

    /**
     * Only title and content are required here, so cover, time, place and category may stay as
     * they are.
     */
    override fun editActivity(mPublishActivityRequestBean: PublishActivityRequestBean, mActivitiesBean: ActivitiesBean) {
        if (mPublishActivityRequestBean.title.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_activity_title_tip))
            return
        }
        if (mPublishActivityRequestBean.content.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_activity_detail_tip))
            return
        }
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.updating))
        val mActivitiesBeanObservable = if (mPublishActivityRequestBean.localAvatar.isNullOrEmpty()) {
            // The activity is addressed by the id of the existing bean, and the request carries
            // the new values.
            mActivitiesRepository.editActivity(mActivitiesBean.id,mPublishActivityRequestBean )
        } else {
            mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, mPublishActivityRequestBean.localAvatar, "public", false, null).flatMap {
                mPublishActivityRequestBean.localAvatar = null
                mPublishActivityRequestBean.avatar = it.node
                mActivitiesRepository.editActivity(mActivitiesBean.id,mPublishActivityRequestBean )
            }
        }
        addSubscrebe(mActivitiesBeanObservable.subscribe(object :BaseSubscribeForV2<ActivitiesBean>() {

            override fun onSuccess(data: ActivitiesBean) {
                mRootView.editActivitySuccessed(data)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                showErrorTip(throwable)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    /**
     * A single request asks for at most 100 categories, and the results go to updateCategory.
     */
    override fun getCategories() {
        addSubscrebe(mActivitiesRepository.getActivitiesCategories(limit = 100).subscribe(object :BaseSubscribeForV2<List<ActivitiesCategoryBean>>(){
            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                // Unlike the submit paths, an exception here shows the throwable's message
                // directly rather than using showErrorTip.
                mRootView.showSnackErrorMessage(throwable.message)
            }
            override fun onSuccess(data: List<ActivitiesCategoryBean>) {
                mRootView.updateCategory(data)
            }

        }))
    }
}
