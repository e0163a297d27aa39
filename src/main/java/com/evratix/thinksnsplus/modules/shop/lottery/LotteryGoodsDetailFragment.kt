/*
 * Shows the page for a single lottery goods activity. It asks the presenter to load the activity
 * detail. On success it draws the cover, the prices, a submit button that depends on the activity
 * state, a three-step timeline, the user's lottery codes, a scrolling danmu strip, task entries
 * and an embedded goods detail child fragment. The presenter keeps the loaded bean in
 * lotteryActivityDetailBean, which click handlers and refreshCountDownUI read later. initView
 * builds the Dagger component before any presenter call, and pull-to-refresh through the app bar's
 * RefreshBehavior runs the same load again.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.hyphenate.chat.EMClient
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.EquidistantGridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityDetailBean
import com.evratix.thinksnsplus.data.beans.shop.LotteryCodeBean
import com.evratix.thinksnsplus.data.beans.shop.NewestLotteryDanMuBean
import com.evratix.thinksnsplus.data.beans.shop.activityIsEnd
import com.evratix.thinksnsplus.data.beans.shop.signUpIsEnd
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.chat.ChatActivity
import com.evratix.thinksnsplus.modules.chat.call.TSEMHyphenate
import com.evratix.thinksnsplus.modules.dynamic.detail.inSpans2
import com.evratix.thinksnsplus.modules.dynamic.detail.inSpansAll
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.modules.shop.lottery.view.LotteryBottomTipDialog
import com.evratix.thinksnsplus.modules.shop.lottery.view.LotteryDanMuAdapter
import com.evratix.thinksnsplus.modules.shop.lottery.view.LotteryTaskDialog
import com.evratix.thinksnsplus.modules.shop.lottery.view.TimedDismissTipDialog
import com.evratix.thinksnsplus.modules.shop.lottery.view.TimedDismissTipDialogStyle
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager
import com.evratix.thinksnsplus.utils.gone
import com.evratix.thinksnsplus.utils.isVisible
import com.evratix.thinksnsplus.utils.visible
import com.evratix.thinksnsplus.utils.visibleIf
import com.evratix.thinksnsplus.widget.TextImageSpan
import com.evratix.thinksnsplus.widget.coordinatorlayout.RefreshBehavior
import com.zhy.adapter.recyclerview.CommonAdapter
import kotlinx.android.synthetic.main.fragment_lottery_goods_detail.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min

/**
 * @Describe 抽奖商品详情
 */
class LotteryGoodsDetailFragment : TSFragment<LotteryGoodsDetailContract.Presenter>(), LotteryGoodsDetailContract.View {

    /**
     * Filled by the Dagger component that initView builds; it is not ready before initView runs.
     */
    @Inject
    lateinit var mLotteryGoodsDetailPresenter: LotteryGoodsDetailPresenter

    /**
     * Kept after the first load so later loads update the same child fragment instead of adding a
     * new one.
     */
    private var goodsDetailFragment: GoodsDetailFragment? = null
    /**
     * Bound to myLotteryCodes; updateMyCodes edits that list in place and then notifies this
     * adapter.
     */
    private var codeAdapter: CommonAdapter<LotteryCodeBean>? = null
    /**
     * The dialogs below are each created once and then reconfigured on every later show.
     */
    private var taskDialog: LotteryTaskDialog? = null
    private var mBottomTipDialog: LotteryBottomTipDialog? = null
    private var signUpTipDialog: TimedDismissTipDialog? = null

    /**
     * Read from the app bar's CoordinatorLayout params. It is null when that behavior is not a
     * RefreshBehavior, and then every refresh call on it is skipped.
     */
    private var refreshBehavior: RefreshBehavior? = null

    private var danMuAdapter: LotteryDanMuAdapter? = null

    /**
     * Screen width in pixels. The cover height is this times 1.875, so 1080 gives 2025, and the
     * same height is the scroll distance for the toolbar fade.
     */
    private val goodsCoverWidth by lazy { DeviceUtils.getScreenWidth(context) }
    /**
     * The adapter holds this exact list, so it is only ever cleared and refilled, never replaced.
     */
    private val myLotteryCodes by lazy { ArrayList<LotteryCodeBean>() }

    /**
     * 0.0f~1.0f
     */
    private var toolbarAlpha = -1f

    /**
     * Reusable buffer for the danmu items handed to danMuAdapter; showLotteryDanMuList refills it.
     */
    private val danMuList = arrayListOf<NewestLotteryDanMuBean>()

    /**
     * The overrides below set up the base fragment: no status view, a status bar, no base toolbar,
     * centered loading.
     */
    override fun setUseStatusView(): Boolean = false

    override fun setUseSatusbar(): Boolean = true

    override fun showToolbar(): Boolean = false

    override fun getBodyLayoutId(): Int = R.layout.fragment_lottery_goods_detail

    override fun setUseCenterLoading(): Boolean = true

    /**
     * Bundle.getLong returns 0 for a missing key, so -1 appears only when the fragment has no
     * arguments at all.
     */
    override fun getLotteryActivityId(): Long {
        return arguments?.getLong("key_lotteryActivityId") ?: -1L
    }

    override fun showGradientPageBg(): Boolean = false

    /**
     * With the cover gone, the toolbar gets a white background and a black back icon, sharing is
     * hidden and the deleted overlay is shown.
     */
    override fun handleHasBeDeleted() {
        rl_toolbar_container.setBackgroundResource(R.color.white)
        iv_toolbar_left.setImageDrawable(UIUtils.getCompoundDrawables(iv_toolbar_left.context, R.mipmap.ico_title_back_white, ContextCompat.getColor(iv_toolbar_left.context, R.color.black)))
        tv_toolbar_right.gone()
        fl_deleted.visible()
    }

    /**
     * First load; a failure here reaches loadLotteryGoodsInfoFailed with initData true, which
     * swaps to the error view.
     */
    override fun initData() {
        super.initData()
        mPresenter.loadLotteryGoodsInfo()
    }

    override fun needCenterLoadingDialog(): Boolean = true

    /**
     * Injection runs first because the click handlers and initData call the presenter.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        DaggerLotteryGoodsDetailComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(LotteryGoodsDetailPresenterModule(this))
                .build().inject(this)

        (tv_top_title.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = getstatusbarAndToolbarHeight()
        (v_title_status_place_holder.layoutParams as? ConstraintLayout.LayoutParams)?.height = DeviceUtils.getStatuBarHeight(v_title_status_place_holder.context)

        // The back and share icons start white over the cover; onAppBarOffsetChanged tints them
        // toward black as the page scrolls.
        iv_toolbar_left.setImageDrawable(UIUtils.getCompoundDrawables(iv_toolbar_left.context, R.mipmap.ico_title_back_white, ContextCompat.getColor(iv_toolbar_left.context, R.color.white)))
        tv_toolbar_right.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getCompoundDrawables(tv_toolbar_right.context, R.mipmap.ico_title_share_icon, ContextCompat.getColor(tv_toolbar_right.context, R.color.white)), null, null, null)
        // Each click stream keeps only the first tap in a one-second window, so a double tap does
        // not close, share or open a dialog twice.
        RxView.clicks(iv_toolbar_left).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    activity?.finish()
                }, { (it as java.lang.Throwable).printStackTrace() })
        RxView.clicks(tv_toolbar_right).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    mPresenter.shareLotteryGoods()
                }, { (it as java.lang.Throwable).printStackTrace() })

        // Must run before any refresh callback can stop the refresh animation, because it fills
        // refreshBehavior.
        initRefreshBehavior()

        // Three-column grid of codes with 10dp gaps.
        rv_my_lottery_code.layoutManager = GridLayoutManager(rv_my_lottery_code.context, 3)
        rv_my_lottery_code.addItemDecoration(EquidistantGridDecoration(ConvertUtils.dp2px(rv_my_lottery_code.context, 10f), 0))
        // Created only once, so a recreated view binds the same adapter and list again.
        if (codeAdapter == null) {
            codeAdapter = LotteryCodeAdapter(rv_my_lottery_code.context, myLotteryCodes)
        }
        rv_my_lottery_code.adapter = codeAdapter

        // Same single-creation rule as the code adapter; the container only gets the adapter here.
        if (danMuAdapter == null) {
            danMuAdapter = LotteryDanMuAdapter(danmu_container.context)
        }
        danmu_container.setDataAdapter(danMuAdapter)

        // Both task rows open the same dialog; the string picks which task it shows and what its
        // button does.
        RxView.clicks(cl_share_task).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    showLotteryTaskDialog("value_share_task")
                }, { (it as java.lang.Throwable).printStackTrace() })
        RxView.clicks(cl_custom_task).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    showLotteryTaskDialog("value_special_task")
                }, { (it as java.lang.Throwable).printStackTrace() })
        RxView.clicks(cl_btn_submit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({ submitBtnClick() }, { (it as java.lang.Throwable).printStackTrace() })
    }

    /**
     * Retry from the error placeholder runs the full load again.
     */
    override fun setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick()
        mPresenter.loadLotteryGoodsInfo()
    }

    /**
     * Opens the share or special task dialog, or nothing for tourists or before the detail is
     * loaded.
     */
    private fun showLotteryTaskDialog(taskType: String) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        val data = mPresenter.lotteryActivityDetailBean ?: return
        val signUpIsEnd = data.signUpIsEnd()
        val userId = SystemRepository.getImHelperUid(AppApplication.getContext())
        // True only when the user's own id matches the IM helper uid and that uid is positive.
        val isSelf = AppApplication.getMyUserIdWithdefault() == userId && userId > 0
        val args = LotteryTaskDialog.buildArguments(taskType, !signUpIsEnd, isSelf, data.buyEndTime, data.share_icon?.url ?: data.avatar?.url ?: "", data.special_task)
        // An existing dialog gets the new arguments merged into its bundle; if it has no bundle,
        // the new one is set as a whole.
        if (taskDialog != null) {
            taskDialog!!.arguments?.putAll(args) ?: run {
                taskDialog!!.arguments = args
            }
        } else {
            taskDialog = LotteryTaskDialog.newInstance(args)
        }
        // Set again on each show, so the callback always sees the current bean and uid.
        taskDialog!!.onDismissCallback = {
            taskDialogBtnClick(taskType, userId, data)
        }
        taskDialog!!.showTaskDialog(childFragmentManager)
    }

    /**
     * If the user has not signed up, a timed sign-up prompt is shown and the method returns before
     * dismissing the task dialog or running the task.
     */
    private fun taskDialogBtnClick(taskType: String, imHelperUid: Long, data: LotteryActivityDetailBean) {
        if (!data.has_enroll) {
            showSignUpSuccessTip(TimedDismissTipDialogStyle(
                    msgTvViewConfig = {
                        gravity = Gravity.CENTER
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                        val padding32 = ConvertUtils.dp2px(context, 32f)
                        val padding16 = ConvertUtils.dp2px(context, 16f)
                        setPadding(padding32, padding16, padding32, padding16)
                        text = getString(R.string.lottery_tip_please_sign_up)
                    },
                    rootViewSettings = { },
                    imgSettings = { },
                    bgResId = R.drawable.shape_bg_radius6_solid_black_alpha_80
            ))
            return
        }
        // Only enrolled users get here; the dialog closes, then the task type picks the action.
        taskDialog?.dismiss()
        when (taskType) {
            "value_special_task" -> {
                openImChat(imHelperUid)
            }
            "value_share_task" -> {
                // The true argument marks this share as coming from the share task, unlike the
                // toolbar share.
                mPresenter.shareLotteryGoods(true)
            }
            else -> { //do nothing
            }
        }
    }

    /**
     * Only the first load swaps to the error view; a failed pull-to-refresh just stops the spinner
     * and keeps the old content.
     */
    override fun loadLotteryGoodsInfoFailed(code: Int, message: String?, initData: Boolean) {
        if (initData) {
            closeLoadingView()
            showLoadViewLoadError()
        }
        refreshBehavior?.stopRefreshing()
        (iv_refresh.drawable as? AnimationDrawable)?.stop()
        iv_refresh.gone()
    }

    /**
     * Clears both loading states, then draws every section from the new bean.
     */
    override fun loadLotteryGoodsInfoSuccess(data: LotteryActivityDetailBean) {
        closeLoadingView()
        refreshBehavior?.stopRefreshing()
        (iv_refresh.drawable as? AnimationDrawable)?.stop()
        iv_refresh.gone()

        // Requests the cover at screen width by 1.875 times that height, the same height the
        // toolbar fade uses.
        Glide.with(iv_lottery_goods_cover.context)
                .load(data.avatar?.url ?: "")
                .override(goodsCoverWidth, (goodsCoverWidth * 1.875f).toInt())
                .into(iv_lottery_goods_cover)

        tv_toolbar_goods_top_title.text = data.title
        tv_top_title.text = data.top_title
        tv_top_sub_title.text = data.top_subtitle

        tv_lottery_goods_short_title.text = data.title

        // Builds one price line: a grey struck-through market price, then a large red bold sale
        // price, then a buy label icon.
        tv_price.text = SpannableStringBuilder().apply {
            inSpansAll(ForegroundColorSpan(ContextCompat.getColor(tv_price.context, R.color.color_E5E5E5)), AbsoluteSizeSpan(16, true), StrikethroughSpan()) {
                append("¥")
            }
            inSpansAll(ForegroundColorSpan(ContextCompat.getColor(tv_price.context, R.color.color_E5E5E5)), AbsoluteSizeSpan(18, true), StrikethroughSpan()) {
                // marketPrice is read in units of 1/10000. When it is not positive, salePrice
                // times 10000 is used, so the struck price equals the sale price; for example
                // 1299000 shows 129.9, and 0 with salePrice 99 shows 99.0.
                val marketPrice = if (data.marketPrice > 0) data.marketPrice else (data.salePrice * 10000)
                append((marketPrice / 10000.0).toString())
            }
            inSpansAll(ForegroundColorSpan(ContextCompat.getColor(tv_price.context, R.color.color_FC1E1E)), AbsoluteSizeSpan(24, true)) {
                append(" ¥")
            }
            inSpansAll(ForegroundColorSpan(ContextCompat.getColor(tv_price.context, R.color.color_FC1E1E)), AbsoluteSizeSpan(36, true), StyleSpan(Typeface.BOLD)) {
                append(data.salePrice.toString())
            }
            // The ImageSpan draws the buy label over the appended placeholder character, so that
            // character never shows.
            inSpans2(ImageSpan(tv_price.context, R.mipmap.ico_label_buy, DynamicDrawableSpan.ALIGN_BASELINE)) {
                append("走")
            }
        }

        // These three calls draw the time-based parts; refreshCountDownUI repeats them on each
        // countdown tick.
        updateSubmitButton(data)
        updateLotteryTime(data)
        updateMyCodes(data.luckys)

        tv_custom_task_title.text = LotteryViewEx.highlightTitle(R.string.get_more_lottery_code_custom_task_format, data.special_task?.title ?: "")
        tv_share_task_title.text = LotteryViewEx.highlightTitle(R.string.get_more_lottery_code_share_task_format, getString(R.string.get_more_lottery_code_share_task_title))
        cl_custom_task.visibleIf(!data.special_task?.title.isNullOrEmpty())
        cl_share_task.visibleIf(data.share_task)
        // Must follow the two visibleIf calls above, because it reads their results; the section
        // hides when both task rows are hidden.
        rl_get_code_task.visibleIf(cl_custom_task.visibility == View.VISIBLE || cl_share_task.visibility == View.VISIBLE)

        // Runs on every successful load, including refreshes, so the embedded goods page stays
        // current.
        showGoodsDetail(data.commodity)
    }

    /**
     * Draws the countdown parts again from the cached bean; does nothing until a load has
     * succeeded.
     */
    override fun refreshCountDownUI() {
        mPresenter.lotteryActivityDetailBean?.let {
            updateSubmitButton(it)
            updateLotteryTime(it)
            updateMyCodes(it.luckys)
        }
    }

    /**
     * A null or empty list hides the strip and leaves the old buffer and scroll untouched.
     */
    override fun showLotteryDanMuList(showType: Int, list: List<NewestLotteryDanMuBean>?) {
        if (list.isNullOrEmpty()) {
            danmu_container.gone()
            return
        }
        danmu_container.visible()
        danMuList.clear()
        danMuList.addAll(list)
        // Shows at most three rows at once; with 5 items the limit is 3, with 2 items it is 2.
        danmu_container.setLimit(minOf(3, danMuList.size), 1)
        // Three or fewer items are appended to themselves, so 2 items become 4 entries and 3
        // become 6.
        if (danMuList.size <= 3) {
            danMuList.addAll(danMuList)
        }
        danMuAdapter?.setData(danMuList, showType)
        danmu_container.startScroll()
    }

    /**
     * Called with no argument, so the style comes from the default on the contract's view method.
     */
    override fun onSignUpLotteryActivitySuccess() {
        showSignUpSuccessTip()
    }

    /**
     * The dialog is created once; after that it gets the new style before each show.
     */
    override fun showSignUpSuccessTip(settings: TimedDismissTipDialogStyle) {
        if (signUpTipDialog == null) {
            signUpTipDialog = TimedDismissTipDialog.newInstance(settings)
        } else {
            signUpTipDialog!!.applySettings(settings)
        }
        signUpTipDialog!!.showTipDialog(childFragmentManager)
    }

    /**
     * Sets the countdown text and the submit button's look from state. Every call first resets the
     * tip icon and margins, because the winner branch sets a 20dp top margin that would otherwise
     * stay after the state changes.
     */
    private fun updateSubmitButton(goodsBean: LotteryActivityDetailBean) {
        val signUpStartTime = TimeUtils.utc2LocalLong(goodsBean.signupStartTime)
        val prizeTime = TimeUtils.utc2LocalLong(goodsBean.lotteryStartTime)
        val activityEndTime = TimeUtils.utc2LocalLong(goodsBean.buyEndTime)

        // The join count is always set but shown only where a state branch makes it visible.
        tv_join_num.text = getString(R.string.lottery_join_num_format, goodsBean.enroll_count.toString())

        tv_btn_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        (tv_btn_tip.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            topMargin = ConvertUtils.dp2px(mActivity, 14f)
            bottomMargin = 0  //强制底部无margin
        }

        // State 0 counts down to sign-up start; 1 and 2 count down to lottery start; 3 to 5 count
        // down to buy end; any other state shows no countdown.
        when (goodsBean.state) {
            0 -> {
                tv_end_time.text = getString(R.string.lottery_goods_sign_up_time_format, countDownText(signUpStartTime))
                cl_btn_submit.run {
                    tv_join_num.gone()
                    setBackgroundResource(R.drawable.shape_lottery_goods_half_corner_btn_disable_grey)
                    tv_btn_tip.text = getString(R.string.lottery_goods_status_un_start)
                    tv_btn_tip.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
            // While sign-up is open the button is gold. Users not yet signed up get an arrow icon
            // and the sign-up text; signed-up users get the waiting text.
            1 -> {
                tv_end_time.text = getString(R.string.lottery_goods_prize_time_format, countDownText(prizeTime))

                val hasEnroll = goodsBean.has_enroll
                cl_btn_submit.run {
                    setBackgroundResource(R.drawable.shape_lottery_goods_half_corner_btn_enable_gold)
                    tv_btn_tip.text = getString(if (hasEnroll) R.string.lottery_goods_status_sign_wait else R.string.lottery_goods_status_start_un_sign)
                    tv_btn_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (hasEnroll) 0 else R.mipmap.ico_round_next_black, 0)
                    tv_btn_tip.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                tv_join_num.visible()
            }
            // After sign-up closes, only enrolled users keep the gold button and the join count;
            // everyone else sees grey.
            2 -> {
                tv_end_time.text = getString(R.string.lottery_goods_prize_time_format, countDownText(prizeTime))

                val hasEnroll = goodsBean.has_enroll
                cl_btn_submit.run {
                    setBackgroundResource(if (hasEnroll) R.drawable.shape_lottery_goods_half_corner_btn_enable_gold else R.drawable.shape_lottery_goods_half_corner_btn_disable_grey)
                    tv_btn_tip.text = getString(if (hasEnroll) R.string.lottery_goods_status_sign_wait else R.string.lottery_goods_status_sign_end)
                    tv_btn_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tv_btn_tip.setTextColor(ContextCompat.getColor(context, if (hasEnroll) R.color.black else R.color.white))
                    tv_join_num.visibleIf(hasEnroll)
                }
            }
            // Enrolled users with a lucky result get the red button, arrow and larger top margin;
            // other enrolled users and users who did not sign up get grey buttons with different
            // text.
            3, 4, 5 -> {
                tv_end_time.text = getString(R.string.lottery_goods_end_time_format, countDownText(activityEndTime))

                val hasEnroll = goodsBean.has_enroll
                val hasWinPrize = goodsBean.hasLuck()
                cl_btn_submit.run {
                    tv_join_num.gone()

                    tv_btn_tip.setTextColor(ContextCompat.getColor(context, R.color.white))
                    if (hasEnroll && hasWinPrize) {
                        setBackgroundResource(R.drawable.shape_lottery_goods_half_corner_btn_enable_red)
                        tv_btn_tip.text = getString(R.string.lottery_goods_status_win_prize)
                        tv_btn_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ico_round_next_white, 0)

                        (tv_btn_tip.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                            topMargin = ConvertUtils.dp2px(mActivity, 20f)
                            bottomMargin = 0  //强制底部无margin
                        }
                    } else if (hasEnroll) {
                        setBackgroundResource(R.drawable.shape_lottery_goods_half_corner_btn_disable_grey)
                        tv_btn_tip.text = getString(R.string.lottery_goods_status_won_prize)
                        tv_btn_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    } else {
                        setBackgroundResource(R.drawable.shape_lottery_goods_half_corner_btn_disable_grey)
                        tv_btn_tip.text = getString(R.string.lottery_goods_status_un_sign)
                        tv_btn_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
            else -> {
                tv_end_time.text = ""
                cl_btn_submit.run {
                    tv_join_num.gone()
                    setBackgroundResource(R.drawable.shape_lottery_goods_half_corner_btn_disable_grey)
                    tv_btn_tip.text = getString(R.string.lottery_goods_status_end)
                    tv_btn_tip.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tv_btn_tip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Colours one of three timeline steps red by the current time, or none once the activity has
     * ended. Each label shows a start time, but the windows are split at end times: now ≤ signup
     * end picks step one, up to lottery end picks step two, up to buy end picks step three.
     */
    private fun updateLotteryTime(goodsBean: LotteryActivityDetailBean) {
        val activityIsEnd = goodsBean.activityIsEnd()
        val currentTime = LotteryTimeUtil.getCurrentTimeMillis()
        //报名开始时间
        val signupStartTime = TimeUtils.utc2LocalLong(goodsBean.signupStartTime)
        //报名结束时间
        val signupEndTime = TimeUtils.utc2LocalLong(goodsBean.signupEndTime)
        setLotteryActivityTime(tv_signup_start_date, signupStartTime, !activityIsEnd && currentTime <= signupEndTime) {
            getString(R.string.lottery_start_format, it)
        }

        //开奖中(摇号开始时间)
        val waitLotteryTime = TimeUtils.utc2LocalLong(goodsBean.lotteryStartTime)
        //报名流程结束时间(可以理解为摇号结束时间)
        val signCompleteTime = TimeUtils.utc2LocalLong(goodsBean.lotteryEndTime)
        setLotteryActivityTime(tv_lottery_start_date, waitLotteryTime, !activityIsEnd && currentTime > signupEndTime && currentTime <= signCompleteTime) {
            getString(R.string.lottery_sign_start_format, it)
        }

        //回购截至时间(可以理解为活动结束时间)
        val buyEndTime = TimeUtils.utc2LocalLong(goodsBean.buyEndTime)
        setLotteryActivityTime(tv_activity_end_date, buyEndTime, !activityIsEnd && currentTime > signCompleteTime && currentTime <= buyEndTime) {
            getString(R.string.lottery_end_format, it)
        }
    }

    /**
     * Writes the month-day date on the first line and the hour:minute time inside a rounded pill
     * below. A current step gets a red pill with white text; other steps get grey with darker grey
     * text.
     */
    private fun setLotteryActivityTime(textView: TextView, timeMillis: Long, isCurrent: Boolean, getTimeStrBlock: (String) -> String) {
        textView.text = SpannableStringBuilder().apply {
            append(TimeUtils.getTime(timeMillis, "MM\u6708dd\u65e5"))
            append("\n")
            val textImageSpan = TextImageSpan(textView.context, if (isCurrent) R.drawable.shape_half_corner_solid_fc1e1e else R.drawable.shape_half_corner_solid_ededed,
                    ContextCompat.getColor(textView.context, if (isCurrent) R.color.white else R.color.color_6B6B6B),
                    textView.context.resources.getDimensionPixelOffset(R.dimen.size_16).toFloat(),
                    false, 0, 0, ConvertUtils.dp2px(textView.context, 7f))
            inSpans2(textImageSpan) {
                append(getTimeStrBlock(TimeUtils.getTime(timeMillis, "HH:mm")))
            }
        }
    }

    /**
     * Pads missing parts of the split countdown with "00", so the format string always gets four
     * values; a two-part result fills only the first two.
     */
    private fun countDownText(time: Long): String {
        val result = LotteryTimeUtil.splitCountdown(time)
        return getString(R.string.lottery_goods_count_down_format,
                result.getOrNull(0) ?: "00",
                result.getOrNull(1) ?: "00",
                result.getOrNull(2) ?: "00",
                result.getOrNull(3) ?: "00"
        )
    }

    /**
     * Handles the submit button by state. Tourists are stopped first, and nothing happens until a
     * detail bean is loaded.
     */
    private fun submitBtnClick() {
        if (mPresenter.handleTouristControl()) {
            return
        }

        val lotteryActivityDetailBean = mPresenter.lotteryActivityDetailBean ?: return
        when (lotteryActivityDetailBean.state) {
            1 -> {  //0:预告1:报名中2:报名结束3:开奖中4:未中奖5:已中奖6:活动结束
                if (!lotteryActivityDetailBean.has_enroll) {
                    mPresenter.signUpLotteryActivity()
                } else if (!lotteryActivityDetailBean.share_task && lotteryActivityDetailBean.special_task == null) {
                    showBottomTipDialog(getString(R.string.lottery_tip_signed_wait_lucky), getString(R.string.i_know), "")
                } else {
                    showBottomTipDialog(getString(R.string.lottery_tip_signed_get_more_code), getString(R.string.i_know), "")
                }
            }
            // Enrolled users tapping after sign-up closes get no response.
            2 -> {
                if (!lotteryActivityDetailBean.has_enroll) {
                    showBottomTipDialog(getString(R.string.lottery_tip_un_sign))
                } else { //do nothing
                }
            }
            3, 4 -> {
                if (!lotteryActivityDetailBean.has_enroll) {
                    showBottomTipDialog(getString(R.string.lottery_tip_un_sign))
                } else if (!lotteryActivityDetailBean.hasLuck()) {
                    showBottomTipDialog(getString(R.string.lottery_tip_won_prize))
                } else if (lotteryActivityDetailBean.hasLuck()) {
                    // Reached only by enrolled users with a lucky result in states 3 and 4; they
                    // get a timed tip and cannot order yet.
                    showSignUpSuccessTip(TimedDismissTipDialogStyle(
                            msgTvViewConfig = {
                                gravity = Gravity.CENTER
                                setTextColor(ContextCompat.getColor(context, R.color.white))
                                val padding32 = ConvertUtils.dp2px(context, 32f)
                                val padding16 = ConvertUtils.dp2px(context, 16f)
                                setPadding(padding32, padding16, padding32, padding16)
                                text = getString(R.string.lottery_tip_not_within_the_buy_time)
                            },
                            rootViewSettings = { },
                            imgSettings = { },
                            bgResId = R.drawable.shape_bg_radius6_solid_black_alpha_80
                    ))
                }
            }
            // In state 5 only enrolled users with a lucky result and at least one usable code go
            // to the order page; that page gets the usable code count.
            5 -> {
                when {
                    !lotteryActivityDetailBean.has_enroll -> showBottomTipDialog(getString(R.string.lottery_tip_un_sign))
                    !lotteryActivityDetailBean.hasLuck() -> showBottomTipDialog(getString(R.string.lottery_tip_won_prize))
                    else -> {
                        // A non-positive id cannot start an order, so the tap is ignored with no
                        // message.
                        if (lotteryActivityDetailBean.id <= 0L) {
                            return
                        }
                        val canUseCodeList = (lotteryActivityDetailBean.luckys?.filter { it.isEnable() } ?: listOf())
                        if (canUseCodeList.isEmpty()) {
                            showBottomTipDialog(getString(R.string.lottery_tip_code_all_used))
                        } else {
                            GoodsOrderActivity.start(mActivity, lotteryActivityDetailBean.id,
                                lotteryActivityDetailBean.amount, lotteryActivityDetailBean.sku,
                                lotteryActivityDetailBean.commodity, canUseCodeList.size
                            )
                        }
                    }
                }
            }
            6 -> {
                showBottomTipDialog(getString(R.string.lottery_tip_activity_end))
            }
            else -> { // do nothing
            }
        }
    }

    /**
     * Each check that fails returns without opening the chat, so the user must tap again. An SDK
     * that is not set up gets set up; a missing connection triggers a background request for IM
     * info. Only when both are ready is the chat opened.
     */
    private fun openImChat(imHelper: Long) {
        if (!EMClient.getInstance().isSdkInited) {
            TSEMHyphenate.getInstance().initHyphenate(AppApplication.getContext())
            return
        }
        if (!EMClient.getInstance().isConnected) {
            requestImInfo()
            return
        }
        ChatActivity.startChatActivity(mActivity, imHelper.toString(), 1)
    }

    /**
     * Uses the application context for the task manager; does nothing when the fragment is not
     * attached.
     */
    private fun requestImInfo() {
        context?.let {
            BackgroundTaskManager.getInstance(it.applicationContext)
                    .addBackgroundRequestTask(BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.GET_IM_INFO))
        }
    }

    /**
     * Defaults to cancel and confirm buttons; the dialog is reused, and its confirm action is set
     * again each time.
     */
    private fun showBottomTipDialog(msg: String, leftText: String = getString(R.string.cancel), rightText: String = getString(R.string.sure)) {
        if (mBottomTipDialog == null) {
            mBottomTipDialog = LotteryBottomTipDialog.newInstance(msg, leftText, rightText)
        } else {
            mBottomTipDialog!!.setContent(msg, leftText, rightText)
        }
        // 确认 进入原商品详情页面
        mBottomTipDialog!!.rightClickAction = {
            mPresenter.lotteryActivityDetailBean?.let {
                // Opens the regular goods page using only commodity_id from the current bean.
                GoodsDetailActivity.startGoodsDetailActivity(mActivity, GoodsBean(it.commodity_id))
            }
        }
        mBottomTipDialog!!.show(childFragmentManager)
    }

    /**
     * Stops the danmu scroll before the views go away; the safe call covers a view that is already
     * null.
     */
    override fun onDestroyView() {
        danmu_container?.cancel()
        super.onDestroyView()
    }

    /**
     * Refills the list the adapter holds; a null list empties it, which hides the codes section.
     */
    private fun updateMyCodes(codes: ArrayList<LotteryCodeBean>?) {
        myLotteryCodes.clear()
        codes?.let {
            myLotteryCodes.addAll(it)
        }
        rl_my_code_container.visibility = if (myLotteryCodes.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        codeAdapter?.notifyDataSetChanged()
    }

    /**
     * Joins the app bar to the page. The offset listener is always added, but refresh callbacks
     * exist only when the behavior is a RefreshBehavior. Its alpha callback is empty because
     * onAppBarOffsetChanged handles the fade.
     */
    private fun initRefreshBehavior() {
        refreshBehavior = (al_appbar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? RefreshBehavior
        al_appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i -> onAppBarOffsetChanged(appBarLayout, i) })
        refreshBehavior?.setOnRefreshChangeListener(object : RefreshBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {
                iv_refresh.visible()
                (iv_refresh.drawable as? AnimationDrawable)?.start()
            }

            // Pull-to-refresh runs the same load as the first load, with initData false.
            override fun doRefresh() {
                mPresenter.loadLotteryGoodsInfo()
            }

            override fun stopRefresh() {
                (iv_refresh.drawable as? AnimationDrawable)?.stop()
                iv_refresh.gone()
            }

            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {

            }
        })
    }

    /**
     * Fades the toolbar from clear to white over one cover height of scrolling, while the icons
     * move from white to black.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // With width 1080 the distance is 2025, so offset -1012 gives about 0.5, and 2025 or more
        // gives 1.
        val alpha = min(1f, abs(offset) / (goodsCoverWidth * 1.875f))
        // The first call always passes this check because toolbarAlpha starts at -1; a repeated
        // alpha skips the redraw.
        if (toolbarAlpha == alpha) {
            return
        }
        toolbarAlpha = alpha
        val originColor = UIUtils.getColor(Color.WHITE, Color.BLACK, alpha)
        // 255 × 0.5 gives 127, which is 7F and builds #7FFFFFFF; a one-digit value such as 0 is
        // padded to #00FFFFFF.
        val alphaColor = Integer.toHexString(Math.min(255, (255 * alpha).toInt()))
        val alphaColorStr = alphaColor.toUpperCase().let { if (it.length == 1) "#0${it}FFFFFF" else "#${it}FFFFFF" }
        rl_toolbar_container.setBackgroundColor(Color.parseColor(alphaColorStr))
        iv_toolbar_left.setImageDrawable(UIUtils.getCompoundDrawables(rl_toolbar_container.context, R.mipmap.ico_title_back_white, originColor))
        tv_toolbar_right.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getCompoundDrawables(rl_toolbar_container.context, R.mipmap.ico_title_share_icon, originColor), null, null, null)
        tv_toolbar_goods_top_title.alpha = alpha
    }

    /**
     * 展示商城商品
     * @param goodsBean GoodsBean
     */
    private fun showGoodsDetail(goodsBean: GoodsBean) {
        // Updates the existing child fragment in place or creates and remembers a new one. The
        // child fragment is only added when it is not already attached.
        var fragment: GoodsDetailFragment? = null
        goodsDetailFragment?.let {
            it.updateGoods(goodsBean)
            fragment = it
        } ?: run {
            fragment = GoodsDetailFragment.newInstance(goodsBean)
            goodsDetailFragment = fragment
        }
        if (fragment!!.isAdded) {
            return
        }
        ActivityUtils.addFragmentToActivity(childFragmentManager, fragment!!, R.id.fragment_container)
    }

    /**
     * With a null bundle the fragment has no arguments, so getLotteryActivityId returns -1.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): LotteryGoodsDetailFragment {
            val fragment = LotteryGoodsDetailFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
