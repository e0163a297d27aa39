/*
 * Loads circle home page data and search hint data from mBaseDynamicRepository on the io scheduler
 * and delivers each result on the main thread to the view. The home page result is also kept, so
 * getCircleHomePageData can return it later.
 */
package com.evratix.thinksnsplus.modules.home.circle_main

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.CircleHomePageBean
import com.evratix.thinksnsplus.data.beans.SearchDataBean

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CircleMainPresenter @Inject constructor(view: CircleMainContract.View) :
    AppBasePresenter<CircleMainContract.View>(view),
    CircleMainContract.Presenter {

    /**
     * Holds only the last successful result. Failures leave it unchanged, and it is null until the
     * first success.
     */
    private var circleHomePageData: CircleHomePageBean? = null

    override fun getCircleHomePageData(): CircleHomePageBean? {
        return circleHomePageData
    }

    override fun getSearchHintData() {
        addSubscrebe(mBaseDynamicRepository.searchData.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscribeForV2<SearchDataBean>() {
                override fun onSuccess(data: SearchDataBean?) {
                    mRootView.searchSuccess(data)
                }

                override fun onFailure(message: String?, code: Int) {
                    // Failures and exceptions go only to the base subscriber's handling;
                    // searchSuccess is not called.
                    super.onFailure(message, code)
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)

                }

            })
        )
    }

    override fun queryCircleHomePage() {
        addSubscrebe(mBaseDynamicRepository.circleHomePageData.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscribeForV2<CircleHomePageBean>() {
                override fun onSuccess(data: CircleHomePageBean?) {
                    // Stored before the view update, so the view can read it back through
                    // getCircleHomePageData during that call.
                    circleHomePageData = data
                    mRootView.updateCircleHomePageData(data, true)
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    // The view gets null and false, while the field keeps its previous value.
                    mRootView.updateCircleHomePageData(null, false)
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    mRootView.updateCircleHomePageData(null, false)
                }
            })
        )
    }
}
