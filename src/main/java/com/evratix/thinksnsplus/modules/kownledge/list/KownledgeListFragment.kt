/*
 * Shows knowledge items in a two-column grid, and the type read from the arguments in onCreate
 * switches its behaviour between all items, collected items, one category and one user's items.
 * initView injects the presenter: directly when autoLoadInitData is true, otherwise on an io
 * thread, and only after that does the base initData run on the main thread. The getter overrides
 * supply the contract's query values (category id, keyword, status, type, user id, collect flag).
 * A search keyword refreshes the list at once only while the fragment is visible; otherwise it is
 * applied when the fragment next becomes visible.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import org.simple.eventbus.ThreadMode
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class KownledgeListFragment : TSListFragment<KownledgeListContract.Presenter, KownledgeBean>(), KownledgeListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var presenter: KownledgeListPresenter
    private var category: KownCategorysBean? = null
    var searchKeyword: String? = null

    private var lastSearchKeyword: String? = null

    /**
     * Only the user type opts out of lazy loading; the other types keep the base lazy behaviour.
     */
    override fun isLayzLoad(): Boolean {
        return TYPE_USER != type
    }

    /**
     * Holds TYPE_ALL until onCreate copies KEY_TYPE from the arguments, so overrides called before
     * onCreate see TYPE_ALL.
     */
    private var type = TYPE_ALL

    private var adapter: KownledgeListAdapter? = null

    companion object {
        /**
         *  知识的所有
         */
        const val TYPE_ALL = 1
        /**
         *  收藏列表
         */
        const val TYPE_COLLECT = 2
        /**
         *  知识分类
         */
        const val TYPE_CATEGORY = 3
        /**
         *  用户知识
         */
        const val TYPE_USER = 4

        /**
         * 空模式
         */
        const val MODE_NONE = 0
        /**
         *  一般模式
         */
        const val MODE_NORMAL = 1
        /**
         *  特殊模式
         */
        const val MODE_SPECIAL = 2

        const val KEY_CATEGORIES = "bundle_page_categories"
        const val KEY_TYPE = "bundle_page_type"
        const val KEY_USER = "bundle_page_key_user"

        /**
         * The category and the user id are put into the bundle only when non-null, while the type
         * is always stored.
         */
        fun newInstance(kownledgeCategoriesBean: KownCategorysBean? = null, type: Int = TYPE_ALL, user_id: Long? = null): KownledgeListFragment {
            val fragment = KownledgeListFragment()
            val bundle = Bundle()
            kownledgeCategoriesBean?.run {
                bundle.putParcelable(KEY_CATEGORIES, kownledgeCategoriesBean)
            }
            bundle.putInt(KEY_TYPE, type)

            user_id?.run {
                bundle.putLong(KEY_USER, user_id)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setUseSatusbar(): Boolean {
        return TYPE_USER == type || super.setUseSatusbar()
    }

    override fun isRefreshEnable(): Boolean {
        return TYPE_USER != type
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun emptyViewEnableClick(): Boolean {
        return TYPE_USER != type
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun getCollect(): String? {
        // A collection list returns "only" as its collect value; every other type defers to the
        // base class.
        return if (type == TYPE_COLLECT) "only" else super.getCollect()
    }

    /**
     * Category lists skip the base initData here, but the background injection path still loads
     * them later through the super@ call.
     */
    override fun initData() {
        if (type != TYPE_CATEGORY) {
            super.initData()
        }
    }

    override fun autoLoadInitData(): Boolean {
        // True only when a category was passed whose id is null and the type is not the user type;
        // for example newInstance() with no category gives false, which takes the
        // background-injection path.
        return TYPE_USER != type && category != null && category?.id == null
    }


    override fun getCurrenCategoryId(): Long? {
        return this.category?.id
    }

    override fun getKeyWords(): String? {
        return searchKeyword
    }

    override fun getStatus(): String {
        // An author viewing their own user list gets status "0,1"; everyone else gets "1".
        return if (type == TYPE_USER && isAuthor()) "0,1" else "1"
    }

    override fun getType(): Int {
        return type
    }

    override fun getUserId(): Long? {
        // Bundle.getLong returns 0 when KEY_USER is absent, so a user-type list created without a
        // user id asks for id 0 rather than null.
        return if (TYPE_USER == type && arguments != null)
            requireArguments().getLong(KEY_USER)
        else null
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return type != TYPE_CATEGORY
    }


    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return type != TYPE_CATEGORY
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        requireActivity().run {
            window.setBackgroundDrawableResource(R.color.white)
        }
        // Only a left padding is added, which offsets the grid from the left edge.
        mRvList.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid), 0, 0, 0)
        // In the synchronous case the presenter is ready immediately and no explicit initData call
        // is made here; in the other case the data load waits for injection.
        if (autoLoadInitData()) {
            DaggerKownledgeListPresenterComponent //如找不到该类,请编译一下项目
                    .builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .kownledgeListPresenterModule(KownledgeListPresenterModule(this))
                    .build()
                    .inject(this)
        } else {
            // inject on a background thread, then load the data on the main thread
            Observable.create<Any>({ emitter ->
                DaggerKownledgeListPresenterComponent
                        .builder()
                        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .kownledgeListPresenterModule(KownledgeListPresenterModule(this))
                        .build()
                        .inject(this)
                // Completion, not onNext, is the signal, and it is delivered on the main thread
                // because of observeOn.
                emitter.onCompleted()
            }, Emitter.BackpressureMode.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
                        override fun onCompleted() {
                            // The super@ call bypasses this class's initData override, so the base
                            // data load runs even for the category type.
                            super@KownledgeListFragment.initData()
                        }

                        // An injection failure is only printed, so initData never runs and the
                        // list stays unloaded.
                        override fun onError(e: Throwable) {
                            (e as java.lang.Throwable).printStackTrace()
                        }

                        override fun onNext(o: Any) {
                        }
                    })
        }

    }

    override fun onBackPressed(): Boolean {
        setLeftClick()
        return true
    }

    override fun doSearch(str: String) {
        // Repeating the current keyword does nothing, which avoids a duplicate refresh.
        if (str == searchKeyword) return
        searchKeyword = str
        // When the fragment is hidden, lastSearchKeyword is left unchanged, so setUserVisibleHint
        // detects the pending keyword and refreshes later.
        if (userVisibleHint) {
            autoRefresh(0)
            lastSearchKeyword = searchKeyword
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // A null or empty keyword never triggers a refresh on becoming visible, and neither
            // does a keyword that has already been applied.
            if (!searchKeyword.isNullOrEmpty() && searchKeyword != lastSearchKeyword) {
                autoRefresh(0)
                lastSearchKeyword = searchKeyword
                return
            }
        }
    }


    override fun getAdapter(): CommonAdapter<KownledgeBean> {
        // Each call builds a new adapter over the shared mListDatas and registers this fragment as
        // its click listener.
        adapter = KownledgeListAdapter(requireContext(), mListDatas)
        adapter!!.setOnItemClickListener(this)
        return adapter!!
    }

    override fun getItemDecoration(): LinearDecoration {
        return LinearDecoration(ConvertUtils.dp2px(requireContext(), 8f), ConvertUtils.dp2px(requireContext(), 10f), 0, ConvertUtils.dp2px(requireContext(), 15f))
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Opens the detail screen for the bean at the clicked position in mListDatas.
        KownledgeDetailActivity.start(mActivity, mListDatas[position])
    }


    override fun getLayoutManager(): CustomGridLayoutManager {
        return CustomGridLayoutManager(requireContext(), 2)
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    /**
     * Ownership comes only from a PersonalCenterContainerFragment parent; under any other parent
     * the value is false.
     */
    fun isAuthor(): Boolean {
        val fragment = parentFragment
        return if (fragment is PersonalCenterContainerFragment) {
            fragment.isOwner
        } else {
            false
        }

    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_nothing
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The category may be null, and TYPE_CATEGORY lists rely on it for
            // getCurrenCategoryId.
            category = requireArguments().getParcelable(KEY_CATEGORIES)
            type = requireArguments().getInt(Companion.KEY_TYPE)
        }
    }

    @org.simple.eventbus.Subscriber(mode = ThreadMode.MAIN, tag = "event_update_kownledge_list")
    fun updateKownItem(kownledgeBean: KownledgeBean) {
        // Finds the first index whose id matches the incoming bean; when no item matches,
        // updateIndex is null and nothing changes.
        val updateIndex = mListDatas.mapIndexedNotNull { index, bean -> if (bean.id == kownledgeBean.id) index else null }.getOrNull(0)
        updateIndex?.run {
            // The bean is replaced in place and only that position is refreshed, so the list is
            // neither reloaded nor scrolled.
            mListDatas[this] = kownledgeBean
            refreshData(this)
        }

    }
}
