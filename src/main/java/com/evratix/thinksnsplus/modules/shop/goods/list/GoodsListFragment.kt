/*
 * Shows a two-column grid of goods whose loading mode is picked by a type and an optional category
 * read from the fragment arguments in onCreate. The type switches the base list behaviour (lazy
 * loading, refresh, network fetch on empty cache, status bar), and the presenter reads the type,
 * category id, keywords, collect flag and user id back through getter overrides. The presenter is
 * injected by Dagger, either straight away in initView or on an io thread, after which initData
 * runs on the main thread. Search keywords refresh the list only while the page is visible, and
 * lastSearchKeyWords stops the same keyword from triggering twice. Item taps open either the
 * regular goods detail or the lottery detail, and the condition button opens the screen matching
 * the first buy condition that is set.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.LotterySimpleBean
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.lottery.LotteryGoodsDetailActivity
import com.evratix.thinksnsplus.widget.popwindow.OnlySharePopWindwow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Suppress("IMPLICIT_CAST_TO_ANY")
open class GoodsListFragment : TSListFragment<GoodsListContract.Presenter, GoodsBean>(), GoodsListContract.View
        , MultiItemTypeAdapter.OnItemClickListener, GoodsListAdapter.OnDoConditionButtonClickLisenler {
    // Type values stored under BUNDLE_PAGE_TYPE; getType and getCollect hand them to the
    // presenter.
    companion object {
        const val TYPE_DEFAULT = 1
        const val TYPE_COLLECT = 2
        /**
         * 品牌编号类型
         */
        const val TYPE_BRAND = 3
        /**
         * 指定用户发布的商品

         */
        const val TYPE_USER = 4
        /*
        * 查看抽奖商品
        * */
        const val TYPE_LOTTERY = 5

        const val BUNDLE_PAGE_CATEGORIES = "bundle_page_categories"
        const val BUNDLE_PAGE_TYPE = "bundle_page_type"
        const val BUNDLE_PAGE_KEY_USER = "bundle_page_key_user"

        /**
         * The category and user id are put only when non-null, so a missing key is later read as
         * null for the category and 0 for the user id.
         */
        fun newInstance(goodsCategoriesBean: GoodsCategoriesBean? = null, type: Int = TYPE_DEFAULT, user_id: Long? = null): GoodsListFragment {
            val fragment = GoodsListFragment()
            val args = Bundle()
            if (goodsCategoriesBean != null) {
                args.putParcelable(GoodsListFragment.BUNDLE_PAGE_CATEGORIES, goodsCategoriesBean)
            }
            args.putInt(GoodsListFragment.BUNDLE_PAGE_TYPE, type)
            if (user_id != null) {
                args.putLong(GoodsListFragment.BUNDLE_PAGE_KEY_USER, user_id)
            }
            fragment.arguments = args
            return fragment
        }
    }


    // Filled by the Dagger component built in initView or in injectPresenter.
    @Inject
    lateinit var mGoodsListPresenter: GoodsListPresenter

    // Read from the arguments in onCreate; whether it is present and whether its id is null
    // decides autoLoadInitData.
    var category: GoodsCategoriesBean? = null

    var searchKeyWords: String? = null

    // Keyword of the last refresh that was started, compared against searchKeyWords so that
    // doSearch, setUserVisibleHint and initData don't refresh twice for one keyword.
    private var lastSearchKeyWords: String? = null

    private var sharePopWindow: OnlySharePopWindwow? = null

    // Stays TYPE_DEFAULT until onCreate reads the arguments, so every type-dependent override
    // before that sees the default.
    private var type = TYPE_DEFAULT

    override fun showToolbar(): Boolean {
        return false
    }

    // Brand lists do no network request when the cache is empty; they wait for a keyword.
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return TYPE_BRAND != type
    }

    override fun isLayzLoad(): Boolean {
        return TYPE_USER != type
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return TYPE_BRAND != type
    }

    override fun isRefreshEnable(): Boolean {
        return TYPE_USER != type
    }

    override fun setUseStatusView(): Boolean = false

    override fun sethasFixedSize(): Boolean = true

    override fun setUseSatusbar(): Boolean {
        return if (TYPE_USER == type) {
            true
        } else super.setUseSatusbar()
    }

    // Hands the back press to setLeftClick and reports it as handled.
    override fun onBackPressed(): Boolean {
        setLeftClick()
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    // Completes the emitter only after injection, which lets the subscriber in initView call
    // initData once mPresenter exists.
    private fun injectPresenter(goodsListFragment: GoodsListFragment, emitter: Emitter<Any>) {
        DaggerGoodsListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsListPresenterModule(GoodsListPresenterModule(goodsListFragment))
                .build()
                .inject(goodsListFragment)
        emitter.onCompleted()
    }

    // Only the left padding is set, so that side spacing comes from the padding.
    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid), 0, 0, 0)
        if (autoLoadInitData()) {
            // 添加设置一个 mPresenter
            DaggerGoodsListPresenterComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .goodsListPresenterModule(GoodsListPresenterModule(this@GoodsListFragment))
                    .build()
                    .inject(this)
        } else {
            // Runs injection on an io thread and delivers completion on the main thread; onNext is
            // never emitted, only onCompleted or onError.
            Observable.create<Any>({ emitter -> injectPresenter(this@GoodsListFragment, emitter) }, Emitter.BackpressureMode.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
                        override fun onCompleted() {
                            this@GoodsListFragment.initData()
                        }

                        // On failure the stack trace is only printed and initData is not called.
                        override fun onError(e: Throwable) {
                            (e as java.lang.Throwable).printStackTrace()
                        }

                        override fun onNext(o: Any) {

                        }
                    })
        }


    }

    override fun initData() {
        // Brand lists skip the base initial load, which matches the brand checks for cache-miss
        // and enter-time refresh; they load the search asked for.
        if (TYPE_BRAND != type) {
            super.initData()
        } else if (userVisibleHint && !TextUtils.isEmpty(searchKeyWords) && searchKeyWords != lastSearchKeyWords) {
            // a search asked for before the presenter was there
            autoRefresh(0)
            // Recorded here so that the next setUserVisibleHint with the same keyword does not
            // refresh again.
            lastSearchKeyWords = searchKeyWords
        }
    }


    // The fragment is both the item click and the condition button listener; context!! throws if
    // the fragment is detached.
    override fun getAdapter(): CommonAdapter<GoodsBean> {
        val adapter = GoodsListAdapter(context!!, mListDatas)
        adapter.setOnItemClickListener(this)
        adapter.setDoConditionButtonClickLisenler(this)
        adapter.isDecorated = isAdapterDecorated()
        return adapter
    }

    // Open hook so that subclasses can turn off the adapter's decorated flag.
    open fun isAdapterDecorated(): Boolean {
        return true
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_nothing
    }

    // Conditions are checked in a fixed order and the first non-null one wins, e.g. with both
    // checkin and comments set it opens HomeActivity with tab 2; if none is set nothing happens.
    override fun onDoConditionClicked(imageView: ImageView, goodsBean: GoodsBean) {
        when {
            goodsBean.buy_conditions.checkin != null -> {
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("choose_home_tab", 2)
                startActivity(intent)
                return
            }
            goodsBean.buy_conditions.comments != null -> {
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("choose_home_tab", 0)
                startActivity(intent)
                return
            }
            goodsBean.buy_conditions.invite_users != null -> {
                startActivity(Intent(context, InvitePicActivity::class.java))
                return
            }
            goodsBean.buy_conditions.share_commodities != null -> {
                showSharePopWindow(imageView, goodsBean)
                return
            }
            goodsBean.buy_conditions.share_topics != null -> {
                MineCircleListActivity.startToMinePersonalCircleListActivity(mActivity, true, AppApplication.getMyUserIdWithdefault())
                return
            }
            goodsBean.buy_conditions.topic_feeds != null -> {
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("choose_home_tab", 0)
                startActivity(intent)
                return
            }
            goodsBean.buy_conditions.topics != null -> {
                CreateCircleActivity.startCreateCircleActivity(context)
                return
            }
        }
    }

    /**
     * 分享至？
     */
    fun showSharePopWindow(goodsLogo: ImageView, goodsBean: GoodsBean) {
        // Kept in a field so the item click lambda can hide it; each call builds a new popup and
        // replaces the reference.
        sharePopWindow = OnlySharePopWindwow.builder()
                .tip(getString(R.string.share_goods_tip))
                .animationStyle(R.style.style_actionPopupAnimation) // 动画
                .onShareItemClickLisener { positon, _ ->
                    sharePopWindow!!.hide()
                    // The logo drawable is turned into a bitmap with a white background and sent
                    // to the presenter with the chosen share position.
                    mPresenter.shareGoods(goodsBean, ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, goodsLogo.drawable, R.mipmap.icon),positon)
                }
                .with(mActivity)
                .build()
        sharePopWindow!!.show()
    }


    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return CustomGridLayoutManager(context!!, 2)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDecoration(ConvertUtils.dp2px(context!!, 15F), 0, 0, ConvertUtils.dp2px(context!!, 15F))
    }

    // True only for a non-user type with a category whose id is null; with no category or with a
    // set id the presenter is injected on the io thread instead.
    override fun autoLoadInitData(): Boolean {
        return TYPE_USER != type && category != null && category!!.id == null
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    // Subtracts the header count before indexing, so a tap on a header gives a negative index and
    // getOrNull returns null, ending the method.
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        val goodsBean = mListDatas.getOrNull(position - mHeaderAndFooterWrapper.headersCount) ?: return
        val lotteryActivityBean: LotterySimpleBean? = goodsBean.lotteryActivityBean
        if (null == lotteryActivityBean) {
            GoodsDetailActivity.startWithPushId(mActivity, goodsBean)
        } else {
            //抽奖的不跳到普通商品详情去
            if (lotteryActivityBean.state !in 0..5) {
                GoodsDetailActivity.startWithPushId(mActivity, goodsBean)
            } else {
                LotteryGoodsDetailActivity.start(mActivity, lotteryActivityBean.id)
            }
        }
    }

    // Null both when no category was passed and when the category's id is null.
    override fun getCurrenCategoryId(): Long? {
        return if (category != null) category!!.id else null
    }

    // The collect type sends "only"; every other type keeps the base value.
    override fun getCollect(): String? {
        return if (TYPE_COLLECT == type) "only" else super.getCollect()
    }

    // A keyword equal to the current one is ignored; otherwise it is stored and, when the page is
    // hidden or the presenter not yet set, refreshed later by setUserVisibleHint or initData.
    override fun doSearch(str: String) {
        if (str == searchKeyWords) {
            return
        }
        this.searchKeyWords = str
        if (userVisibleHint && mPresenter != null) {
            autoRefresh(0)
            lastSearchKeyWords = searchKeyWords
        }
    }

    override fun getKeyWords(): String? {
        return searchKeyWords
    }


    override fun emptyViewEnableClick(): Boolean {
        return TYPE_USER != type
    }

    override fun refreshListCountDownUI() {
        // Does nothing unless the layout manager is a GridLayoutManager. With an empty list both
        // positions are -1, so the start is the header count and the count is 0.
        val layoutManager = mRvList.layoutManager
        (layoutManager as? GridLayoutManager)?.apply {
            val firstVisible = findFirstVisibleItemPosition()
            val lastVisible = findLastVisibleItemPosition()
            mHeaderAndFooterWrapper?.run {
                // Starts two items above the first visible one (never below 0) and adds the header
                // offset; e.g. first 6, last 11 refreshes from headers+4 for 8 items. Only the
                // count-down payload is rebound.
                notifyItemRangeChanged(headersCount + kotlin.math.max(0, firstVisible - 2), lastVisible - kotlin.math.max(0, firstVisible - 2) + 1, "refresh_count_down")
            }
        }
    }

    // When the page becomes visible, a keyword set while it was hidden starts a refresh.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !TextUtils.isEmpty(searchKeyWords) && searchKeyWords != lastSearchKeyWords) {
            autoRefresh(0)
            lastSearchKeyWords = searchKeyWords
        }
    }

    override fun getType(): Int {
        return type
    }

    // Returns the user id only for the user type; if no id was put in the arguments, getLong gives
    // 0.
    override fun getUserId(): Long? {
        return if (TYPE_USER == type && arguments != null) {
            arguments!!.getLong(GoodsListFragment.BUNDLE_PAGE_KEY_USER)
        } else null
    }

    // Reading the type here, before the view is built, lets initView and the list setup use the
    // right type.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            category = arguments!!.getParcelable(GoodsListFragment.BUNDLE_PAGE_CATEGORIES)
            type = arguments!!.getInt(GoodsListFragment.BUNDLE_PAGE_TYPE)
        }

    }
}
