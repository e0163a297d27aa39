/*
 * Shows the shop home page: a goods list inherited from GoodsListFragment, with a header holding
 * an advert banner, a paged category strip and a two-brand grid, plus a sticky copy of the
 * category strip that appears once the header strip scrolls up. Two tabs, classify and brand,
 * decide which filter the base list sends: getCurrenCategoryId and getBrandId read currentTab,
 * selectedCategoryId and brandIndex. Switching tab caches the visible goods in classifyGoods or
 * brandGoods and restores the other cache, loading from the network only when that cache is empty.
 * initView must run first, because it inflates mHeaderView, which nearly every other method looks
 * up; presenter callbacks then fill the categories, brands, banner and cart badge.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding.view.RxView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.youth.banner.Banner
import com.evratix.baseproject.config.TouristConfig
import com.evratix.baseproject.widget.indicator_expand.ScaleCircleNavigator
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.recycleviewdecoration.EquidistantGridDecoration
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import com.evratix.thinksnsplus.modules.search.container.SearchHistoryViewPagerContainerFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListAdapter
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity
import com.evratix.thinksnsplus.utils.CenterLayoutManager
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.widget.pager_recyclerview.pagegrid.PagerGridLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.concurrent.TimeUnit

/**
 * 商品首页
 */
class GoodsHomeFragment : GoodsListFragment() {

    /**
     * Index into brands of the brand whose goods the brand tab lists; getBrandId and
     * showSelectedBrandTip read it, and both cope with it being past the end of the list.
     */
    private var brandIndex = 0

    /**
     * 渐变背景部位触发最后一个分类显示顶部 tab 的阈值
     */
    private var scrollThreshold: Int = 0

    /**
     * Read from arguments in onCreate; false makes the page reserve its own status bar space and
     * show the basket icon on the left.
     */
    private var needToolbar = false

    /**
     * Holds TAB_CLASSIFY or TAB_BRAND and starts on classify; it decides which filter, which cache
     * and which header views are active.
     */
    private var currentTab = 0

    companion object {
        const val ALL_CATEGORIES_ID = 0L //全部分类 id

        /**
         * Values held in currentTab and returned by getCurrentTabType.
         */
        const val TAB_CLASSIFY = 0
        const val TAB_BRAND = 1

        /**
         * Request code matched in onActivityResult to receive an edited brand.
         */
        private const val REQUEST_CODE_BRAND = 1021

        private const val NEED_TOOLBAR_KEY = "bundle_need_toolbar"

        /**
         * The arguments carry only the toolbar flag; needToolBar defaults to true here, while a
         * fragment built without arguments reads it as false in onCreate.
         */
        fun create(needToolBar: Boolean = true): GoodsHomeFragment {
            val category = GoodsHomeFragment()
            val bundle = Bundle()
            bundle.putBoolean(NEED_TOOLBAR_KEY, needToolBar)
            category.arguments = bundle
            return category
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            needToolbar = arguments!!.getBoolean(NEED_TOOLBAR_KEY)
        }
    }

    /**
     * Without the toolbar the left slot becomes the shopping basket, and setLeftClick opens the
     * cart.
     */
    override fun setLeftImg(): Int {
        return if (needToolbar) {
            super.setLeftImg()
        } else {
            R.mipmap.ico_title_basket
        }
    }

    override fun setRightImg(): Int = R.mipmap.ico_title_search

    /**
     * The base toolbar is always hidden; initTopToolbar wires this page's own title, back and
     * search views instead.
     */
    override fun showToolbar(): Boolean = false

    override fun setUseSatusbar(): Boolean = !needToolbar

    override fun showGradientPageBg(): Boolean = true

    override fun setToolBarBackgroud(): Int = R.color.transparent

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_home

    /**
     * Backing list shared by both category adapters, so a position means the same category in the
     * header strip and in the sticky strip. Index 0 is always the synthetic all-categories entry
     * added in updateGoodsCategories.
     */
    private val categories = ArrayList<GoodsCategoriesBean>()

    /**
     * Last page reported by the pager layout; it is written only in the pager listener below,
     * which also passes it to the classify indicator.
     */
    private var currentPagerIndex = 0
    private fun initClassifyList() {
        val rv = mHeaderView.findViewById<RecyclerView>(R.id.rv_goods_home_classify)
        // The indicator page count in updateGoodsCategories divides by 5, so these two numbers
        // must change together.
        val gridLayoutManager = PagerGridLayoutManager(1, 5)
        gridLayoutManager.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                // A page index of -1 is skipped, so the indicator never receives an invalid page.
                if (-1 != currentPagerIndex) {
                    this@GoodsHomeFragment.currentPagerIndex = currentPagerIndex
                    mHeaderView.findViewById<MagicIndicator>(R.id.classify_indicator)
                        .onPageSelected(currentPagerIndex)
                }
            }

            override fun onPagerCountChanged(pagerCount: Int) {
            }

        })

        rv.layoutManager = gridLayoutManager
        classifyAdapter = object : CommonAdapter<GoodsCategoriesBean>(context,
            R.layout.item_goods_home_classify, categories) {
            @SuppressLint("CheckResult")
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(uni.UNI9208682.R.id.tv_name).text = data.name

                // The row that matches selectedCategoryId gets the highlight colour and a visible
                // background, and every other row is dimmed, so a selection change needs a full
                // notifyDataSetChanged to clear the old row.
                if (data.id != selectedCategoryId) {
                    holder.getTextView(uni.UNI9208682.R.id.tv_name).setTextColor(ContextCompat.getColor(
                        holder.getConvertView().context, R.color.colorW2))
                    holder.getView<View>(R.id.v_bg).visibility = View.INVISIBLE

                } else {
                    holder.getTextView(uni.UNI9208682.R.id.tv_name).setTextColor(ContextCompat.getColor(
                        holder.getConvertView().context, R.color.important_for_content))
                    holder.getView<View>(R.id.v_bg).visibility = View.VISIBLE
                }
                // Real categories use their own icon, or a placeholder shape when they have none;
                // the all-categories row (id 0) uses the mall icon from the system config, or a
                // bundled image when the config has none.
                if (data.id != ALL_CATEGORIES_ID) {
                    if (data.icon != null) {
                        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), data.icon.url)
                    } else {
                        holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.shape_default_image)
                    }
                } else {
                    if (mSystemConfigBean != null && mSystemConfigBean.mall?.all_categories_icon != null) {
                        ImageUtils.loadImageDefault(holder.getImageViwe(
                            R.id.iv_icon), mSystemConfigBean.mall.all_categories_icon.url)
                    } else {
                        holder.getImageViwe(R.id.iv_icon).setImageResource(R.mipmap.goods_c_re)
                    }
                }
                // Taps are throttled to one per second before they reach onCategorySelected.
                RxView.clicks(holder.getConvertView())
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        onCategorySelected(data, position)
                    }
            }
        }

        // The sticky strip lives in the fragment's own layout, not in mHeaderView, so it is looked
        // up through requireView.
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).layoutManager =
            CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        classifyTopAdapter = object : CommonAdapter<GoodsCategoriesBean>(context,
            R.layout.item_goods_home_classify_top, categories) {
            @SuppressLint("CheckResult")
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.item_goods_tv_name).text = data.name
                if (data.id != selectedCategoryId) {
                    holder.getView<View>(R.id.item_goods_v_bg).visibility = View.INVISIBLE
                } else {
                    holder.getView<View>(R.id.item_goods_v_bg).visibility = View.VISIBLE
                }

                // Besides selecting the category, a tap here also scrolls the header strip to the
                // same position, which works because both adapters share categories.
                RxView.clicks(holder.getConvertView())
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        onCategorySelected(data, position)
                        mHeaderView.findViewById<RecyclerView>(R.id.rv_goods_home_classify)
                            .smoothScrollToPosition(position)
                    }

            }
        }
        mHeaderView.findViewById<RecyclerView>(R.id.rv_goods_home_classify).adapter = classifyAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).adapter = classifyTopAdapter
    }

    /**
     * 顶部广告栏
     */
    private fun onAdvertClick(adLinks: List<String>, adTitles: List<String>, position: Int) {
        // position comes from the banner and indexes the link and title lists, which showTopAdvert
        // builds in the same order as the images.
        RealAdvertListBean.handleAdervtClick(mActivity, adLinks[position], adTitles[position])
    }

    private fun startBanner(banner: Banner) {
        banner.start()
    }

    /**
     * 初始化顶部列表下方 indicator
     */
    private fun initIndicator(count: Int) {
        // Builds a circle navigator with one dot per page of categories. Dots have a radius of 3.1
        // to 3.5 dp and sit 8 dp apart, with the selected dot opaque and the others half
        // transparent. The navigator ignores touch, so only onPagerIndexSelected moves it.
        val indicator = ScaleCircleNavigator(mActivity)

        indicator.apply {
            setCircleCount(count)
            setMaxRadius(ConvertUtils.dp2px(mActivity, 3.5f))
            setMinRadius(ConvertUtils.dp2px(mActivity, 3.1f))
            setCircleSpacing(ConvertUtils.dp2px(mActivity, 8.0f))
            setNormalCircleColor(Color.argb(128, 217, 217, 217))
            setSelectedCircleColor(Color.argb(255, 217, 217, 217))
            setFollowTouch(false)
        }

        mHeaderView.findViewById<MagicIndicator>(R.id.classify_indicator).navigator = indicator

    }

    /**
     * @param brand 选择或者编辑的品牌
     * 编辑品牌后，自动选择这个品牌
     */
    private fun onBrandEdited(brand: BrandBean) {
        // Looks for the brand among the recommended ones; a match only moves the selection to it.
        var foundInRecommendBrand = false
        for (index in brands.indices) {
            if (brands[index].id == brand.id) {
                foundInRecommendBrand = true
                brandIndex = index
                break
            }
        }
        // Otherwise the brand overwrites the slot at size minus 2, which is the first slot when
        // two brands are loaded, and becomes the selection. For example, brands [A, B] and an
        // edited C give [C, B] with brandIndex 0.
        if (!foundInRecommendBrand) {
            brandIndex = brands.size - 2
            brands[brandIndex] = brand
        }
        // The grid, the tip and the goods list are then refreshed, so getBrandId returns the new
        // brand's id.
        mBrandAdapter.notifyDataSetChanged()
        showSelectedBrandTip()
        refreshGoodsList()
    }

    private val brands = ArrayList<BrandBean>()
    /**
     * Created on first use of mBrandAdapter, because requireContext needs the fragment to be
     * attached. Tapping a brand item that passes a non-null value opens goods detail through
     * startWithPushId.
     */
    private val brandAdapterLazy: Lazy<CommonAdapter<BrandBean>> = lazy {
        GoodsHomeBrandAdapter(requireContext(), brands) {
            it?.let {
                GoodsDetailActivity.startWithPushId(mActivity, it)
            }
        }

    }

    private val mBrandAdapter get() = brandAdapterLazy.value

    /**
     * Sets up a two-column grid with equal spacing taken from the mid dimension; the recommended
     * brands are requested as soon as the grid is wired.
     */
    private fun initBrandList() {
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_brand).apply {
            addItemDecoration(EquidistantGridDecoration(resources.getDimensionPixelOffset(R.dimen.spacing_mid), 0))
            layoutManager = GridLayoutManager(this@GoodsHomeFragment.context, 2)
            adapter = mBrandAdapter
        }

        requestBrands()
    }

    private fun initHeader() {
        // Inflated without a parent and added as a header to the base wrapper, so it takes adapter
        // position 0 of the goods list; getItemDecoration and onNetResponseSuccess rely on that.
        mHeaderView = LayoutInflater.from(context)
            .inflate(R.layout.header_goods_home, null)
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView)

        // initClassifyList also looks up the sticky strip through requireView, so it needs the
        // fragment view to exist already.
        initClassifyList()
        initBrandList()

        bindTabClicks()
    }

    private fun initTopToolbar() {
        // Uses the page's own toolbar: it sets the title, adds 5 dp of top padding and hides the
        // search container. Back finishes the activity, and the search icon goes through
        // setRightClick.
        requireView().findViewById<TextView>(R.id.tv_toolbar_center).text = getString(R.string.buy_goods_fomart)
        requireView().findViewById<ConstraintLayout>(R.id.cl_toolbar).setPadding(0, SizeUtils.dp2px(5f), 0, 0)
        requireView().findViewById<RelativeLayout>(R.id.rl_search_container).visibility = View.GONE
        RxView.clicks(requireView().findViewById<View>(R.id.back)).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({ onBackClick() }, { onBackClickError(it) })
        // the toolbar's search icon (this page hides the base toolbar)
        requireView().findViewById<View>(R.id.iv_search).setOnClickListener { setRightClick() }
    }

    /**
     * Errors from the throttled back-click stream end here and are dropped.
     */
    private fun onBackClickError(it: Throwable) {
    }

    private fun onBackClick() {
        mActivity.finish()
    }

    private fun onCartClickError(it: Throwable) {
    }

    private fun onCartClick() {
        setLeftClick()
    }

    /**
     * The cart opens only when handleTouristControl returns false; when it returns true, nothing
     * is opened here.
     */
    override fun setLeftClick() {
        if (!mPresenter.handleTouristControl()) {
            ShoppingCartActivity.start(mActivity)
        }
    }

    override fun setRightClick() {
        // Search opens when tourists may use it, or otherwise when handleTouristControl returns
        // false; because of ||, the tourist control is not called once the first check passes.
        if (TouristConfig.checkTouristCanUse(false) || !mPresenter.handleTouristControl()) {
            SearchContainerActivity.startSearchActivity(mActivity, SearchHistoryViewPagerContainerFragment.PAGE_GOODS)
        }
    }

    private fun refreshGoodsList() {
        // Goes through onRefresh, so categories and brands are also re-requested before the base
        // reload.
        onRefresh(mRefreshlayout)
    }

    /**
     * Starts at 0, the ALL_CATEGORIES_ID, so the synthetic all entry is highlighted before any
     * tap.
     */
    private var selectedCategoryId: Long = 0

    private fun onCategorySelected(data: GoodsCategoriesBean, position: Int) {
        // Tapping the category that is already selected does nothing. Otherwise the base category
        // is set, both strips are redrawn so the highlight moves, the sticky strip scrolls to the
        // tapped position, and the goods reload with the new filter.
        if (selectedCategoryId != data.id) {
            category = data
            selectedCategoryId = data.id
            classifyAdapter?.notifyDataSetChanged()
            classifyTopAdapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).layoutManager
                ?.smoothScrollToPosition(
                    requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top),
                    RecyclerView.State(), position)
            refreshGoodsList()
        }
    }

    private fun requestCategories() {
        // The result arrives in updateGoodsCategories.
        mPresenter.getGoodsCategories()
    }

    private fun requestBrands() {
        // The result arrives in updateGoodsRecommendBrands.
        mPresenter.getGoodsRecommendBrands()
    }

    private fun bindTabClicks() {
        RxView.clicks(mHeaderView.findViewById(R.id.tv_home_tab_classify))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                onClassifyTabClick()
            }

        RxView.clicks(mHeaderView.findViewById(R.id.tv_home_tab_brand))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                onBrandTabClick()
            }
    }

    /**
     * Assigned in initHeader; because it is lateinit, any access before initView runs throws.
     */
    private lateinit var mHeaderView: View

    private fun onClassifyTabClick() {
        // Does nothing when this tab is already shown, so the caches are not overwritten with the
        // same list.
        if (currentTab == TAB_CLASSIFY) return

        currentTab = TAB_CLASSIFY

        (mAdapter as GoodsListAdapter).setClassifyMode(true)
        // The presenter's releaseRequst is called before the visible list is swapped.
        mPresenter.releaseRequst()
        // Highlights this tab's text, shows the category strip with its tip and divider, and hides
        // the brand grid and brand tip; the underline views use INVISIBLE so they keep their
        // space.
        mHeaderView.findViewById<TextView>(R.id.tv_home_tab_classify)
            .setTextColor(getColor(R.color.important_for_content))

        mHeaderView.findViewById<TextView>(R.id.tv_home_tab_brand)
            .setTextColor(getColor(R.color.colorW3))

        mHeaderView.findViewById<RecyclerView>(R.id.rv_goods_home_classify).visibility =
            View.VISIBLE

        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_brand).visibility = View.GONE

        mHeaderView.findViewById<View>(R.id.v_line_tab_classify).visibility = View.INVISIBLE

        mHeaderView.findViewById<LinearLayout>(
            R.id.ll_goods_home_tab_classify_tip).visibility = View.VISIBLE

        mHeaderView.findViewById<View>(R.id.line_categories).visibility = View.VISIBLE

        mHeaderView.findViewById<View>(R.id.v_line_tab_brand).visibility = View.VISIBLE

        mHeaderView.findViewById<ConstraintLayout>(R.id.fl_goods_home_brand_tip).visibility =
            View.GONE

        // The brand tab's goods are saved before the list changes. For example, ten brand goods on
        // screen move to brandGoods, and cached classify goods, if any, replace them without a
        // network call.
        brandGoods.clear()
        brandGoods.addAll(mListDatas)

        if (classifyGoods.isNotEmpty()) {
            mListDatas.clear()
            mListDatas.addAll(classifyGoods)
            refreshData()
        } else {
            // Nothing is cached yet, so the list is loaded with the classify filter, because
            // currentTab has already been updated.
            refreshGoodsList()
        }
    }

    private fun onBrandTabClick() {
        if (currentTab == TAB_BRAND) return

        currentTab = TAB_BRAND

        (mAdapter as GoodsListAdapter).setClassifyMode(false)

        mPresenter.releaseRequst()

        mHeaderView.findViewById<TextView>(R.id.tv_home_tab_classify)
            .setTextColor(getColor(R.color.colorW3))

        mHeaderView.findViewById<TextView>(R.id.tv_home_tab_brand)
            .setTextColor(getColor(R.color.important_for_content))

        mHeaderView.findViewById<RecyclerView>(R.id.rv_goods_home_classify).visibility = View.GONE

        mHeaderView.findViewById<NoPullRecycleView>(
            R.id.rv_goods_home_brand).visibility = View.VISIBLE

        mHeaderView.findViewById<View>(R.id.v_line_tab_classify).visibility = View.VISIBLE

        mHeaderView.findViewById<LinearLayout>(
            R.id.ll_goods_home_tab_classify_tip).visibility = View.GONE

        mHeaderView.findViewById<View>(R.id.line_categories).visibility = View.GONE

        mHeaderView.findViewById<View>(R.id.v_line_tab_brand).visibility = View.INVISIBLE

        // The brand tip appears only when brands are loaded; showSelectedBrandTip below also sets
        // its name when brandIndex is in range.
        if (brands.isNotEmpty()) {
            mHeaderView.findViewById<ConstraintLayout>(
                R.id.fl_goods_home_brand_tip).visibility = View.VISIBLE

        }

        // Mirrors the classify switch: the current goods become the classify cache, and cached
        // brand goods are shown, or the brand filter is requested.
        classifyGoods.clear()
        classifyGoods.addAll(mListDatas)

        showSelectedBrandTip()

        if (brandGoods.isNotEmpty()) {
            mListDatas.clear()
            mListDatas.addAll(brandGoods)
            refreshData()
        } else {
            refreshGoodsList()
        }

    }

    private fun showSelectedBrandTip() {
        // Guards against both an empty list and a stale index; when the index is out of range, the
        // tip keeps its previous visibility and text.
        if (brandIndex < brands.size) {
            mHeaderView.findViewById<ConstraintLayout>(
                R.id.fl_goods_home_brand_tip).visibility = View.VISIBLE
            mHeaderView.findViewById<TextView>(R.id.tv_brand_tip_name).text =
                brands[brandIndex].name
        }
    }

    private var classifyTopAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    private var classifyAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    /**
     * Reused buffers for getLocationOnScreen in the scroll listener, so scroll frames allocate no
     * arrays.
     */
    private val classifyLocation = IntArray(2)
    private val topLocation = IntArray(2)
    /**
     * Rebuilds categories with a synthetic all entry (id 0, chosen-goods title) in front of the
     * server list, redraws both strips and sizes the indicator at one dot per five entries. For
     * example, 12 server categories plus the all entry make 13, and ceil(13 / 5) gives 3 dots.
     */
    override fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {
        categories.clear()
        val all = mutableListOf<GoodsCategoriesBean>()
        all.add(GoodsCategoriesBean().apply {
            name = getString(R.string.carefully_chosen)
            id = ALL_CATEGORIES_ID //全部分类 id 为 0
        }
        )
        all.addAll(data)
        categories.addAll(all)
        classifyAdapter?.notifyDataSetChanged()
        classifyTopAdapter?.notifyDataSetChanged()
        mHeaderView.findViewById<RecyclerView>(R.id.rv_goods_home_classify).visibility = View.VISIBLE
        initIndicator(Math.ceil(categories.size / 5.toDouble()).toInt())
    }

    /**
     * Per-tab snapshots of the goods list, swapped in by the tab click handlers so that switching
     * back shows the earlier results.
     */
    private var classifyGoods = arrayListOf<GoodsBean>()
    private var brandGoods = arrayListOf<GoodsBean>()

    /**
     * The full brand list is not used on this page; only the recommended brands are shown.
     */
    override fun updateGoodsBrands(data: List<BrandBean>) {
    }

    override fun updateGoodsRecommendBrands(data: List<BrandBean>) {
        brands.clear()
        // Only the first two recommended brands are kept; the grid stays hidden when none arrive
        // or when the classify tab is showing.
        brands.addAll(data.take(2))
        mHeaderView.findViewById<NoPullRecycleView>(
            R.id.rv_goods_home_brand).visibility = if (brands.isEmpty() || currentTab != TAB_BRAND) View.GONE else View.VISIBLE
        mBrandAdapter.notifyDataSetChanged()
    }

    // 商品 list 顶部 banner 广告
    override fun showTopAdvert(adList: List<RealAdvertListBean>?) {
        val banner = mHeaderView.findViewById<Banner>(R.id.iv_goods_home_header_bg)
        // With no adverts, the banner gets a fallback background but is hidden anyway.
        if (adList.isNullOrEmpty()) {
            banner.setBackgroundResource(R.drawable.pic_home_bg)
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            // Images, links and titles are mapped from the same list in the same order, so the
            // index the banner reports on a click selects the matching link and title.
            val list = arrayListOf<String>()
            val linkList = arrayListOf<String>()
            val adTitles = arrayListOf<String>()
            val pics = adList.map { it.advertFormat.image.image }
            list.addAll(pics)
            val links = adList.map { it.advertFormat.image.link }
            linkList.addAll(links)
            val titles = adList.map { it.title }
            adTitles.addAll(titles)

            banner.apply {
                setShape(1,
                    resources.getDimensionPixelOffset(R.dimen.spacing_mid))
                // Five seconds pass between slides, and each slide animation takes 800 ms.
                setDelayTime(5000)

                setScrollTime(800)

                setShape(1,
                    resources.getDimensionPixelOffset(R.dimen.spacing_mid))
                setImageLoader(BannerImageLoaderUtil())

                setImages(list)
                setBannerStyle(1)
                setOnBannerListener {
                    onAdvertClick(linkList, adTitles, it)
                }
                // start is posted to the view's message queue rather than called inline.
                post {
                    startBanner(this)
                }
            }
        }
    }

    override fun showTipNotEmptyView(): Boolean = false

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setPadding(0, 0, 0, 0)
        // Order matters: initHeader creates mHeaderView, which the scroll listener, the presenter
        // callbacks and onStart all read.
        initHeader()
        requestCategories()
        mSystemConfigBean = AppConfigDataHandler.instance.systemConfigBean
        initTopToolbar()
        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips frames until both the header and the sticky strip have been laid out, so
                // no threshold or bitmap is built from zero sizes.
                if (mHeaderView.height == 0 || requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).height == 0) {
                    return
                }
                mHeaderView.findViewById<RecyclerView>(R.id.rv_goods_home_classify)
                    .getLocationOnScreen(classifyLocation)

                // 阈值只计算一次：顶部分类列表的位置加上固定偏移
                if (scrollThreshold == 0) {
                    requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top)
                        .getLocationOnScreen(topLocation)
                    // Worked example: a sticky strip at screen y 200 gives a threshold of 320 px.
                    scrollThreshold = topLocation[1] + 120
                }

                if (showGradientPageBg()) {
                    // The title background is cut once from the gradient page background. It is as
                    // wide as the sticky strip and as tall as the strip plus the toolbar, falling
                    // back to getstatusbarAndToolbarHeight while the toolbar has no height yet.
                    if (requireView().findViewById<ImageView>(R.id.iv_title_bg).drawable == null // 只生成一次
                        && mGradientPageBg != null) {
                        val currentPageBg = DeviceUtils.view2Bitmap(
                            mGradientPageBg,
                            0,
                            0,
                            requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).width,
                            requireView().findViewById<RecyclerView>(
                                R.id.rv_goods_home_classify_top)
                                .height + (requireView().findViewById<ConstraintLayout>(
                                R.id.cl_toolbar)
                                .height.takeIf { it > 0 } ?: getstatusbarAndToolbarHeight()))

                        currentPageBg?.let {
                            requireView().findViewById<ImageView>(R.id.iv_title_bg).setImageBitmap(it)
                        }

                    }
                }

                // While the header strip's bottom (its height plus its screen y) is at or below
                // the threshold line, the sticky strip is hidden; once it rises above, the sticky
                // strip shows on the classify tab. For example, a threshold of 320 and a 150 px
                // strip at y 100 give 250, so the sticky strip appears.
                if (classifyLocation[0] != 0 || classifyLocation[1] != 0) {
                    if (mHeaderView.findViewById<RecyclerView>(
                            R.id.rv_goods_home_classify).height + classifyLocation[1] >= scrollThreshold) {
                        requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility =
                            View.INVISIBLE
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility =
                            if (currentTab != TAB_CLASSIFY) {
                                View.INVISIBLE
                            } else {
                                View.VISIBLE
                            }
                    }
                } else {
                    // A (0, 0) location falls back to showing the sticky strip only on the
                    // classify tab.
                    requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility =
                        if (currentTab != TAB_CLASSIFY) View.INVISIBLE else View.VISIBLE
                }

                // Because showGradientPageBg returns true, the title background always copies the
                // sticky strip's visibility.
                requireView().findViewById<ImageView>(R.id.iv_title_bg).visibility =
                    if (showGradientPageBg()) requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility else View.GONE

            }
        })

        setLoadMorNodataTipBackground(R.color.bgColor)

        // Cart taps are throttled to one per second and pass through the tourist check in
        // setLeftClick.
        RxView.clicks(requireView().findViewById<View>(R.id.cl_shopping_cart))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({ onCartClick() }, { onCartClickError(it) })

    }

    override fun initData() {
        super.initData()
        // The banner adverts are requested in addition to the base data load.
        mPresenter.getShopTopAdvert()
    }

    override fun isUseTouristLoadLimit(): Boolean = false

    override fun autoLoadInitData(): Boolean = true

    override fun onNetResponseSuccess(data: List<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // After a fresh, non-load-more response while the sticky strip is showing, the list jumps
        // to position 1, the first goods item after the header, placed 160 px from the top.
        if (requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility == View.VISIBLE && !isLoadMore) {
            (layoutManager as GridLayoutManager).scrollToPositionWithOffset(1, 160)
        }
    }

    override fun getPageBgColor(): Int = R.color.transparent

    override fun isLayzLoad(): Boolean = false

    override fun isNeedRefreshAnimation(): Boolean = false

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // Returns early while there is no presenter.
        if (mPresenter == null) {
            return
        }
        // Categories are requested again only when none are loaded; recommended brands are
        // requested on every refresh.
        if (categories.isEmpty()) {
            requestCategories()
        }
        requestBrands()
        super.onRefresh(refreshlayout)
    }

    override fun updateShoppingCartCount(data: ShoppingCartCountBean) {
        // Counts above 99 show as 99+: for example, 120 shows 99+, 7 shows 7, and 0 hides the
        // badge.
        requireView().findViewById<TextView>(R.id.tv_shopping_cart_num).text =
            if (data.count > 99) "99+" else data.count.toString()
        requireView().findViewById<TextView>(R.id.tv_shopping_cart_num).visibility =
            if (data.count > 0) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that carries no data is ignored.
        if (data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_BRAND -> {
                // A missing brand extra also returns early.
                val brand: BrandBean = data.getParcelableExtra("bundle_edit_goods_brand_data")
                    ?: return
                onBrandEdited(brand)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Banner autoplay follows onStart and onStop, so it does not run while the fragment is
        // stopped.
        mHeaderView.findViewById<Banner>(R.id.iv_goods_home_header_bg).startAutoPlay()
    }


    override fun onStop() {
        super.onStop()
        mHeaderView.findViewById<Banner>(R.id.iv_goods_home_header_bg).stopAutoPlay()
    }

    override fun onResume() {
        super.onResume()
        // The cart badge refreshes on resume only while the page is marked visible;
        // setUserVisibleHint covers the case where the page becomes visible later.
        if (userVisibleHint) {
            (mPresenter as GoodsListContract.Presenter?)?.getShoppingCartCount()
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Position 0 is the header and gets no side insets. Goods start at position 1 in
                // two columns, so (position - 1) % 2 picks the column: position 1 is on the left
                // (15 dp outside, 7.5 dp inside) and position 2 on the right. The two 7.5 dp
                // halves make a 15 dp gap that matches the outer edges, and every row has 15 dp
                // below it.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15f)
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15f)
                    when ((parent.getChildLayoutPosition(view) - 1) % 2) {
                        0 -> {
                            outRect.left = ConvertUtils.dp2px(context, 15f)
                            outRect.right = ConvertUtils.dp2px(context, 7.5f)
                        }

                        1 -> {
                            outRect.left = ConvertUtils.dp2px(context, 7.5f)
                            outRect.right = ConvertUtils.dp2px(context, 15f)
                        }
                    }
                }
            }
        }
    }

    override fun getCurrentTabType(): Int {
        return currentTab
    }

    /**
     * On the brand tab the category filter is null, so only the brand filter applies; getBrandId
     * does the reverse.
     */
    override fun getCurrenCategoryId(): Long? {
        return when (currentTab) {
            TAB_CLASSIFY -> {
                super.getCurrenCategoryId()
            }
            TAB_BRAND -> null
            else -> super.getCurrenCategoryId()
        }
    }

    override fun getBrandId(): Int? {
        return when (currentTab) {
            TAB_BRAND -> {
                // An index past the end of brands, as before any brand has loaded, yields null
                // instead of throwing.
                try {
                    brands[brandIndex].id
                } catch (e: Exception) {
                    null
                }
            }
            TAB_CLASSIFY -> null
            else -> super.getBrandId()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible refreshes the cart badge.
        if (isVisibleToUser) {
            (mPresenter as GoodsListContract.Presenter?)?.getShoppingCartCount()
        }
    }
}
