/*
 * Exposes two remote lists, banners and four-data entries, as RxJava 1 Observables; each is taken
 * from the RecommendClient of the injected ServiceManager, subscribed on the IO scheduler and
 * delivered on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.qz.FourDataBean
import com.evratix.thinksnsplus.data.beans.qz.RecommendBean
import com.evratix.thinksnsplus.data.source.remote.RecommendClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RecommendRepository @Inject constructor(serviceManager: ServiceManager) {
    private val recommendClient: RecommendClient

    init {
        // The client is read once at construction, so this repository keeps using that same
        // instance for every later call.
        this.recommendClient = serviceManager.recommendClient
    }

    fun fetchBanners(): Observable<List<RecommendBean>> {
        return recommendClient.getBannerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    fun fetchFourDataList(): Observable<List<FourDataBean>> {
        return recommendClient.getFourDataList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
