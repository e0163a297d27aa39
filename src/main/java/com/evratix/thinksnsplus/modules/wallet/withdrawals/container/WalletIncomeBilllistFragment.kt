/*
 * Shows the income bill list inside the withdrawals container, with no toolbar and a white list
 * background. Dagger injection runs on an io thread in injectAsync. Only when that completes is
 * initData posted to the view, which is why automatic initial loading is switched off. The
 * injected WalletInComePresenter receives this fragment as its view through WalletIncomeModule.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.pop.WalletIncomeAdapter

import javax.inject.Inject

import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WalletIncomeBilllistFragment : TSListFragment<WalletIncomeContract.Presenter, RechargeSuccessV2Bean>(), WalletIncomeContract.View {

    /**
     * Assigned only by injectAsync; reading it before injection completes throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var mWalletInComePresenter: WalletInComePresenter

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setCenterText(centerText: String?) {
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return WalletIncomeAdapter(mActivity, mListDatas)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts injection as soon as the fragment is created, and data loading follows from its
        // completion callback.
        injectAsync()
    }

    /**
     * Injects dependencies on an io thread, then loads the data on the main thread.
     */
    fun injectAsync() {
        val thisFragment = this
        // The Observable only builds the component, injects this fragment and completes. It emits
        // no items, so onNext stays empty.
        Observable.create<Any>({ emitter ->
            DaggerWalletIncomeComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .walletIncomeModule(WalletIncomeModule(thisFragment))
                    .build()
                    .inject(thisFragment)
            emitter.onCompleted()
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Any>() {
                    override fun onError(e: Throwable) {
                        (e as java.lang.Throwable).printStackTrace()
                    }

                    override fun onCompleted() {
                        try {
                            // Posting defers initData until the view's message queue runs it. If
                            // the view is already gone, view!! throws and the catch drops the
                            // load.
                            view!!.post { thisFragment.initData() }
                        } catch (e: NullPointerException) {
                        }

                    }

                    override fun onNext(o: Any?) {

                    }
                })
    }

    /**
     * False because injectAsync itself starts initData once the presenter has been injected.
     */
    override fun autoLoadInitData(): Boolean {
        return false
    }

    override fun setListBackColor(): Int {
        return R.color.white
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun isLayzLoad(): Boolean {
        return true
    }
}
