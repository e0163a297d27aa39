/*
 * Shows a refreshable list of activities on TSListFragment; one category id, read from the
 * arguments, picks the variant: -1 recommend, -2 search, -3 collect, -4 and -7 user pages, -5
 * interested, -6 want-joined, -8 all. The contract View methods expose that variant, the user id
 * and the keywords to the presenter. The recommend page injects its Dagger component synchronously
 * in initView and loads at once. Other pages inject on an io thread and then post initData, so
 * mPresenter may be null until then, and its uses are null-guarded. Refreshes come from the event
 * bus, a successful join, visibility changes and location updates, which wait until the page is
 * visible.
 */
package com.evratix.thinksnsplus.modules.activities.list

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoBannerHeader
import com.evratix.thinksnsplus.utils.event.ReflashActivityList
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import javax.inject.Inject

import org.simple.eventbus.ThreadMode

import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Describe  分类页面
 *
 */
open class ActivitiesListFragment : TSListFragment<ActivitiesListContract.Presenter, ActivitiesBean>(), ActivitiesListContract.View, InfoBannerHeader.InfoBannerHeadlerClickEvent, MultiItemTypeAdapter.OnItemClickListener {
    private var keyWords: String? = null
    /**
     * Stays 0 unless set from the arguments or by setUserId; returned by getCurrenUserId.
     */
    private var userId: Long = 0
    private var advertList: List<RealAdvertListBean>? = null
    private var infoBannerHeader: InfoBannerHeader? = null

    /**
     * Filled by the Dagger inject calls in initView and injectPresenter.
     */
    @Inject
    lateinit var mActivitiesListPresenter: ActivitiesListPresenter


    /**
     * Defaults to -1, the recommend variant. Once arguments exist, onCreate replaces it with the
     * stored value, or with 0 if the key is missing.
     */
    private var activitiesCategoryId : Long = -1L

    /**
     * Set by updateLocation while the page is hidden or has no presenter; setUserVisibleHint
     * clears it and refreshes once both hold.
     */
    private var locationUpdatePending = false

    open fun setActivitiesCategoryId(activitiesCategoryId: Long) {
        this.activitiesCategoryId = activitiesCategoryId
    }

    open fun setUserId(userId: Long) {
        this.userId = userId
    }

    override fun getAdapter(): MultiItemTypeAdapter<ActivitiesBean> {
        // With a single delegate, every row is bound by ActivitiesListAdapter.
        val adapter = MultiItemTypeAdapter(context, mListDatas)
        adapter.addItemViewDelegate(ActivitiesListAdapter(this))
        adapter.setOnItemClickListener(this)
        return adapter
    }

    fun setKeyWords(keyWords: String?) {
        this.keyWords = keyWords
    }

    fun getKeyWords(): String? {
        return keyWords
    }

    /**
     * Called from a join tap; true means the tap is ignored.
     */
    fun isTouristControl(): Boolean {
        return mPresenter.handleTouristControl()
    }

    fun joinActivity(id : Long) {
        mPresenter.toJoin(id, "")
    }

    override fun autoLoadInitData(): Boolean {
        // Only the recommend page auto-loads, since only it has its presenter injected by this
        // point.
        return isRecommend()
    }

    override fun getActivitiesCategoreId(): Long {
        return activitiesCategoryId
    }

    override fun getCurrenUserId(): Long {
        return userId
    }

    override fun getCurrenKeyWords(): String? {
        return keyWords
    }

    override fun headClick(link: String, title: String) {
        RealAdvertListBean.handleAdervtClick(mActivity, link, title)
    }

    override fun initData() {
        // Skips the base load while the presenter is still being injected; onCompleted in initView
        // calls this again once injection is done.
        if (mPresenter != null) {
            super.initData()
        }
    }

    override fun initView(rootView: android.view.View) {
        super.initView(rootView)
        mRvList.setBackgroundResource(R.color.white)
        // 推荐页直接注入，其他页在后台注入完成后再加载数据
        if (isRecommend()) {
            DaggerActivitiesListComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .activitiesPresenterModule(ActivitiesPresenterModule(this))
                    .build()
                    .inject(this)
        } else {
            // injectPresenter runs on an io thread and only signals completion, so onNext never
            // fires. Completion is observed on the main thread and posts initData to the view. If
            // the view is already gone, view!! throws and the exception is swallowed. An injection
            // error is only printed, so the page never loads.
            Observable.create({ emitter: Emitter<Any> ->
                injectPresenter(
                        this,
                        emitter
                )
            }, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
                        public override fun onCompleted() {
                            try {
                                view!!.post { this@ActivitiesListFragment.initData() }
                            } catch (ignored: NullPointerException) {
                            }
                        }

                        public override fun onError(e: Throwable) {
                            (e as java.lang.Throwable).printStackTrace()
                        }

                        public override fun onNext(o: Any) {}
                    })
        }
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        // The -7 page refreshes every time it is entered.
        return getActivitiesCategoreId() == -7L
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        // A page shown before its presenter was injected has had its visible refresh skipped.
        return isRecommend() || userVisibleHint
    }
    override fun isLayzLoad(): Boolean {
        // The -4 page lazy-loads, and isRefreshEnable turns off pull-to-refresh for it.
        return getActivitiesCategoreId() == -4L
    }

    override fun isRefreshEnable(): Boolean {
        return getActivitiesCategoreId() != -4L
    }

    override fun isSearch(): Boolean {
        return getActivitiesCategoreId() == -2L
    }

    override fun isWantJoined(): Boolean {
        return getActivitiesCategoreId() == -6L
    }

    override fun isInterested(): Boolean {
        return getActivitiesCategoreId() == -5L
    }

    override fun isLookUser(): Boolean {
        return getActivitiesCategoreId() == -4L || getActivitiesCategoreId() == -7L
    }

    override fun joinError(error: String) {
        ToastUtils.showShort(error)
    }

    override fun joinSuccess() {
        ToastUtils.showShort("加入成功")
        // Reloads so the joined row shows "已报名".
        onRefresh(mRefreshlayout)
    }

    override fun isCollect(): Boolean {
        return getActivitiesCategoreId() == -3L
    }

    override fun isRecommend(): Boolean {
        return getActivitiesCategoreId() == -1L
    }
    override fun isAll(): Boolean {
        return getActivitiesCategoreId() == -8L
    }


    override fun useEventBus(): Boolean {
        return true
    }

    override fun getItemDecorationSpacing(): Float {
        return 1f
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }

    override fun onCacheResponseSuccess(data: List<ActivitiesBean>, isLoadMore: Boolean) {
        super.onCacheResponseSuccess(data, isLoadMore)
        setEmptyViewVisiable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getLong returns 0 for a missing key, so a bundle without the category key
            // gives 0, not the -1 recommend default.
            setActivitiesCategoryId(requireArguments().getLong(bundleCategoresIdKey))
            setUserId(requireArguments().getLong(bundleUserIdKey))
        }
    }

    override fun onItemClick(view: android.view.View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Adapter positions count header rows, so headersCount is subtracted to index mListDatas.
        ActivitiesDetailActivity.start(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount])
    }

    @org.simple.eventbus.Subscriber(mode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: ReflashActivityList) {
        // Runs on the main thread for every ReflashActivityList posted while this fragment is
        // registered, because useEventBus returns true.
        onRefresh(mRefreshlayout)
    }

    override fun onNetResponseSuccess(data: List<ActivitiesBean>, isLoadMore: Boolean) {
        // Replaces the white background set in initView. The -4 bgColor below is applied only when
        // a banner header exists, because the null check returns first.
        mRvList.setBackgroundResource(R.color.transparent)
        super.onNetResponseSuccess(data, isLoadMore)
        if (infoBannerHeader == null) {
            return
        }
        // The banner stays visible while loading more or when a page has data, and is hidden for
        // an empty first page.
        if (isLoadMore || !data.isEmpty()) {
            infoBannerHeader?.getHeaderView()?.setVisibility(View.VISIBLE)
        } else {
            infoBannerHeader?.getHeaderView()?.setVisibility(View.GONE)
        }
        if (getActivitiesCategoreId() == -4L) {
            mRvList.setBackgroundResource(R.color.bgColor)
        }
    }

    override fun onItemLongClick(view: android.view.View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        // Consumes long clicks without doing anything.
        return true
    }

    override fun onResume() {
        super.onResume()
        if (mPresenter != null) {
            mPresenter.setUserVisibleHint(userVisibleHint)
        }
    }

    override fun onStart() {
        super.onStart()
        // Banner scrolling follows onStart and onStop.
        infoBannerHeader?.startBanner()
    }

    override fun onStop() {
        super.onStop()
        infoBannerHeader?.stopBanner()
    }

    override fun refreshNoDataShowTip() {
        // Clears the list data and does nothing else.
        mListDatas.clear()
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Any visibility change, shown or hidden, refreshes an empty list once the presenter
        // exists; recommend and search pages are excluded.
        if (mPresenter != null && mListDatas.isEmpty() && !isRecommend() && !isSearch()) {
            onRefresh(mRefreshlayout)
        }

        if (mPresenter != null) {
            mPresenter.setUserVisibleHint(isVisibleToUser)
        }

        // 如果更新位置的操作挂起了，等待当前 Fragment 可见时执行
        if (locationUpdatePending && isVisibleToUser && mPresenter != null) {
            locationUpdatePending = false
            onRefresh(mRefreshlayout)
        }
    }

    override fun updateLocation() {
        // 当前可见
        if (userVisibleHint && mPresenter != null) {
            onRefresh(mRefreshlayout)
        } else {
            locationUpdatePending = true
        }
    }

    companion object {
        const val bundleCategoresIdKey = "bundle_categores_id"
        const val bundleUserIdKey = "bundle_user_id"
        /**
         * userId defaults to 0; onCreate reads both keys back.
         */
        fun newInstance(activitCategoryId: Long, userId: Long = 0): ActivitiesListFragment {
            val fragment = ActivitiesListFragment()
            val bundle = Bundle()
            bundle.putLong(bundleCategoresIdKey, activitCategoryId)
            bundle.putLong(bundleUserIdKey, userId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Runs on the io thread started in initView and emits only completion.
         */
        private fun injectPresenter(fragment: ActivitiesListFragment, emitter: Emitter<Any>) {
            DaggerActivitiesListComponent
                    .builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .activitiesPresenterModule(ActivitiesPresenterModule(fragment))
                    .build()
                    .inject(fragment)
            emitter.onCompleted()
        }
    }
}
