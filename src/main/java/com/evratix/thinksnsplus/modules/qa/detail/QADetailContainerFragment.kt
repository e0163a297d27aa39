/*
 * Shows a single question post in a collapsing app bar above two tabbed answer lists, and lets the
 * user collect, share, edit, delete, report and answer it. onCreate reads the post id, initView
 * wires the views and listeners, and initData asks the presenter for the post; the presenter
 * answers through updateCurrentQA, updateCurrentQAFailed or qaHasBeDeleted, which render the
 * shared qaBean. The rich text web view reports its document height, which decides whether the
 * content is folded to collapsedHeight behind a show-all toggle. Answer buttons open a publish
 * popup whose text, picture and video paths all attach qaBean to the send page, and answer
 * comments open in a bottom sheet fragment.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.widget.popwindow.RecyclerViewPopForLetter
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.HomeTopClassifyBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.SnackBarUtil
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.coordinatorlayout.KownDetailBehavior
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_qa_detail_contaner.*
import org.simple.eventbus.Subscriber
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 问答详情容器，添加问答详情部分
 */
class QADetailContainerFragment : TSViewPagerFragment<QADetailContanerContract.Presenter>(), QADetailContanerContract.View, DynamicFragment.OnCommentClickListener, PhotoSelectorImpl.IPhotoBackListener,
        CommentFragment.OnCommentHideListener, TSRichTextEditor.AfterInitialLoadListener, TSRichTextEditor.OnTopicAndAtListener {
    /**
     * 问答详情部分数据
     */
    private var qaBean: QABean? = null
    /**
     * Post id read from the arguments in onCreate, or 0 when there are none. It is used for the
     * first load, the retry tap, pull-to-refresh and both tab fragments.
     */
    private var qaId: Int = 0
    /**
     * The app bar's behaviour, taken from its layout params in initListener. It delivers scroll
     * alpha and refresh callbacks, and stopRefreshing does nothing while it is null.
     */
    private var behavior: KownDetailBehavior? = null
    /**
     * 刷新子 fragment
     */
    interface RefreshListener {
        /**
         * Called by doRefresh only on the tab fragment currently shown, and only if that fragment
         * implements this interface.
         */
        fun onRefresh()
    }

    /**
     * 图片选择器
     */
    private var photoSelector: PhotoSelectorImpl? = null
    /**
     * Publish popup, built on the first showPublishPopup call and reused after that. onDestroyView
     * dismisses it.
     */
    private var letterPopup: RecyclerViewPopForLetter? = null

    /**
     * 评论列表
     */
    private var commentFragment: DynamicCommentFragment? = null
    /**
     * 上一次查看的评论动态
     */
    private var lastDynamicId: Long = 0
    /**
     * toolbar 父控件高度
     */
    private var toolbarTotalHeight: Int = 0
    /**
     * Pixel height of the app bar background area. alphaChange adds it to the app bar's on-screen
     * top to find where the background ends.
     */
    private var topicBgHeight: Int = 0
    /**
     * 22dp in pixels. The toolbar answer button appears once the in-content answer button's top
     * plus this offset reaches the toolbar bottom.
     */
    private var titleShowOffset: Int = 0

    /**
     * Folded content height in dp. Content no taller than this is shown at its own height with no
     * toggle.
     */
    private val collapsedHeight = 120f
    /**
     * Starts at the folded height and is replaced by the height the web view reports. It is
     * restored when the content is expanded and returned by getInfoWebViewHeight.
     */
    private var expandedContentHeight = collapsedHeight

    /**
     * Last inverted alpha seen by alphaChange. The next value is compared with it to tell scroll
     * direction and to skip repeats; it starts at 1.
     */
    private var lastScrollPoint = 1f

    override fun getBodyLayoutId(): Int = R.layout.fragment_qa_detail_contaner

    override fun setDefaultTabLineHeight(): Int = R.integer.line_height

    override fun tabSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.spacing_big_large)

    override fun setUseCenterLoading(): Boolean = true

    override fun setUseRewardSuccessView(): Boolean = true

    override fun setUseSatusbar(): Boolean = true

    override fun setUseStatusView(): Boolean = false

    /**
     * getInt returns 0 when the key is missing, so a bundle without the id behaves like no bundle
     * at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            qaId = requireArguments().getInt(BUNDLE_QA_DATA_ID)
        }
    }

    /**
     * 根据状态栏高度设置 toolbar 容器
     */
    private fun applyStatusBarPadding() {
        // Example: a 24px status bar and a 48px toolbar make the toolbar container 72px tall with
        // 24px top padding, so its content sits below the status bar. fl_cotainer gets 72px of top
        // padding so its content starts below the whole toolbar area.
        val statusHeight = DeviceUtils.getStatuBarHeight(mActivity)
        val toolbarContainerPaddingTop = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + statusHeight

        val toolbarContainerLayoutParams = rl_qa_toolbar_container.layoutParams
        toolbarContainerLayoutParams.height = toolbarContainerPaddingTop

        rl_qa_toolbar_container.setPadding(rl_qa_toolbar_container.paddingLeft, statusHeight, rl_qa_toolbar_container.paddingRight, rl_qa_toolbar_container.paddingBottom)
        fl_cotainer.setPadding(fl_cotainer.paddingLeft, toolbarContainerPaddingTop, fl_cotainer.paddingRight, fl_cotainer.paddingBottom)
    }

    /**
     * Both tabs get the same post id and differ only by the hot or new key string. This fragment
     * is passed along to each of them.
     */
    override fun initFragments(): List<Fragment> {
        val fragments: MutableList<Fragment> = mutableListOf()
        fragments.add(QADynamicFragment.newInstance(qaId, "qa_detial_hot", this))
        fragments.add(QADynamicFragment.newInstance(qaId, "qa_detail_new", this))
        return fragments
    }

    /**
     * 绑定 QA 的数据
     */
    private fun bindQAData() {
        // A non-empty deleted_at means the post is deleted: the placeholder is shown and no field
        // is bound. A null qaBean binds nothing and shows nothing.
        if (qaBean != null && !qaBean!!.deleted_at.isNullOrEmpty()) {
            qaHasBeDeleted()
            return
        }
        qaBean?.let {
            tv_title.text = it.title
            tv_large_title.text = it.title
            // Null content loads as an empty string, with the given colour as the preview
            // background.
            TSRichTextEditor.loadPreview(rt_qa_content, it.content ?: "", "#f7f7f7")
            ImageUtils.loadCircleUserHeadPic(it.author, iv_user_portrait)
            tv_user_name.text = it.author?.name
            // Shows updated_at when it is set, otherwise created_at. The value is converted from
            // UTC to local time, then formatted with the year.
            tv_qa_time.text = getString(R.string.send_time_format, TimeUtils.getStandardTimeWithYeay(TimeUtils.utc2LocalLong(if (it.updated_at.isNullOrEmpty()) it.created_at else it.updated_at)))
            // bindCollectState also refreshes the tip line through bindCommentCount, so this one
            // call updates both the collect button and the counters.
            bindCollectState(it)
        }
    }

    /**
     * Makes the collect button visible and styles it from favorited. True gives the collected
     * text, assist text colour and followed stroke; false gives the add text, content colour and
     * follow stroke.
     */
    private fun bindCollectState(qaBean: QABean) {
        tv_qa_collect.visibility = View.VISIBLE
        tv_qa_collect.text = getString(if (qaBean.favorited) R.string.dynamic_list_collected_dynamic else R.string.add_collect)
        tv_qa_collect.setTextColor(ContextCompat.getColor(requireContext(), if (qaBean.favorited) R.color.normal_for_assist_text else R.color.important_for_content))
        tv_qa_collect.setBackgroundResource(if (qaBean.favorited) R.drawable.shape_button_user_followed_stroke else R.drawable.shape_button_user_follow_stroke)
        bindCommentCount(qaBean)
    }

    /**
     * Example: offer 50 fills qa_tip_format with 50, the presenter's gold name, and the converted
     * comment and favorite counts. An offer of 0 or less uses the no-offer format with only the
     * two counts. ShopUtils then colours the formatted text with the money and W2 colours.
     */
    private fun bindCommentCount(qaBean: QABean) {
        var tipFormat: String
        // 是否有悬赏
        if (qaBean.offer > 0) {
            tipFormat = getString(R.string.qa_tip_format, qaBean.offer, mPresenter.getGoldName(), ConvertUtils.numberConvert(qaBean.comments_count.toLong()), ConvertUtils.numberConvert(qaBean.favorites_count.toLong()))
        } else {
            tipFormat = getString(R.string.qa_tip_format_nooffer, ConvertUtils.numberConvert(qaBean.comments_count.toLong()), ConvertUtils.numberConvert(qaBean.favorites_count.toLong()))
        }
        tv_qa_tip.text = ShopUtils.getColorText(tipFormat, R.color.colorShopMoney, R.color.colorW2)
    }

    override fun onDestroyView() {
        // The web view is destroyed and the popup dismissed before super, while the views are
        // still reachable through the synthetic properties.
        rt_qa_content.destryWeb()
        dismissPop(letterPopup)
        super.onDestroyView()
    }

    override fun onPause() {
        // Pauses the web view and its timers together with the fragment, so its content does not
        // keep running while the page is not in front.
        rt_qa_content.onPause()
        rt_qa_content.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        // Mirrors onPause: web view activity and timers resume when the fragment does.
        rt_qa_content.onResume()
        rt_qa_content.resumeTimers()
        super.onResume()
    }

    override fun initData() {
        super.initData()
        // Only starts the request. The outcome arrives later through updateCurrentQA,
        // updateCurrentQAFailed or qaHasBeDeleted.
        mPresenter.getCurrentQA(qaId)
    }

    private fun applyContentHeightDelayed(contentHeight: Float) {
        try {
            // Posting to the web view queues the height change behind pending UI work instead of
            // applying it inside the caller. Any exception while posting is printed and ignored.
            rt_qa_content.post { applyContentHeight(this@QADetailContainerFragment, contentHeight) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
    }

    private fun applyContentHeight(fragment: QADetailContainerFragment, contentHeight: Float) {
        // The height is given in dp and converted to pixels; for example, 120dp at density 2
        // becomes 240px. requestLayout makes the new height take effect.
        fragment.rt_qa_content.getLayoutParams().height = ConvertUtils.dp2px(fragment.context, contentHeight)
        fragment.rt_qa_content.requestLayout()
    }

    override fun updateCurrentQA(data: QABean) {
        this.qaBean = data
        // The placeholder is hidden before binding. bindQAData shows it again if the loaded post
        // is marked deleted.
        fl_deleted.visibility = View.GONE
        bindQAData()
    }

    override fun updateCurrentQAFailed(message: String) {
        // With a post already on screen, a failure only shows a snack message. With none, the
        // placeholder appears with the network image, and tapping it retries the load.
        if (qaBean != null) {
            showSnackErrorMessage(message)
        } else {
            iv_qa_detail_delete.setImageResource(R.mipmap.img_default_internet)
            fl_deleted.visibility = View.VISIBLE
        }
    }


    override fun qaHasBeDeleted() {
        // The loading view is closed here because a deleted post's content is never loaded, so
        // onAfterInitialLoad would not close it.
        closeLoadingView()
        iv_qa_detail_delete.setImageResource(R.mipmap.img_default_delete)
        fl_deleted.visibility = View.VISIBLE
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent) {
        // The shared static page name is set to this class's simple name when the picture item is
        // chosen. That lets this handler claim the photo result, which it forwards with request
        // code 1000 and an OK result. If the selector was never created, nothing happens.
        if (QADetailContainerFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    /***
     * 是否用eventbus
     */
    override fun useEventBus(): Boolean = true

    /***
     * 判断在其他地方是否使用到了Permission
     */
    override fun usePermisson(): Boolean = true


    override fun initView(rootView: View) {
        super.initView(rootView)
        // The same value applyStatusBarPadding uses for the toolbar container height. alphaChange
        // measures the toolbar bottom with it.
        toolbarTotalHeight = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
        topicBgHeight = resources.getDimensionPixelOffset(R.dimen.qa_topic_detail_iv_bg_height)
        titleShowOffset = ConvertUtils.dp2px(requireContext(), 22f)
        tv_title.setTextColor(Color.BLACK)
        iv_back.setImageResource(R.mipmap.topbar_back)
        initListener()
        // The deleted placeholder below is pushed down by the toolbar height, so the back button
        // stays usable over it.
        applyStatusBarPadding()
        // 删除布局的位置
        val layoutParams = fl_deleted!!.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, toolbarTotalHeight, 0, 0)
        iv_toolbar_more.setImageDrawable(UIUtils.getCompoundDrawables(context, R.mipmap.ico_title_more_black, ContextCompat.getColor(requireContext(), R.color.black)))
    }

    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        // Removes the tab bar's left image, sets the bar and its indicator container to 40dp, and
        // shows a deep-colour divider under the tabs.
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.layoutParams.height = ConvertUtils.dp2px(mActivity, 40f)
        mTsvToolbar.showDivider(true)
        mTsvToolbar.setDividerBackgroundRes(R.color.line_deep_color)
        val indicatorParams = mTsvToolbar.findViewById<View>(R.id.rl_indicator_container)
        indicatorParams.layoutParams.height = ConvertUtils.dp2px(mActivity, 40f)
    }

    /**
     * Tab titles come from a string array; the tab fragments come from initFragments.
     */
    override fun initTitles(): MutableList<String> = mActivity.resources.getStringArray(R.array.qa_detial_array).toMutableList()


    override fun getTabChoosedTextSize(): Int = R.dimen.size_content_comment

    override fun getTabNormalTextSize(): Int = R.dimen.size_content_comment

    override fun getPhotoSuccess(photoList: List<ImageBean>?) {
        // A null or empty list is ignored. Otherwise it opens the send page with the photos,
        // belong 0, type 0 and the current post attached; sendAnswer uses type 1 for text.
        photoList?.let {
            if (it.isEmpty()) {
                return
            }
            val sendDynamicDataBean = SendDynamicDataBean()
            sendDynamicDataBean.dynamicBelong = 0
            sendDynamicDataBean.setDynamicPrePhotos(it);
            sendDynamicDataBean.dynamicType = 0;
            sendDynamicDataBean.mQabean = qaBean;
            SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
        }
    }

    override fun getPhotoFailure(errorMsg: String) {
    }

    /**
     * Registers this fragment for the editor's initial-load and topic or @ callbacks, then the
     * height callback, the X5 video settings, every click handler and the app bar callbacks. Each
     * click stream keeps only the first click per second.
     */
    private fun initListener() {
        rt_qa_content.setAfterInitialLoadListener(this)
        rt_qa_content.setOnTopicAndAtClickListener(this)
        // 设置背景全透明
        rt_qa_content.setBackgroundColor(Color.TRANSPARENT)
        rt_qa_content.setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onWebViewsetDocSizeCallBack(result: EditorSizeBean) {
                super.onWebViewsetDocSizeCallBack(result)
                // Example: a reported height of 300 is more than 120, so the toggle shows and the
                // content is folded to 120dp. A reported 80 sets the content to 80dp and hides the
                // toggle. The view changes are moved to the UI thread with runOnUiThread.
                expandedContentHeight = result.height.toFloat();
                mActivity?.runOnUiThread {
                    if (expandedContentHeight <= collapsedHeight) {
                        // 内容高度未超过收起高度，不需要展开
                        applyContentHeightDelayed(expandedContentHeight)
                        tv_qa_show_all.visibility = View.GONE
                    } else {
                        // 超过收起高度，显示展开全部
                        tv_qa_show_all.visibility = View.VISIBLE
                        applyContentHeightDelayed(collapsedHeight)
                    }
                }
            }

            override fun onWebViewDocReadyCallBack(result: EditorSizeBean) {
                super.onWebViewDocReadyCallBack(result)
            }

            override fun onDataCompletedCallBack(data: String?) {
                super.onDataCompletedCallBack(data)
            }

        })
        val video = rt_qa_content.x5WebViewExtension
        // The video settings are applied only when the X5 extension is available.
        if (video != null) {
            // 设置 X5 WebView 的视频参数，关闭小窗模式
            val data = Bundle()
            data.putBoolean("supportLiteWnd", false)
            rt_qa_content.x5WebViewExtension.invokeMiscMethod("setVideoParams", data)
        }

        iv_back.setOnClickListener { setLeftClick() }
        RxView.clicks(iv_toolbar_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Tourist control runs first. The menu opens only for a loaded post that is
                    // not deleted.
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    if (qaBean != null && qaBean!!.deleted_at.isNullOrEmpty()) {
                        showShareMenu()
                    }
                }
        RxView.clicks(tv_qa_collect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mPresenter.handleTouristControl()) {
                        return@subscribe
                    }
                    // Taps before the post has loaded are ignored.
                    qaBean?.let {
                        mPresenter.collecteOrdisCollect()
                    }
                }
        RxView.clicks(tv_qa_show_all)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The current label is the fold state. open_all means folded, so the tap
                    // expands to the reported height and switches the label; any other label folds
                    // back to collapsedHeight.
                    val openAll = getString(R.string.open_all)
                    if (openAll == tv_qa_show_all.text) {
                        tv_qa_show_all.text = getString(R.string.pack_up_all)
                        applyContentHeightDelayed(expandedContentHeight)
                    } else {
                        tv_qa_show_all.text = getString(R.string.open_all)
                        applyContentHeightDelayed(collapsedHeight)
                    }
                }
        RxView.clicks(fl_deleted)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Tapping the placeholder reloads the same id. This is the retry path after a
                    // failed first load.
                    mPresenter?.getCurrentQA(qaId)
                }

        // Portrait and name both open the author's profile, but only once the post has loaded.
        RxView.clicks(iv_user_portrait)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { if (null != qaBean) PersonalCenterFragment.startToPersonalCenter(
                        mActivity, qaBean!!.getAuthor()) }

        RxView.clicks(tv_user_name)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { if (null != qaBean) PersonalCenterFragment.startToPersonalCenter(
                        mActivity, qaBean!!.getAuthor()) }
        // 回答问题
        RxView.clicks(tv_qa_title_answer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Both answer buttons share checkAndAnswer, which checks tourist and muted
                    // status before opening the publish popup.
                    checkAndAnswer()
                }
        RxView.clicks(tv_qa_answer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    checkAndAnswer()
                }

        // 长按回答问题
        RxView.longClicks(tv_qa_title_answer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // A long press skips the popup and goes straight to the text answer page, with
                    // the same checks.
                    sendAnswer()
                }
        RxView.longClicks(tv_qa_answer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    sendAnswer()
                }


        // The layout must give al_appbar a KownDetailBehavior. Any other behaviour makes the cast
        // throw, and none makes the !! below throw.
        val params = al_appbar.layoutParams as CoordinatorLayout.LayoutParams
        behavior = params.behavior as KownDetailBehavior?
        behavior!!.setOnRefreshChangeListener(object : KownDetailBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {

            }

            override fun alphaChange(alpah: Float, titileTextColor: Int, statusBarColor: Int, leftImage: Int) {

                // The alpha is inverted before use. An unchanged value returns early. A value
                // below the last one means scrolling up; for example, last 0.6 and new 0.4 gives
                // isScrollUp true.
                var alpah = 1 - alpah
                try {
                    if (lastScrollPoint == alpah) {
                        return
                    }
                    val isScrollUp = lastScrollPoint > alpah
                    lastScrollPoint = alpah
                    // Reads the on-screen positions of the app bar, toolbar container, both titles
                    // and the answer button. Only the Y entries are used.
                    val topAppbar = IntArray(2)
                    al_appbar.getLocationOnScreen(topAppbar)
                    val topToolbar = IntArray(2)
                    rl_qa_toolbar_container.getLocationOnScreen(topToolbar)
                    val topTitle = IntArray(2)
                    tv_title.getLocationOnScreen(topTitle)
                    val topTitleRichText = IntArray(2)
                    tv_large_title.getLocationOnScreen(topTitleRichText)
                    val topAnswer = IntArray(2)
                    tv_qa_answer.getLocationOnScreen(topAnswer)

                    // The large title counts as visible while its top is at least 20px below the
                    // small title's top. Example: small title at 80 and large title at 110 gives
                    // 100 ≤ 110, so it shows; a large title at 95 hides it and shows the small
                    // one.
                    val isShowTitle = topTitle[1] + 20 <= topTitleRichText[1]

                    // 显示标题隐藏标题
                    if (!isShowTitle || !isScrollUp) {
                        // The titles are swapped unless the large title is visible while scrolling
                        // up. In that case both keep their current visibility.
                        tv_large_title.visibility = if (isShowTitle) View.VISIBLE else View.INVISIBLE
                        tv_title.visibility = if (isShowTitle) View.INVISIBLE else View.VISIBLE
                    }
                    val toolbarBottom = topToolbar[1] + toolbarTotalHeight
                    // Bottom edge of the app bar background area on screen, from the app bar
                    // position plus topicBgHeight.
                    val toolbarAppbar = topAppbar[1] + topicBgHeight
                    // Example: answer button top 200, offset 44 and toolbar bottom 250 give 244 ≤
                    // 250, so the toolbar answer button becomes visible.
                    tv_qa_title_answer.visibility = if (topAnswer[1] + titleShowOffset <= toolbarBottom) View.VISIBLE else View.INVISIBLE
                    // 顶部的标题已显示
                    if (tv_title.visibility == View.VISIBLE) {
                        // 背景区域底部到达 toolbar 底部时显示分割线
                        if (toolbarAppbar <= toolbarBottom) {
                            // Both branches paint the toolbar white. Only the divider differs: it
                            // shows once the background area's bottom has reached the toolbar
                            // bottom.
                            rl_qa_toolbar_container.setBackgroundResource(R.color.white)
                            v_toolbar_line.visibility = View.VISIBLE
                        } else {
                            rl_qa_toolbar_container.setBackgroundResource(R.color.white)
                            v_toolbar_line.visibility = View.GONE
                        }
                    } else {
                        // 其它情况保持透明
                        rl_qa_toolbar_container.setBackgroundResource(R.color.transparent)
                        // While the large title is showing, the toolbar is transparent with no
                        // divider.
                        v_toolbar_line.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun doRefresh() {
                // Refresh goes to the current tab if it implements RefreshListener. The post
                // itself reloads only when none is loaded or its title is empty, and the refresh
                // state ends right away instead of waiting for results.
                val fragment = tsViewPagerAdapter.fragmens[mVpFragment.currentItem]
                if (fragment is RefreshListener) {
                    (fragment as RefreshListener).onRefresh()
                }
                if (mPresenter != null && (qaBean == null || qaBean!!.title.isEmpty())) {
                    (mPresenter as QADetailContanerContract.Presenter).getCurrentQA(qaId)
                }
                // 退出刷新状态
                stopRefreshing()
            }

            override fun stopRefresh() {

            }
        })
    }

    private fun checkAndAnswer() {
        // Tourist control and the muted check each stop the flow when they return true. The popup
        // opens only if both pass.
        if (mPresenter.handleTouristControl()) return
        if (mPresenter.mutedIntercept()) {
            return
        }
        showPublishPopup()
    }

    fun sendAnswer() {
        // Opens the text answer page, type 1, with the current post attached. qaBean may still be
        // null if the post has not loaded.
        if (mPresenter.handleTouristControl()) return
        if (mPresenter.mutedIntercept()) return
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicType = 1
        sendDynamicDataBean.mQabean = qaBean
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    fun stopRefreshing() {
        // Does nothing until initListener has set the behaviour.
        behavior?.stopRefreshing()
    }

    /**
     * 显示分享菜单
     */
    private fun showShareMenu() {
        // The menu depends on two checks. Edit appears only for the author, meaning a non-null
        // author id equal to the current user. Delete appears only with manage permission, and
        // report only without it. Example: an author without permission sees edit and report; a
        // manager who is also the author sees edit and delete.
        val hasManagePermission = TSUerPerMissonUtil.getInstance().canManageQA(qaBean?.author?.user_id)
        val userId = AppApplication.getMyUserIdWithdefault()
        val authorUid = qaBean?.author?.user_id
        val isMine = (authorUid != null && userId == authorUid)
        var shareMenus = ArrayList<UmengSharePolicyImpl.ShareBean>()
        if (isMine) {
            shareMenus.add(UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_eidt, getString(R.string.edit_qa), Share.EDIT));
        }
        if (hasManagePermission) {
            shareMenus.add(UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.delete), Share.DELETE))
        }

        if (!hasManagePermission) { // 有权限管理就没有举报菜单
            shareMenus.add(UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.report), Share.REPORT))
        }
        mPresenter.share(qaBean, shareMenus)
    }

    override fun showCommentView(dynamicDetailBean: DynamicDetailBean?, position: Int, onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener) {
        // The comment fragment is created once with the post in its arguments and reused later
        // with a new bean. Its listeners and sheet callback are set again on every call.
        if (dynamicDetailBean == null) {
            return
        }
        // 获取fragment并显示
        if (commentFragment == null) {
            val args = Bundle()
            args.putParcelable("dynamic", dynamicDetailBean)
            commentFragment = DynamicCommentFragment.newInstance(args)
        } else {
            commentFragment?.setDynamicDetailBean(dynamicDetailBean)
        }
        commentFragment?.setOnCommentCountUpdateListener(onCommentCountUpdateListener)
        commentFragment?.setOnCommentHideListener(this)
        commentFragment?.setBottomSheetCallback(BottomSheetCallback())
        // Without a fragment manager the method returns here, before lastDynamicId is updated.
        val fragmentManager = fragmentManager ?: return
        // Once the sheet callback removes the fragment on hide it is no longer added, so the next
        // call adds it again. An added fragment is shown, reloaded when the post id changed, and
        // its sheet is opened.
        if (!commentFragment!!.isAdded) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.comment_content, commentFragment!!)
            transaction.commit()
        } else {
            val transaction = fragmentManager.beginTransaction()
            transaction.show(commentFragment!!)
            transaction.commit()
            if (lastDynamicId != dynamicDetailBean.id?.toLong()) {
                commentFragment?.updateDynamic(dynamicDetailBean)
            }
            commentFragment?.showBottomSheet()
        }
        // The post must have an id; a null id throws here.
        lastDynamicId = dynamicDetailBean.id!!.toLong()
    }

    override fun onCommentHide() {
    }

    /**
     * When the sheet is hidden, the comment fragment is removed. commitAllowingStateLoss lets the
     * removal go through even after state has been saved.
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (commentFragment != null) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    val fragmentManager = fragmentManager ?: return
                    val transaction = fragmentManager.beginTransaction()
                    transaction.remove(commentFragment!!)
                    transaction.commitAllowingStateLoss()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Only exact offsets act: 0 runs the collapsed hooks and 1 the expanded one. Values in
            // between do nothing.
            if (slideOffset == 0f) {
                onCommentHide()
                if (commentFragment != null) {
                    commentFragment!!.onBottomSheetCollapsed()
                }
            } else if (slideOffset == 1f) {
                if (commentFragment != null) {
                    commentFragment!!.onBottomSheetExpanded()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the photo selector if it exists. A successful edit with extras
        // shows loading and reloads the post by qaBean's id, which must already be loaded.
        if (photoSelector != null) {
            photoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_EDIT_QA) {
            // 编辑成功
            if (data?.extras != null && mPresenter != null) {
                // 刷新当前界面内容
                showLoadingView()
                (mPresenter as QADetailContanerContract.Presenter).getCurrentQA(qaBean!!.id)
            }
        }
    }

    /**
     * 获取网页高度
     */
    override fun getInfoWebViewHeight(): Float {
        // Returns the height reported by the web view, or 120 before any report arrives.
        return expandedContentHeight
    }

    override fun onLoadError(error: WebResourceError?) {
        super.onLoadError(error)
    }

    override fun handleCollectSuccessed() {
        // Treats favorited as the new state: true adds one favorite and false removes one.
        // Example: count 5 with favorited now true becomes 6. It then re-renders the button and
        // tip line.
        qaBean?.let {
            if (it.favorited) {
                it.favorites_count = it.favorites_count + 1
            } else {
                it.favorites_count = it.favorites_count - 1
            }
            bindCollectState(it)
        }
    }
    
    

    override fun getInfoWebView(): TSRichTextEditor? {
        return rt_qa_content
    }

    override fun deleteQA() {
        // Asks for confirmation first; the presenter delete runs only from the confirm action.
        showDeleteTipPopupWindow(getString(R.string.delete_question), { performDeleteQA(this) }, true)
    }

    override fun deleteQASuccess() {
        // Closes the hosting activity after a successful delete.
        mActivity.finish()
    }

    override fun onAfterInitialLoad(isReady: Boolean) {
        // Closes the loading view once the web content's initial load ends; isReady is not
        // checked.
        closeLoadingView()
    }

    override fun onUserClick(id: Long) {
        // Opens a profile from a bean that carries only the clicked user id.
        PersonalCenterFragment.startToPersonalCenter(mActivity, UserInfoBean().apply { user_id = id })
    }

    override fun onTopicClick(id: String) {
        QATopicDetailActivity.start(mActivity, id)
    }

    override fun editQA() {
        // Needs a loaded post. The result comes back to onActivityResult under REQUEST_EDIT_QA.
        CreateQAActivity.startActivityForEdit(this.mActivity, qaBean!!, REQUEST_EDIT_QA)
    }

    private fun performDeleteQA(fragment: QADetailContainerFragment) {
        fragment.mPresenter.deleteQA()
    }

    fun decrementCommentCount() {
        // Changes only the local count and re-renders the tip line; nothing is sent to the
        // presenter.
        if (qaBean != null) {
            qaBean!!.comments_count = qaBean!!.comments_count -1
            bindCommentCount(qaBean!!)
        }
    }

    fun incrementCommentCount() {
        // Mirror of decrementCommentCount: adds one locally and redraws the tip line.
        if (qaBean != null) {
            qaBean!!.comments_count = qaBean!!.comments_count +1
            bindCommentCount(qaBean!!)
        }
    }

    /**
     * Throws if called before the post has loaded.
     */
    override fun getCurrenQA(): QABean = qaBean!!

    override fun reportQA() {
        // The report bean carries the author, the id as a string, the title, an empty string, and
        // the title again.
        ReportActivity.startReportActivity(context, ReportResourceBean(qaBean!!.getAuthor(), qaBean!!.id.toString() + "", qaBean!!.getTitle(), "", qaBean!!.getTitle(), ReportType.QA))
    }

    fun selectPage(position: Int) {
        // Ignores positions outside 0 to childCount − 1 of the view pager. A valid page is
        // selected without animation.
        if (position >= 0 && position <= mVpFragment.childCount - 1) {
            mVpFragment.setCurrentItem(position, false)
        }
    }

    override fun hideLeftTopLoading() {
        // 不需要显示 tab 上得 loading
    }

    override fun showLeftTopLoading() {
        // 不需要显示 tab 上得 loading
    }

    /**
     * 本地视频草稿是否存在
     */
    private fun hasVideoDraft(bean: SendDynamicDataBean?): Boolean {
        // A draft counts only if the file at its video path still exists; a null bean is never a
        // draft.
        if (bean != null) {
            return FileUtils.isFileExists(bean.videoInfo.getPath())
        }
        return false
    }

    /**
     * 发布动态
     */
    private fun showPublishPopup() {
        // The photo selector is built lazily, on the first publish request.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        // After the first build the popup is only shown again.
        if (letterPopup != null) {
            letterPopup?.show();
            return
        }
        // Items are added in the order text, picture, video, with ids 1, 0 and 2. The click
        // handler dispatches on these ids, not on positions.
        val homeTopClassifyBeanList: MutableList<HomeTopClassifyBean> = ArrayList()

        // 文字
        val HomeTopClassifyBeanTexting = HomeTopClassifyBean()
        HomeTopClassifyBeanTexting.name = getString(R.string.send_word_dynamic)
        HomeTopClassifyBeanTexting.iconRes = R.mipmap.post_text
        HomeTopClassifyBeanTexting.id = 1
        homeTopClassifyBeanList.add(HomeTopClassifyBeanTexting)
        // 图片
        val homeTopClassifyBeanPicture = HomeTopClassifyBean()
        homeTopClassifyBeanPicture.name = getString(R.string.send_image_dynamic)
        homeTopClassifyBeanPicture.iconRes = R.mipmap.ico_pub_picture
        homeTopClassifyBeanPicture.id = 0
        homeTopClassifyBeanList.add(homeTopClassifyBeanPicture)
        // 视频
        val HomeTopGetClassifyBeanVideo = HomeTopClassifyBean()
        HomeTopGetClassifyBeanVideo.name = getString(R.string.send_vidoe)
        HomeTopGetClassifyBeanVideo.iconRes = R.mipmap.ico_pub_video
        HomeTopGetClassifyBeanVideo.id = 2
        homeTopClassifyBeanList.add(HomeTopGetClassifyBeanVideo)

        // Uses one grid column per item, so the three items sit in one row.
        letterPopup = RecyclerViewPopForLetter.builder().isOutsideTouch(true)
                .asGrid(homeTopClassifyBeanList.size)
                .title(getString(R.string.publish))
                .itemSpacing(resources.getDimensionPixelSize(R.dimen.spacing_large))
                .showCancle(false)
                .bgRes(R.drawable.bg_share_pop)
                .iFocus(false)
                .with(this.mActivity)
                .adapter(object : CommonAdapter<HomeTopClassifyBean>(this.mActivity, R.layout.item_pop_pub, homeTopClassifyBeanList) {
                    override fun convert(holder: ViewHolder, t: HomeTopClassifyBean, position: Int) {
                        holder.setImageResource(R.id.iv_share_type_image, t.iconRes)
                        holder.setText(R.id.iv_share_type_name, t.name)
                        // Each cell's clicks are throttled to one per second. After the chosen
                        // branch starts, the popup is hidden, before any permission or picker
                        // result arrives.
                        RxView.clicks(holder.convertView)
                                .throttleFirst(1L, TimeUnit.SECONDS)
                                .subscribe({
                                    when (t.id) {
                                        // 选择图片
                                        0 -> {
                                            // Sets the shared page name so the event bus handler
                                            // accepts the photo result, then asks for at most 9
                                            // photos.
                                            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = QADetailContainerFragment::class.java.simpleName
                                            photoSelector?.getPhotoListFromSelector(9, null) }
                                        // 文字回答
                                        1 -> {
                                            sendAnswer()
                                        }
                                        // 视频
                                        2 -> {
                                            // The video path needs camera, mic and both storage
                                            // permissions. With all granted and at least 100 free
                                            // as measured by DeviceUtils, a saved draft under
                                            // video_dynamic goes straight to the send page.
                                            // Otherwise, the stored or a new bean goes to video
                                            // selection; either way the current post is attached.
                                            SnackBarUtil.checkThreePre(mRxPermissions, this@QADetailContainerFragment)
                                            mRxPermissions
                                                    .request(
                                                            Manifest.permission.CAMERA,
                                                            Manifest.permission.RECORD_AUDIO,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                                    .subscribe { isGranted: Boolean? ->
                                                        if (isGranted!!) {
                                                            if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                                                                var sendDynamicDataBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic", SendDynamicDataBean::class.java)
                                                                // 有视频草稿时直接进入发布页面
                                                                if (hasVideoDraft(sendDynamicDataBean)) {
                                                                    sendDynamicDataBean!!.mQabean = qaBean
                                                                    SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
                                                                } else {
                                                                    // 否则先选择视频
                                                                    if (sendDynamicDataBean == null) {
                                                                        sendDynamicDataBean = SendDynamicDataBean()
                                                                    }
                                                                    sendDynamicDataBean.mQabean = qaBean
                                                                    VideoSelectActivity.launchWithDynamicData(this@QADetailContainerFragment.mActivity, false, sendDynamicDataBean)
                                                                }
                                                            } else {
                                                                showSnackErrorMessage(getString(R.string.storage_no_free))
                                                            }
                                                        } else {
                                                            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                                                        }
                                                    }
                                        }
                                    }
                                    // Hiding runs after every branch, including unknown ids.
                                    letterPopup?.hide()
                                }, { (it as java.lang.Throwable).printStackTrace() })
                    }

                }).iFocus(true)
                .build()
        letterPopup?.show();
    }

    companion object {
        const val BUNDLE_QA_DATA_ID = "bundle_qa_data_id"
        /**
         * Request code for editing, checked in onActivityResult.
         */
        const val REQUEST_EDIT_QA = 1999

        /**
         * The bundle should carry BUNDLE_QA_DATA_ID. A null bundle leaves the id at 0.
         */
        fun newInstance(bundle: Bundle?): QADetailContainerFragment {
            val fragment = QADetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
