/*
 * Shows one knowledge chapter: a free and a paid rich-text body in two web views, a purchase bar
 * for readers without access, prev/next navigation, and a more menu offering publish, edit, delete
 * or report. initView reads the chapter from the arguments and initData asks the presenter to load
 * it. updateCurrentChapterData stores the bean it is given, renders it, fetches the reader's order
 * once, and starts a five-second timer that marks the chapter read. chapterBean is the state every
 * handler reads; prev/next navigation replaces it and reloads. Each web view reports its content
 * height, which resizes it, and its first load closes the loading view.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding.view.RxView
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.sdk.WebView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.Share
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.coordinatorlayout.ChapterDetailBehavior
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_chapter_detail.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import rx.Observable
import rx.Subscription

class ChapterDetailFragment : TSFragment<ChapterDetailContract.Presenter>(),
        ChapterDetailContract.View, TSRichTextEditor.AfterInitialLoadListener, TSRichTextEditor.OnTopicAndAtListener {

    /**
     * Set in initView from the arguments, then replaced by prev/next navigation and by each
     * updateCurrentChapterData call.
     */
    private lateinit var chapterBean: ChapterBean
    private var behavior: ChapterDetailBehavior? = null
    /**
     * Last content height applied to webview_free, kept so repeated size callbacks with the same
     * value skip a relayout.
     */
    private var freeEditorHeight: Float = 0.toFloat()
    /**
     * Same as freeEditorHeight, for webview_pay.
     */
    private var payEditorHeight: Float = 0.toFloat()
    /**
     * Reader's order for this knowledge, cached once fetched; the read timer only reports progress
     * while it is non-null.
     */
    private var kownledgeOrder: KownledgeOrderBean? = null
    /**
     * Pending read-marking timer; cancelled in onDestroy.
     */
    private var subscription: Subscription? = null

    interface RefreshListener {
        fun onRefresh()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_chapter_detail
    }

    /**
     * Authors are never marked as readers. The chapter shown now is captured locally and compared
     * when the timer fires, so if the reader has moved to another chapter within the five seconds,
     * nothing is reported for the old one.
     */
    private fun scheduleChapterRead() {
        val chapterBean = chapterBean
        if (!isAuthor()) {
            subscription = Observable.timer(5, TimeUnit.SECONDS)
                    .subscribe {
                        if (kownledgeOrder != null && chapterBean == this@ChapterDetailFragment.chapterBean) {
                            mPresenter.updOrderChapterRead(kownledgeOrder!!)
                        }
                    }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (subscription != null) {
            subscription!!.unsubscribe()
        }
    }

    private fun doDeleteChapter() {
        val hasKownMAdmin = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
        mPresenter.deleteChapter(chapterBean, hasKownMAdmin)
    }

    /**
     * Captures the top of the web view as a bitmap and encodes it as PNG; the quality argument of
     * 100 has no effect on the lossless PNG format. A failure to close the stream is only printed,
     * and the bytes are still returned.
     */
    private fun captureWebViewPng(webView: WebView): ByteArray {
        val bitmap = DeviceUtils.captureWebViewTop(context, webView)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        val bitmapData = out.toByteArray()
        try {
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmapData
    }

    /**
     * Chooses what the reader may see. The free body is shown only when free_content is non-empty.
     * The paid body is loaded only for the author, a buyer or a knowledge admin; anyone else sees
     * the price bar and, if paid content exists, the pay tips.
     */
    private fun renderChapter() {
        tv_chapter_title.text = chapterBean.title
        tv_name.text = chapterBean.title

        val hasFree = !chapterBean.free_content.isNullOrEmpty()
        if (hasFree) {
            webview_free.visibility = View.VISIBLE
            TSRichTextEditor.loadPreview(webview_free, chapterBean.free_content)
        } else {
            webview_free.visibility = View.GONE
        }

        val isMine = chapterBean.knowledge.author_id == AppApplication.getMyUserIdWithdefault()
        // Access is denied only when the user is not the author, has not purchased and is not a
        // knowledge admin; any one of the three opens the paid body.
        if (!isMine && (!chapterBean.knowledge.isPurchased && !TSUerPerMissonUtil.getInstance().hasKownMAdmin())) {
            if (chapterBean.has_paid_content) {
                webview_pay.visibility = View.GONE
                ll_pay_tips.visibility = View.VISIBLE
            } else {
                webview_pay.visibility = View.GONE
                ll_pay_tips.visibility = View.GONE
            }
            // Gold balance of the logged-in user; with no login the balance counts as 0, so any
            // positive price shows the not-enough tip.
            val goldNum = if (AppApplication.getmCurrentLoginAuth() != null)
                AppApplication.getmCurrentLoginAuth().user.currency.sum
            else
                0L

            tv_kown_price.text = ShopUtils.convertDisplayPriceWithColorForKownledge(mActivity.applicationContext, chapterBean.knowledge.score, mPresenter.goldName, R.color.colorShopMoney, R.color.colorW1)
            val chapterPrice = chapterBean.knowledge.price
            mPresenter.currency2Fen(chapterBean.knowledge.score)
            if (chapterBean.knowledge.score > 0) {
                tv_kown_tips.visibility = View.VISIBLE
                // When the price exceeds the balance, the shortfall is converted and shown: a
                // score of 100 with a balance of 30 passes 70 to currency2Fen and then to
                // convertPriceToStr. Otherwise only the balance is shown.
                if (chapterBean.knowledge.score > goldNum) {
                    mPresenter.currency2Fen(goldNum)
                    tv_kown_tips.text = getString(R.string.kown_pay_score_not_enough, mPresenter.goldName,
                            goldNum,
                            ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(chapterBean.knowledge.score - goldNum)))
                } else {
                    tv_kown_tips.text = getString(R.string.kown_pay_score_enough, mPresenter.goldName, goldNum)
                }

            } else {
                tv_kown_tips.visibility = View.GONE
            }
        } else {
            ll_bottom_container.visibility = View.GONE
            ll_pay_tips.visibility = View.GONE
            if (chapterBean.has_paid_content) {
                webview_pay.visibility = View.VISIBLE
                TSRichTextEditor.loadPreview(webview_pay, chapterBean.paid_content)
            } else {
                webview_pay.visibility = View.GONE
            }
        }
        setToolBarLeftImage(R.mipmap.ico_title_back_black)
        setToolBarRightImage(R.mipmap.topbar_more_black)
        updateNavButtons()
        // With no free body, and the user neither author nor buyer, webview_free is given nothing
        // to load, so the loading view is closed here instead of in onAfterInitialLoad.
        if (!hasFree && !isMine && !chapterBean.knowledge.isPurchased) {
            closeLoadingView()
        }
    }

    private fun loadCurrentChapter() {
        mPresenter.updateCurrentChapter(chapterBean)
    }

    /**
     * Moves to the previous chapter, if any, and asks the presenter to load it; the button states
     * are refreshed again when the new data is rendered.
     */
    private fun gotoPrevChapter(v: Void?) {
        updateNavButtons()
        if (chapterBean.prev != null) {
            chapterBean = chapterBean.prev
            loadCurrentChapter()
        }
    }

    /**
     * Moves to the next chapter, if any, and asks the presenter to load it.
     */
    private fun gotoNextChapter(v: Void?) {
        updateNavButtons()
        if (chapterBean.next != null) {
            chapterBean = chapterBean.next
            loadCurrentChapter()
        }
    }

    private fun onBackClick(v: Void?) {
        setLeftClick()
    }

    /**
     * handleTouristControl returning true stops the action, so the menu opens only when the
     * presenter allows it and the chapter has its knowledge.
     */
    private fun onMoreClick(v: Void?) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        if (chapterBean.knowledge != null) {
            showShareList()
        }
    }

    /**
     * A deleted knowledge, one with a non-empty deleted_at, cannot be bought and shows a warning
     * instead. Otherwise the order screen is started with the knowledge under "kownledge_data".
     */
    private fun onBuyClick(v: Void?) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        if (TextUtils.isEmpty(chapterBean.knowledge.deleted_at)) {
            val intent = Intent(mActivity, KownledgeOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("kownledge_data", chapterBean.knowledge)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            showSnackWarningMessage(getString(R.string.kownledge_has_deleted))
        }
    }

    /**
     * Compares the knowledge owner's user_id with the current user's id; a null owner id always
     * yields false.
     */
    override fun isAuthor(): Boolean {
        val authorId = chapterBean.knowledge.user.user_id
        val myId = AppApplication.getMyUserIdWithdefault()
        return authorId != null && authorId == myId
    }


    /**
     * Builds the menu entries by role. Publish appears only for the author of an unpublished
     * chapter, edit only for the author, and delete for the author or a knowledge admin. Report
     * appears only when the user is neither. For example, an admin who is not the author gets just
     * delete. The list is then passed to the presenter's share call.
     */
    private fun showShareList() {
        val authorId = chapterBean.knowledge.author_id
        val myUserId = AppApplication.getMyUserIdWithdefault()
        val isMine = authorId == myUserId
        val hasKownMAdmin = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
        val showPublish = isMine && !chapterBean.published
        val showDelete = isMine || hasKownMAdmin

        val list = ArrayList<UmengSharePolicyImpl.ShareBean>()
        if (showPublish) {
            list.add(UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_eidt, getString(R.string.publish), Share.PUBLISH))
        }
        if (isMine) {
            list.add(UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_eidt, getString(R.string.edit), Share.EDIT))
        }
        if (showDelete) {
            list.add(UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.delete), Share.DELETE))
        }
        if (!isMine && !hasKownMAdmin) {
            list.add(UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.report), Share.REPORT))
        }
        mPresenter.share(chapterBean, list)
    }

    /**
     * The toolbar is drawn under the status bar, so its height grows by the status bar height and
     * its top padding pushes its contents below it. For example, a 144 px toolbar with a 72 px
     * status bar becomes 216 px tall.
     */
    private fun adjustToolbarForStatusBar() {
        if (setUseSatusbar()) {
            val rl_toolbar = rl_toolbar
            val layoutParams = rl_toolbar.layoutParams
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
            rl_toolbar.setPadding(
                    rl_toolbar.paddingLeft,
                    DeviceUtils.getStatuBarHeight(mActivity),
                    rl_toolbar.paddingRight,
                    rl_toolbar.paddingBottom)
        }
    }


    /**
     * Turns the empty view into a tappable error state; each tap, throttled to one per second,
     * reloads the current chapter.
     */
    private fun showErrorView() {
        empty_view.setErrorImag(R.mipmap.img_default_nothing)
        empty_view.setNeedTextTip(true)
        empty_view.setErrorType(1)
        empty_view.setErrorMessage(getString(R.string.no_data))
        empty_view.setNeedClickLoadState(true)
        empty_view.isEnabled = true

        RxView.clicks(empty_view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onEmptyViewClick() }
    }

    fun onEmptyViewClick() {
        mPresenter.updateCurrentChapter(chapterBean)
    }

    /**
     * Enables a navigation button only when the chapter has a neighbour on that side.
     */
    private fun updateNavButtons() {
        txt_last.isEnabled = chapterBean.prev != null
        txt_next.isEnabled = chapterBean.next != null
    }

    private fun scrollToTop(scrollView: NestedScrollView) {
        scrollView.scrollTo(0, 0)
    }

    /**
     * Wires both web views, the buttons and the app bar behaviour; it must run after the views
     * exist, which is why initView calls it.
     */
    private fun initListener() {
        webview_free.setAfterInitialLoadListener(this)
        webview_pay.setAfterInitialLoadListener(this)
        webview_free.setOnTopicAndAtClickListener(this)
        webview_pay.setOnTopicAndAtClickListener(this)
        webview_free.setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onDataCompletedCallBack(html: String?) {
                super.onDataCompletedCallBack(html)
            }

            override fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewDocReadyCallBack(editorSizeBean)
                updateEditorHeight(editorSizeBean)
            }

            override fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewsetDocSizeCallBack(editorSizeBean)
                updateEditorHeight(editorSizeBean)
            }

            // Skips equal heights, then posts the resize so the layout change runs on the view's
            // thread after the callback returns.
            private fun updateEditorHeight(editorSizeBean: EditorSizeBean) {
                if (freeEditorHeight == editorSizeBean.height) {
                    return
                }
                freeEditorHeight = editorSizeBean.height
                webview_free.post { resizeEditor(this@ChapterDetailFragment) }
            }

            /**
             * 修改webview的高度
             */
            private fun resizeEditor(chapterDetailFragment: ChapterDetailFragment) {
                // The reported height goes through ConvertUtils.dp2px before it becomes the layout
                // height.
                chapterDetailFragment.webview_free.layoutParams.height = ConvertUtils.dp2px(chapterDetailFragment.context, freeEditorHeight)
                chapterDetailFragment.webview_free.requestLayout()
            }
        })

        webview_pay.setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onDataCompletedCallBack(html: String?) {
                super.onDataCompletedCallBack(html)
            }

            override fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewDocReadyCallBack(editorSizeBean)
                updateEditorHeight(editorSizeBean)
            }

            override fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewsetDocSizeCallBack(editorSizeBean)
                updateEditorHeight(editorSizeBean)
            }

            // Same logic as for the free view, tracked in payEditorHeight.
            private fun updateEditorHeight(editorSizeBean: EditorSizeBean) {
                if (payEditorHeight == editorSizeBean.height) {
                    return
                }
                payEditorHeight = editorSizeBean.height
                webview_pay.post { resizeEditor(this@ChapterDetailFragment) }
            }

            /**
             * 修改webview的高度
             */
            private fun resizeEditor(chapterDetailFragment: ChapterDetailFragment) {
                chapterDetailFragment.webview_pay.layoutParams.height = ConvertUtils.dp2px(chapterDetailFragment.context, payEditorHeight)
                chapterDetailFragment.webview_pay.requestLayout()
            }
        })

        // The extension exists only when the X5 engine is in use; both views switch off its
        // small-window video mode.
        if (webview_free.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("supportLiteWnd", false) //不支持小窗模式
            webview_free.x5WebViewExtension.invokeMiscMethod("setVideoParams", data)
        }
        if (webview_pay.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("supportLiteWnd", false) //不支持小窗模式
            webview_pay.x5WebViewExtension.invokeMiscMethod("setVideoParams", data)
        }

        // throttleFirst ignores further taps within one second of the first, so a double tap
        // cannot skip two chapters.
        RxView.clicks(txt_last)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { v -> gotoPrevChapter(v) }

        RxView.clicks(txt_next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { v -> gotoNextChapter(v) }

        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { v -> onBackClick(v) }

        RxView.clicks(iv_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { v -> onMoreClick(v) }

        // The app bar must carry a ChapterDetailBehavior; the cast and the !! throw if the layout
        // gives it another behaviour.
        val layoutParams = al_appbar.layoutParams as CoordinatorLayout.LayoutParams
        behavior = layoutParams.behavior as ChapterDetailBehavior?
        behavior!!.setOnRefreshChangeListener(object : ChapterDetailBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {}

            override fun stopRefresh() {
                (iv_goods_detail_refresh.drawable as AnimationDrawable).stop()
                iv_goods_detail_refresh.visibility = View.GONE
            }

            override fun doRefresh() {}

            // Past 0.4 of the scroll fade the toolbar turns white with a divider line; below that
            // it takes the background colour supplied by the behaviour. For example, a point of
            // 0.5 gives the white bar.
            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                tv_name.setTextColor(titleColor)
                if (point > 0.4) {
                    rl_toolbar.setBackgroundResource(R.color.white)
                    v_line_toolbar.visibility = View.VISIBLE
                } else {
                    v_line_toolbar.visibility = View.GONE
                    rl_toolbar.setBackgroundColor(bgColor)
                }
            }
        })


        RxView.clicks(tv_kown_buy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { v -> onBuyClick(v) }
    }

    /**
     * Shows the deleted overlay under a white toolbar.
     */
    override fun chapterHasBeDeleted() {
        setToolBarLeftImage(R.mipmap.ico_title_back_black, R.color.white)
        rl_toolbar.setBackgroundResource(R.color.white)
        fl_deleted.visibility = View.VISIBLE
    }

    /**
     * Asks for confirmation first; doDeleteChapter runs only when the user confirms.
     */
    override fun deleteChapter() {
        showDeleteTipPopupWindow(getString(R.string.delete_chapter), { doDeleteChapter() }, true)
    }

    override fun getChapterBean(): ChapterBean {
        return chapterBean
    }

    /**
     * Before opening the editor, snapshots of each body whose content is non-null are stored in
     * preferences under fixed keys. A null value is stored for a missing body.
     */
    override fun editChapter() {
        val bundleFreeBitmap = if (chapterBean.free_content != null) captureWebViewPng(webview_free) else null
        val bundlePayBitmap = if (chapterBean.paid_content != null) captureWebViewPng(webview_pay) else null
        SharePreferenceUtils.saveBytes(context, "bundle_free_bitmap", bundleFreeBitmap)
        SharePreferenceUtils.saveBytes(context, "bundle_pay_bitmap", bundlePayBitmap)
        PublishChapterActivity.start(context, chapterBean.knowledge_id, chapterBean)
    }

    override fun getKownledgeId(): Long? = chapterBean.knowledge_id


    /**
     * Reloads the screen for a new chapter. The order is fetched only while none is cached, so
     * moving between chapters reuses it. The app bar offset is reset to 0 to expand it again, and
     * the scroll to top is posted with a 100 ms delay rather than run at once.
     */
    override fun updateCurrentChapterData(chapterBean: ChapterBean) {
        this.chapterBean = chapterBean
        renderChapter()
        if (!isAuthor() && kownledgeOrder == null) {
            mPresenter.getKownOrder(this.chapterBean)
        }
        scheduleChapterRead()
        fl_deleted.visibility = View.GONE
        setToolBarRightImage(R.mipmap.topbar_more_black)
        val toolBarLayoutParams = al_appbar.layoutParams as CoordinatorLayout.LayoutParams
        val appBarLayoutBehavior = toolBarLayoutParams.behavior
        if (appBarLayoutBehavior is AppBarLayout.Behavior) {
            appBarLayoutBehavior.setTopAndBottomOffset(0)
        }
        val scrollView = nsv_content
        scrollView.postDelayed({ scrollToTop(scrollView) }, 100)
    }

    override fun getKownledgeOrderSuccess(kownledgeOrderBean: KownledgeOrderBean?) {
        kownledgeOrder = kownledgeOrderBean
    }

    override fun showLeftTopLoading() {
        iv_goods_detail_refresh.visibility = View.VISIBLE
        (iv_goods_detail_refresh.drawable as AnimationDrawable).start()
    }

    override fun hideLeftTopLoading() {
        iv_goods_detail_refresh.visibility = View.GONE
        (iv_goods_detail_refresh.drawable as AnimationDrawable).stop()
    }

    /**
     * Returns null when the current user wrote the knowledge and 1 otherwise; a null knowledge
     * throws.
     */
    override fun setQueryChapterStatus(): Int? {
        val knowledge = chapterBean.knowledge!!
        return if (knowledge.author_id == AppApplication.getMyUserIdWithdefault()) {
            null
        } else {
            1
        }
    }


    /**
     * Any exception while reading the cover URL, such as a missing cover, is printed and replaced
     * by an empty string so the report screen still opens.
     */
    override fun reportChapter() {
        val url: String = try {
            chapterBean.knowledge.cover.url
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        ReportActivity.start(context, ReportResourceBean(chapterBean.knowledge.user, chapterBean.id!!.toLong().toString() + "", chapterBean.title, url, chapterBean.title, ReportType.CHAPTER))
    }

    /**
     * Both web views register this listener, so the first one to finish closes the loading view
     * and reveals the prev/next bar.
     */
    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
        ll_next_last.visibility = View.VISIBLE
    }

    override fun onUserClick(id: Long) {
        PersonalCenterFragment.startToPersonalCenter(mActivity, UserInfoBean().apply { user_id = id })
    }

    override fun onTopicClick(id: String) {
        QATopicDetailActivity.start(mActivity, id)
    }

    override fun setToolBarBackgroud(): Int {
        return android.R.color.transparent
    }

    /**
     * These overrides draw the back and more icons on the fragment's own iv_back and iv_more,
     * since the base toolbar is hidden by showToolbar.
     */
    override fun setToolBarLeftImage(resId: Int, resIconColor: Int) {
        iv_back.setImageDrawable(UIUtils.getCompoundDrawables(context, resId, resIconColor))
    }

    override fun setToolBarRightImage(resId: Int, resIconColor: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(context, resId, resIconColor))
    }

    override fun setToolBarLeftImage(resId: Int) {
        iv_back.setImageDrawable(UIUtils.getCompoundDrawables(context, resId))
    }

    override fun setToolBarRightImage(resId: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(context, resId))
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun setUseRewardSuccessView(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        loadCurrentChapter()
    }

    override fun initView(rootView: View) {
        if (arguments != null) {
            chapterBean = requireArguments().getParcelable<ChapterBean>(BUNDLE_CHAPTER_DATA_KEY) ?: ChapterBean()
        }
        tv_name.setTextColor(Color.BLACK)
        initListener()
        adjustToolbarForStatusBar()
        var height = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
        val layoutParams = fl_deleted.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, height, 0, 0)
    }

    override fun onPause() {
        webview_free.onPause()
        webview_free.pauseTimers()
        webview_pay.onPause()
        webview_pay.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        webview_free.onResume()
        webview_free.resumeTimers()
        webview_pay.onResume()
        webview_pay.resumeTimers()
        super.onResume()
    }

    /**
     * On a failed load, shows the tappable error view and the overlay, clears the more icon with
     * resource 0, and closes the loading view.
     */
    override fun onResponseError(throwable: Throwable) {
        showErrorView()
        fl_deleted.visibility = View.VISIBLE
        setToolBarRightImage(0)
        closeLoadingView()
    }

    /**
     * Tears down both web views before the base class destroys the view hierarchy.
     */
    override fun onDestroyView() {
        webview_free.destryWeb()
        webview_pay.destryWeb()
        super.onDestroyView()
    }

    /**
     * Forwards to the default implementation in TSRichTextEditor.AfterInitialLoadListener.
     */
    override fun onLoadError(webResourceError: WebResourceError?) {
        super<TSRichTextEditor.AfterInitialLoadListener>.onLoadError(webResourceError)
    }

    /**
     * Acts only after the delete-success message has timed out. If this was the knowledge's only
     * chapter, the knowledge detail is told to refresh; the chapter list always is, and the screen
     * then closes.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt, response: String) {
        super.snackViewDismissWhenTimeOut(prompt, response)
        if (mActivity != null && prompt == Prompt.SUCCESS && getString(R.string.delete_success) == response) {
            if (chapterBean.knowledge.chapters_count.toInt() == 1) {
                EventBus.getDefault().post("", "event_update_kownledge_detail")
            }
            EventBus.getDefault().post("", "event_update_chapter_list")
            mActivity.finish()
        }
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        super.snackViewDismissWhenTimeOut(prompt)
        closeLoadingView()
    }

    /**
     * Any post under this tag reloads the chapter currently shown.
     */
    @Subscriber(tag = "event_update_chapter_detail")
    fun updateChapterDetail(string: String) {
        loadCurrentChapter()
    }

    /**
     * Joins the three keys with commas, giving "prev,next,knowledge.author".
     */
    override fun getWithExtras(): String {
        return "$PREV_KEY,$NEXT_KEY,$KNOWLEDGE_AUTHOR_KEY"
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        const val PREV_KEY = "prev"
        const val NEXT_KEY = "next"
        const val KNOWLEDGE_AUTHOR_KEY = "knowledge.author"
        const val BUNDLE_CHAPTER_DATA_KEY = "bundle_chapter_data"
        /**
         * The bundle becomes the arguments; initView reads the chapter from it under
         * BUNDLE_CHAPTER_DATA_KEY.
         */
        fun newInstance(bundle: Bundle?): ChapterDetailFragment {
            val chapterDetailFragment = ChapterDetailFragment()
            chapterDetailFragment.arguments = bundle
            return chapterDetailFragment
        }
    }

}
