/*
 * Supplies the audio picker's list. There is no cache; the network-style request reads
 * AudioUtils.getAudioList off the main thread and hands the result to the view.
 */
package com.evratix.thinksnsplus.modules.editor.audio

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.audio.AudioBean
import com.evratix.thinksnsplus.utils.AudioUtils

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Desc:选择音频
 */
@FragmentScoped
class ChooseAudioListPresenter @Inject constructor(rootView: ChooseAudioListContract.View): AppBasePresenter<ChooseAudioListContract.View>(rootView),  ChooseAudioListContract.Presenter{

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Always reports a null cache, so the list only arrives through requestNetData.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        AudioUtils.mediaScannerConnection(mContext, null)
        // The empty string only starts the chain. map runs on the io scheduler and the list is
        // delivered on the main thread, always as a first page; errors are only printed.
        addSubscrebe(
                Observable.just("")
                        .observeOn(Schedulers.io())
                        .map{
                            AudioUtils.getAudioList(mContext)
                        }.observeOn(AndroidSchedulers.mainThread())
        .subscribe({
                    mRootView.onNetResponseSuccess(it, false)
                }, { (it as java.lang.Throwable).printStackTrace() })
        )
    }

    override fun insertOrUpdateData(data: List<AudioBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
