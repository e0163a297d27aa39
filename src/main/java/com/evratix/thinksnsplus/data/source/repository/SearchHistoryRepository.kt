/*
 * Wraps two search requests from the SearchHistoryClient of the injected ServiceManager as RxJava
 * 1 Observables: a hot-item list and a single search-data object, each subscribed on IO and
 * delivered on the main thread.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.SearchDataBean
import com.evratix.thinksnsplus.data.beans.SearchHotBean
import com.evratix.thinksnsplus.data.source.remote.SearchHistoryClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SearchHistoryRepository @Inject constructor(serviceManager: ServiceManager) {
    private val searchHistoryClient: SearchHistoryClient

    init {
        this.searchHistoryClient = serviceManager.searchHistoryClient
    }


    fun fetchAskList(): Observable<List<SearchHotBean>> {
        // Upstream work runs on the IO pool while emissions move to the main thread, so
        // subscribers may update views directly.
        return searchHistoryClient.getAsk()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchSearchList(): Observable<SearchDataBean> {
        return searchHistoryClient.getSearchList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
