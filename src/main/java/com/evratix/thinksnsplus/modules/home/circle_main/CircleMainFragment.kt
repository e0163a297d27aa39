/*
 * Drives the circle home screen: a view pager whose tabs come from the topic list the presenter
 * loads, with a fixed home entry always put first, plus a bottom-sheet publish panel and a popup
 * that open the various creation pages. initView injects the presenter and wires the clicks,
 * initData asks for the home page data, and updateCircleHomePageData rebuilds circleList, maps it
 * into mTabs through initTabs and notifies the toolbar and adapter. createFragment picks a child
 * fragment from each tab id and records it in fragmentList by position, which the page-change
 * listener and refreshCurrentDynamic read back. circleList, mTabs and the pager positions share
 * one index, and position 0 always means no circle is handed to the send pages. Image picking goes
 * through a lazily built PhotoSelectorImpl, and a static page-name marker decides whether results
 * reaching this fragment are forwarded to it.
 */
package com.evratix.thinksnsplus.modules.home.circle_main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSViewPagerFragmentV2
import com.evratix.baseproject.base.VPTabBean
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.thinksnsplus.utils.SnackBarUtil
import com.evratix.baseproject.widget.CustomImagePagerTitleView
import com.evratix.baseproject.widget.CutomPagerTitleView
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.CircleHomePageBean
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.SearchDataBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity
import com.evratix.thinksnsplus.modules.draftbox.newui.DraftBoxNewuiAct
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiAct
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.home.circle_main.dynamic.CircleCommendFragment
import com.evratix.thinksnsplus.modules.home.circle_main.dynamic.CircleMainDynamicFragment
import com.evratix.thinksnsplus.modules.home.qz.RecommendFragment
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import com.evratix.thinksnsplus.modules.search.container.SearchHistoryViewPagerContainerFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_circle_main.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.simple.eventbus.Subscriber

/**
 * Acts as the view for the circle main presenter, receives picked photos from PhotoSelectorImpl,
 * and forwards comment requests from child dynamic lists up to its own parent.
 */
class CircleMainFragment : TSViewPagerFragmentV2<CircleMainTab, CircleMainContract.Presenter>(),
	CircleMainContract.View, PhotoSelectorImpl.IPhotoBackListener, DynamicFragment.OnCommentClickListener {
	/**
	 * Filled by inject(this) at the start of initView, so reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var mCircleMainPresenter: CircleMainPresenter

	/**
	 * Stays null until the first image click builds it, and is reused after that; before then,
	 * forwarded results are dropped by the safe call.
	 */
	private var photoSelector: PhotoSelectorImpl? = null

	/**
	 * Lazy because rl_pub_container is a synthetic view lookup that only resolves once the layout
	 * exists; it is first touched in initClickEvents.
	 */
	private val mBottomSheetBehavior by lazy {
		BottomSheetBehavior.from<LinearLayout>(rl_pub_container)
	}
	private val mBottomSheetCallback by lazy {
		object : BottomSheetBehavior.BottomSheetCallback() {

			/**
			 * Dragging the sheet shut must also clear the shadow, so both callbacks route through
			 * hidePublishPanel.
			 */
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				if (newState == BottomSheetBehavior.STATE_HIDDEN) {
					hidePublishPanel()
				}
			}

			override fun onSlide(bottomSheet: View, slideOffset: Float) {
				// In BottomSheetBehavior an offset of 0 is the collapsed position, so collapsing
				// the sheet is treated the same as hiding it.
				if (slideOffset == 0f) {
					hidePublishPanel()
				}
			}
		}
	}

	/**
	 * Built on the first tap of addActionImg and kept for later taps.
	 */
	private var dyChoosePop : DyChoosePop? = null

	/**
	 * The shadow and the sheet are switched together; showPublishPanel below is the inverse and is
	 * what bindPublishButton wires to the list's button.
	 */
	private fun hidePublishPanel() {
		pub_shadow.visibility = View.GONE
		mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
	}

	fun showPublishPanel() {
		pub_shadow.visibility = View.VISIBLE
		mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
	}

	/**
	 * The four lambdas handle, in order, the dynamic, post, Q&A and draft-box options, and each
	 * one does nothing when handleTouristControl returns true.
	 */
	private fun initChoosePop() {
		dyChoosePop = DyChoosePop(requireActivity(), {
			// 点击动态选项
			if (!mPresenter.handleTouristControl()) {
				dyChoosePop?.dismiss()
				val copyDynamicData = SendDynamicDataBean()
				copyDynamicData.dynamicBelong = 0
				copyDynamicData.dynamicType = 1
				openSendDynamicPage(copyDynamicData)
			}
		}, {
			// 点击帖子选项
			if (!mPresenter.handleTouristControl()) {
				dyChoosePop?.dismiss()
				// Page 0 is the fixed home entry, so no circle is attached there; getOrNull yields
				// null rather than throwing if the list is shorter than the current page index.
				var currentCircleBean = if (mVpFragment.currentItem == 0) {
					null
				} else {
					circleList.getOrNull(mVpFragment.currentItem)
				}
				SendDynamicNewuiAct.start(context, SendDynamicDataBean(), currentCircleBean, 1)
			}
		}, {
			// 点击问答选项
			if (!mPresenter.handleTouristControl()) {
				CreateQAActivity.start(mActivity, 0)
			}
		}, {
			// 点击草稿箱选项
			if (!mPresenter.handleTouristControl()) {
				startActivity(Intent(mActivity, DraftBoxNewuiAct::class.java))
			}
		})
	}

	/**
	 * Must run after the views exist; the callback is registered first, then the sheet is hidden
	 * so the screen opens with the panel closed. Every click stream here is throttled so that
	 * repeat taps within one second are dropped.
	 */
	private fun initClickEvents() {
		mBottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback)
		hidePublishPanel()

		RxView.clicks(pub_shadow)
			.throttleFirst(1L, TimeUnit.SECONDS)
			.subscribe(
				{
					hidePublishPanel()
				},
				{

				}
			)

		RxView.clicks(goActivity)
			.throttleFirst(1L, TimeUnit.SECONDS)
			.subscribe(
				{
					openActivities()
				},
				{
					(it as java.lang.Throwable).printStackTrace()
				}
			)

		RxView.clicks(iv_post_image)
			.throttleFirst(1L, TimeUnit.SECONDS)
			.compose(bindToLifecycle())
			.subscribe {
				hidePublishPanel()
				// Records this page as the owner of the pending selection, so onActivityResult and
				// the event handler below forward results only when this page started it.
				PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = CircleMainFragment::class.java.simpleName
				(photoSelector ?: DaggerPhotoSelectorImplComponent.builder()
					.photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
					.build()
					.photoSelectorImpl().apply {
						photoSelector = this
					}).getPhotoListFromSelector(9, null)
			}

		RxView.clicks(iv_post_video)
			.throttleFirst(1L, TimeUnit.SECONDS)
			.compose(bindToLifecycle())
			.subscribe {
				hidePublishPanel()
				// Shows the rationale snackbar before the system permission request that follows.
				checkPermissions()
				mRxPermissions
					.request(Manifest.permission.CAMERA
						,Manifest.permission.RECORD_AUDIO
						,Manifest.permission.WRITE_EXTERNAL_STORAGE
						,Manifest.permission.READ_EXTERNAL_STORAGE)
					.subscribe({ granted ->
						if (granted) {
							// When the available space is below this threshold, an error snackbar
							// is shown and nothing is opened.
							if (DeviceUtils.getSDCardAvailableSize() >= 100) {

								// A video draft saved under "video_dynamic" whose file still
								// exists on disk is reopened; otherwise the video picker opens
								// with the current circle, or with null on the home tab.
								val sendDynamicDataBean = SharePreferenceUtils.getObject<SendDynamicDataBean>(mActivity, "video_dynamic", SendDynamicDataBean::class.java)
								val videoPath = sendDynamicDataBean?.videoInfo?.path
								if (videoPath != null && FileUtils.isFileExists(videoPath)) {
									openSendDynamicPage(sendDynamicDataBean)
								} else {
									VideoSelectActivity.launchWithCircleTopic(
										mActivity,
										false,
										if (mVpFragment.currentItem == 0) {
											null
										} else {
											circleList.getOrNull(mVpFragment.currentItem)
										}
									)
								}
							} else {
								showSnackErrorMessage(getString(R.string.storage_no_free))
							}
						} else {
							showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
						}
					}
						,{
						})

			}

	}

	/**
	 * Tab id -1 is the home entry that updateCircleHomePageData inserts, -2 selects the recommend
	 * page, and any other id opens that circle's dynamic list; for example, with circleList
	 * [home(-1), A(12)], position 1 gives CircleMainDynamicFragment for 12.
	 */
	override fun createFragment(position: Int): Fragment {
		var mainTab = circleList[position]
		val fragment = when(mainTab.id) {
			-1L -> {
				CircleCommendFragment.newInstance(null)
			}
			-2L -> {
				RecommendFragment.newInstance(mainTab.id.toInt())
			}
			else -> {
				CircleMainDynamicFragment.newInstance(mainTab.id)
			}
		}
		// Each created fragment is kept under its page position, which the lookups below use.
		if (fragmentList == null) {
			fragmentList = HashMap()
		}
		fragmentList!![position] = fragment
		return fragment
	}

	override fun getBodyLayoutId(): Int {
		return R.layout.fragment_circle_main
	}

	override fun setUseSatusbar(): Boolean {
		return true
	}

	override fun showToolbar(): Boolean {
		return false
	}

	override fun usePermisson(): Boolean {
		return true
	}

	override fun setIndicatorMode(): Int {
		return 2
	}

	override fun setLeftImg(): Int {
		return 0;
	}

	/**
	 * Used as the pager's offscreenPageLimit in initViewPager, so up to three pages on each side
	 * of the current one are kept alive.
	 */
	override fun getOffsetPage(): Int {
		return 3
	}

	override fun showGradientPageBg(): Boolean {
		return false
	}

	override fun setUseCenterLoading(): Boolean {
		return true
	}

	override fun useEventBus(): Boolean {
		return true
	}

	/**
	 * Stops if either the tourist check or the muted check returns true; otherwise it opens the
	 * send page exactly as the popup's dynamic option does.
	 */
	fun sendVideoDynamic(longClick: Boolean = false) {
		if (mPresenter.handleTouristControl()) {
			return
		}
		if(mPresenter.mutedIntercept()){
			return
		}
		val copyDynamicData = SendDynamicDataBean()
		copyDynamicData.dynamicBelong = 0
		copyDynamicData.dynamicType = 1
		openSendDynamicPage(copyDynamicData)
	}

	/**
	 * Index-aligned with mTabs and the pager pages; it is empty until the first successful load,
	 * so the navigator count is 0 until then.
	 */
	private val circleList : ArrayList<CircleListBean> by lazy {
		ArrayList<CircleListBean>()
	}

	override fun setUseStatusView(): Boolean {
		return false
	}

	override fun initData() {
		super.initData()
		// The result comes back through updateCircleHomePageData.
		mPresenter.queryCircleHomePage()
	}

	override fun initView(rootView: View?) {

		// Injection runs before anything else here, so mPresenter is already set when the click
		// handlers below call it.
		DaggerCircleMainComponent
			.builder()
			.appComponent(AppApplication.AppComponentHolder.getAppComponent())
			.presenterModule(CircleMainPresenterModule(this))
			.build()
			.inject(this)

		// Sizes the placeholder to the status bar height so the content starts below it.
		v_status_place_holder.layoutParams.height = DeviceUtils.getStatuBarHeight(context)

		super.initView(rootView)

		emptyview.setNeedTextTip(false)
		emptyview.setNeedClickLoadState(false)
		RxView.clicks(emptyview)
			.throttleFirst(1L, TimeUnit.SECONDS)
			.compose(bindToLifecycle())
			.subscribe {

				// A tap on the error view resets it, shows the loading view and repeats the home
				// page query.
				emptyview.setErrorType(5)
				showLoadingView()
				mPresenter.queryCircleHomePage()
			}

		RxView.clicks(addActionImg)
			.throttleFirst(1L, TimeUnit.SECONDS)
			.compose(bindToLifecycle())
			.subscribe {
				if (!mPresenter.handleTouristControl()) {
					if (dyChoosePop == null)  {
						initChoosePop()
					}
					// Places the popup 75dp to the left of addActionImg and 10px below it.
					PopupWindowCompat.showAsDropDown(
						dyChoosePop!!,
						addActionImg,
						-SizeUtils.dp2px(75f),
						10,
						Gravity.LEFT
					)
					dyChoosePop?.showAsDropDown(addActionImg)
				}
			}

		initClickEvents()

		RxView.clicks(tv_toolbar_center)
			.subscribe (
				{
					SearchContainerActivity.start(mActivity, SearchHistoryViewPagerContainerFragment.DEFAULT_SEARCH_TYPE)
				},
				{

				}
			)

		mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrollStateChanged(state: Int) {

			}

			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

			}

			// Only fragments that createFragment has already built are in fragmentList, so a page
			// that was never created gets no reset.
			override fun onPageSelected(position: Int) {
				fragmentList?.let {
					var fragment = it.get(position)
					if (fragment is CircleMainDynamicFragment) {
						fragment.resetTabs()
					}
				}
			}
		})


	}

	/**
	 * Keyed by pager position; building a position again replaces the entry, and entries are never
	 * removed.
	 */
	private var fragmentList: HashMap<Int, Fragment>? = null
	override fun initViewPager(rootView: View) {
		mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar)
		mVpFragment = rootView.findViewById(R.id.vp_fragment)
		// The tab bar is hidden while there is at most one tab, which means before loading or when
		// only the home entry exists.
		mTsvToolbar.visibility = if (circleList.size <= 1) View.GONE else View.VISIBLE
		mTsvToolbar.setIndicatorMatchWidth(true, 0)// 设置 tab 大部分宽度都是有字体决定的，传 0 即可，特殊情况除外,业务不需要可用不用写
		mTsvToolbar.setLeftImg(0)
		mTsvToolbar.setAdjustMode(false)
		mTsvToolbar.showDivider(false)

		tsViewPagerAdapter = getTsViewPagerAdapter()
		mVpFragment.adapter = tsViewPagerAdapter

		val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

			@SuppressLint("ClickableViewAccessibility")
			override fun getTitleView(context: Context, index: Int): IPagerTitleView {


				val text = mTabs.get(index).titleText.toString()
				// initTabs uses the name image URL as the title text of image tabs, so an "http"
				// prefix is what marks a tab to render as an image.
				if (text.startsWith("http")) {
					val titleView = CustomImagePagerTitleView(context)
					val imageView = titleView.ivContent
					var containerWidth = 0

					val mainIcon = mTabs.get(index).icon
					// Scales the icon to a 36dp height and adds 30dp for the 15dp padding on each
					// side; for example, a 144x72dp icon gives a ratio of 0.5 and a width of 30 +
					// 72 = 102dp.
					mainIcon?.dimension?.height?.let {
						val iconHeight = SizeUtils.px2dp(it.toFloat())

						val originWidth = SizeUtils.px2dp(mainIcon!!.dimension!!.width.toFloat())
						val ratio = 36f / iconHeight
						containerWidth =  30 + (ratio * originWidth).toInt()
					}


					val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams

					layoutParams.width = SizeUtils.dp2px(containerWidth.toFloat())

					layoutParams.height = SizeUtils.dp2px(36f)
					imageView.layoutParams = layoutParams
					imageView.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0)
					Glide.with(context)
						.load(text)
						.placeholder(R.drawable.shape_default_image)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.error(R.drawable.shape_default_image)
						.into(imageView)
					imageView.setOnClickListener(View.OnClickListener { mVpFragment.currentItem = index })
					return titleView
				} else {
					val pagerTitleView = CutomPagerTitleView(context)
					pagerTitleView.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0)
					pagerTitleView.normalColor = (ContextCompat.getColor(context, R.color.important_for_content))
					// The selected and normal colours and text sizes are set equal, so the line
					// indicator alone marks the current tab.
					pagerTitleView.selectedColor = (pagerTitleView.normalColor)
					pagerTitleView.text = (mTabs[index].titleText)
					pagerTitleView.typeface = (Typeface.DEFAULT_BOLD)
					pagerTitleView.setTabNormalTextSize(R.dimen.size_sub_title)
					pagerTitleView.setTabChoosedTextSize(pagerTitleView.tabNormalTextSize)
					pagerTitleView.setOnClickListener(View.OnClickListener { mVpFragment.currentItem = index })
					return pagerTitleView
				}

			}

			override fun getCount(): Int {
				return circleList.size
			}

			override fun getIndicator(context: Context): IPagerIndicator {
				val wrapPagerIndicator = LinePagerIndicator(context)
				wrapPagerIndicator.roundRadius = (20f)
				wrapPagerIndicator.xOffset = (0f)
				wrapPagerIndicator.lineHeight = (UIUtil.dip2px(context, 4.0).toFloat())
				wrapPagerIndicator.lineWidth = (UIUtil.dip2px(context, 18.0).toFloat())
				// Mode 2 is LinePagerIndicator's fixed-width mode, which is why the 18dp lineWidth
				// takes effect.
				wrapPagerIndicator.mode = (2)
				wrapPagerIndicator.setColors(ContextCompat.getColor(context, R.color.important_for_content))
				return wrapPagerIndicator
			}

		}

		mTsvToolbar.initTabView(mVpFragment, VPTabBean.getTitles(mTabs), commonNavigatorAdapter)
		mVpFragment.offscreenPageLimit = offsetPage




		// Starts from the system config hint, falling back to a fixed literal; searchSuccess later
		// replaces it with fresh data.
		tv_toolbar_center
			.text =
			SystemRepository.getSystemConfig(context).search_default?: "藏剑山庄"

	}


	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// The marker is a static shared by every page that uses PhotoSelectorImpl, so this check
		// keeps another page's request from being handled here.
		if ( CircleMainFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
			photoSelector?.onActivityResult(requestCode, resultCode, data)
		}
	}

	/**
	 * 选择图片成功后打开发布页面
	 *
	 * @param photoList 选中的图片列表
	 */
	override fun getPhotoSuccess(photoList: List<ImageBean>?) {
		// Builds a photo dynamic from the picked images and opens the send page with the current
		// circle.
		var copyDynamicData : SendDynamicDataBean = SendDynamicDataBean()
		copyDynamicData.dynamicBelong = 0
		copyDynamicData.dynamicPrePhotos = photoList
		copyDynamicData.dynamicType = 0
		openSendDynamicPage(copyDynamicData)

	}

	/**
	 * 获取图片失败
	 */
	override fun getPhotoFailure(errorMsg: String?) {

	}

	override fun onResume() {
		super.onResume()
		// The hint is fetched again on every resume, and the result arrives in searchSuccess.
		mPresenter.getSearchHintData()
	}

	/**
	 * Does nothing when no fragment has been created for the current page or when that fragment is
	 * not a DynamicFragment.
	 */
	fun refreshCurrentDynamic() {
		fragmentList?.let {
			val currentIndex = mVpFragment.currentItem
			var currentFragment = it.get(currentIndex)
			if (currentFragment is DynamicFragment) {
				currentFragment.refreshData()
			}
		}
	}

	/**
	 * For example, circleId 0 moves to page 0; 12 found at index 3 moves to page 3; a negative id
	 * or one not in the list leaves the page unchanged.
	 */
	fun selectCircle(circleId: Long) {
		if (circleId != 0L) {
			val index = circleList.indexOfFirst {
				circleId > 0 && circleId == it.id
			}
			if (index > -1) {
				mVpFragment.currentItem = index
			}
			return
		}
		mVpFragment.currentItem = 0
	}

	fun backPressed(): Boolean {
		// Delegates to the current child page when it is a dynamic list view, and otherwise
		// reports the press as not consumed.
		return if (currentFragment is DynamicContract.View<*>) {
			(currentFragment as DynamicContract.View<*>).backPressed()
		} else {
			false
		}
	}

	private fun openSendDynamicPage(sendDynamicBean: SendDynamicDataBean) {
		// Same rule as the popup: the home page at position 0 attaches no circle.
		var currentCircleBean = if (mVpFragment.currentItem == 0) {
			null
		} else {
			circleList.getOrNull(mVpFragment.currentItem)
		}
		SendDynamicNewuiAct.start(
			context,
			sendDynamicBean,
			currentCircleBean,
			0
		)
	}

	private fun openActivities() {
		startActivity(Intent(
			mActivity,
			ActivitiesActivity::class.java
		))
	}

	override fun searchSuccess(data: SearchDataBean?) {
		// A null result keeps whatever hint is already shown.
		data?.let {
			tv_toolbar_center.text = data.search_default
		}
	}

	@Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
	fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
		// Uses the same ownership check as onActivityResult, then feeds the intent to the selector
		// as a successful result.
		if (CircleMainFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
			photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
		}
	}

	override fun updateCircleHomePageData(homePageBean: CircleHomePageBean?, success:Boolean) {
		Log.e("tag_z", "updateCircleHomePageData 设置emptyView : $success")
		emptyview.setErrorType(5)

		closeLoadingView()

		// On failure, only the error view changes and the current tabs stay as they are. On
		// success the list is rebuilt; for example, topics [A, B] become [home(-1), A, B], and the
		// tab bar shows because the size 3 is greater than 1. Null topics leave only the home
		// entry and hide the bar.
		if (!success) {
			emptyview.setErrorType(1)
		} else {
			circleList.clear()
			homePageBean?.topics?.let {
				circleList.addAll(it)
			}
			circleList.add(0, CircleListBean(-1L).apply {
				name = "首页"
			})
			mTsvToolbar.visibility = if (circleList.size <= 1) View.GONE else View.VISIBLE
			initTabs()
			mTsvToolbar.notifyDataSetChanged(VPTabBean.getTitles(mTabs))
			tsViewPagerAdapter.notifyDataSetChanged()
		}
	}

	override fun setCenterTitle(): String {

		// Reads a different config key from the toolbar hint, with the same fallback literal.
		return SystemRepository.getSystemConfig(context).topic_search_default?:"藏剑山庄"
	}

	override fun initTabs() {
		mTabs.clear()

		mTabs.addAll(
			circleList.map {
				// Image tabs keep the icon so that getTitleView can size the image from its
				// dimensions.
				if (it.name_img != null) {
					CircleMainTab(it.id, it.name_img.url).apply {
						icon = it.name_img
					}
				} else {
					CircleMainTab(it.id, it.name)
				}
			}
		)
	}

	/**
	 *  目标圈子在首页话题中时，打开首页并切换到该圈子
	 */
	@Subscriber(tag = "event_switch_circle_main_tab")
	fun switchTab(params: Bundle) {
		val circleId = params.getLong("circle_id", 0L)
		// Searches the presenter's cached home page data rather than circleList, and matches only
		// positive ids; a missing "circle_id" reads as 0 and so matches nothing, and no
		// HomeActivity is started.
		val index = mPresenter.getCircleHomePageData()?.topics?.indexOfFirst {
			it.id > 0 && it.id == circleId
		} ?: -1
		if (index > -1) {
			val intent = Intent(context, HomeActivity::class.java)
			intent.putExtra("choose_home_tab", 0)
			intent.putExtra("choose_circle_home_tab", circleId)
			startActivity(intent)
		}
	}



	/**
	 *  检测授权
	 */
	private fun checkPermissions() {
		val checkCamera = mRxPermissions.isGranted(Manifest.permission
			.CAMERA)
		val checkMic = mRxPermissions.isGranted(Manifest.permission
			.RECORD_AUDIO)
		val checkStorage = mRxPermissions.isGranted(Manifest.permission
			.READ_EXTERNAL_STORAGE)

		// The explanation snackbar appears only when none of camera, microphone and read-storage
		// is granted; if any one is already granted, it is skipped.
		if (!checkCamera && !checkMic && !checkStorage) {
			SnackBarUtil.show(
				this, view,
				"摄像头、麦克风、相册权限说明：",
				"访问摄像头、麦克风、相册权限用于拍摄视频发布动态、发送视频、发送语音消息等场景使用。"
			)
		}
	}

	override fun showCommentView(
		dynamicDetailBean: DynamicDetailBean?,
		position: Int,
		onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener?
	) {
		(parentFragment as? DynamicFragment.OnCommentClickListener)?.showCommentView(dynamicDetailBean, position, onCommentCountUpdateListener)
	}

	companion object {
		/**
		 * @return 圈子首页
		 */
		@JvmStatic
		fun newInstance(): CircleMainFragment = CircleMainFragment()

		/**
		 * 圈子首页里的动态列表：浮动的发布按钮打开发布面板（图片 / 视频）；在别处（圈子详情）不显示
		 */
		@JvmStatic
		fun bindPublishButton(list: Fragment, rootView: View?) {
			// Returns early, leaving the button untouched, when the layout has no such button or
			// when the list is not hosted directly by a CircleMainFragment.
			val button = rootView?.findViewById<View>(R.id.tv_circle_publish) ?: return
			val main = list.parentFragment as? CircleMainFragment ?: return
			button.visibility = View.VISIBLE
			button.setOnClickListener { main.showPublishPanel() }
		}
	}

}
