/*
 * Drives a membership purchase screen with three parts: a paged carousel of the "low" and "middle"
 * level cards that the VIP config enables, a four-column grid of the selected level's privileges,
 * and a grid of that level's enabled durations feeding a pay button. Config data comes in through
 * getVipConfigSuccess, first from the cached copy and then from the presenter. That method
 * rebuilds the card list and runs the refresh methods in a fixed order. The shared fields
 * selectedLevel, selectedDuration and the two private-topic flags link the refreshes. Settling on
 * a card or tapping a duration changes them and redraws what depends on them. The pay flow ends in
 * the presenter with the current level and duration.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.vip.VipCardBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.beans.vip.VipCostBean
import com.evratix.thinksnsplus.data.beans.vip.VipPrivilegeBean
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity
import com.evratix.thinksnsplus.utils.VipUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import kotlinx.android.synthetic.main.fragment_vip.*

import java.util.concurrent.TimeUnit

/**
 * Acts as the VipContract.View; config loading, payment and upgrade requests all go through
 * mPresenter.
 */
class VipFragment : TSFragment<VipContract.Presenter>(), VipContract.View {

    /**
     * Created in initCardView, so it exists only after initView; getVipConfigSuccess notifies it
     * and so depends on initView having run.
     */
    private lateinit var cardAdapter: CommonAdapter<VipCardBean>
    private lateinit var privilegeAdapter: CommonAdapter<VipPrivilegeBean>
    /**
     * Built inside refreshCostView and only when the selected level has at least one enabled
     * duration, so it can still be uninitialized when refreshCostList runs.
     */
    private lateinit var costAdapter: CommonAdapter<VipCostBean>

    /**
     * Toggled by the agreement row; the pay button refuses to continue while it is false, and
     * selectMiddleCardByDefault sets it true for existing members.
     */
    private var protrolAgreed = false

    /**
     * Updated on every scroll from findFirstCompletelyVisibleItemPosition, which yields
     * RecyclerView.NO_POSITION (-1) while no card is fully visible.
     */
    private var firstVisiblePosition = 0
    /**
     * Index of the card whose level is in selectedLevel; compared with firstVisiblePosition when
     * scrolling stops, so snapping back to the same card triggers no refresh.
     */
    private var selectedCardPosition = 0
    /**
     * Most refresh methods dereference this with !!, so they may run only after a config has been
     * stored here.
     */
    private var vipConfig: VipConfigBean? = null
    /**
     * Built on the first pay attempt and reused afterwards; its listeners read selectedLevel and
     * selectedDuration when clicked, so reuse still pays for the current choice.
     */
    private var payPopup: ActionPopupWindow? = null
    /**
     * Replaced by a new popup each time showExchangeDialog runs.
     */
    private var exchangePopup: ActionPopupWindow? = null
    /**
     * Set by refreshPrivileges when a private-topic entry was inserted at index 1, which pushes
     * later entries down; refreshGiveAwayTitles reads these flags to find the entry to rewrite.
     */
    private var lowPrivateTopicEnabled = false
    private var middlePrivateTopicEnabled = false

    /**
     * Each list backs an adapter that holds the same instance, so the code clears and refills it
     * and then notifies the adapter instead of replacing the list.
     */
    private var cardList: ArrayList<VipCardBean> = ArrayList()
    private var privilegeList: ArrayList<VipPrivilegeBean> = ArrayList()
    /**
     * Holds the VipCostBean objects taken straight from the config's settings, so their choosed
     * flags persist on those beans when the user switches between levels.
     */
    private var costList: ArrayList<VipCostBean> = ArrayList()

    /**
     * Either "low" or "middle"; getVipConfigSuccess and the carousel overwrite it with the level
     * of the card in focus.
     */
    private var selectedLevel = "low"
    /**
     * Duration of the chosen cost entry; refreshCostList and cost taps set it, and the pay button
     * and giveaway title look up the matching setting by it.
     */
    private var selectedDuration = VipCostBean.COST_MONTH

    override fun getBodyLayoutId(): Int = R.layout.fragment_vip

    override fun setCenterTitle(): String = getString(R.string.vip)

    override fun setStatusbarGrey(): Boolean = false

    override fun setUseSatusbar(): Boolean = true

    override fun setUseStatusView(): Boolean = false

    override fun showToolbar(): Boolean = false

    /**
     * Closes the hosting activity once a success prompt times out; other prompt types leave the
     * screen open.
     */
    override fun snackViewDismissWhenTimeOut(msg: Prompt?) {
        if (Prompt.SUCCESS === msg) {
            this.mActivity.finish()
        }
    }

    /**
     * Asks for confirmation before calling mPresenter.upgradeVip(); cancel only hides the popup
     * and sends no request.
     */
    private fun showExchangeDialog() {
        val onClickListener: () -> Unit = {
            exchangePopup?.hide()
            this.mPresenter.upgradeVip()
        }
        val onCancleClickListener: () -> Unit = {
            exchangePopup?.hide()
        }

        val instance = ActionPopupWindow.builder()
                .desStr(getString(R.string.vip_exchange_tip))
                .item2Str(getString(R.string.determine))
                .item2ClickListener(onClickListener)
                .bottomClickListener(onCancleClickListener)
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(getActivity())
                .build()

        exchangePopup = instance
        exchangePopup?.show()
    }

    /**
     * Shows the cached config at once when one exists, then always requests a fresh one, so
     * getVipConfigSuccess can run twice and must rebuild all state from scratch.
     */
    override fun initData() {
        val config = AppConfigDataHandler.instance.getVipConfigBean()
        vipConfig = config
        if (config != null) {
            getVipConfigSuccess(config)
        }
        mPresenter.getVipConfig()
    }

    override fun initView(rootView: View) {
        // The default toolbar is hidden, so the carousel is pushed below the toolbar height plus
        // the status bar, and the custom toolbar fl_vip_toolbar is pushed below the status bar
        // alone.
        val cardLp = rv_vip_card.layoutParams as ConstraintLayout.LayoutParams
        cardLp.setMargins(0, resources.getDimensionPixelOffset(R.dimen.toolbar_height)
                + DeviceUtils.getStatuBarHeight(context), 0, 0)

        val lp = fl_vip_toolbar.layoutParams as RelativeLayout.LayoutParams
        lp.setMargins(0, DeviceUtils.getStatuBarHeight(context), 0, 0)

        bindClickListeners()
        initCardView()
        initPrivilegeView()
    }

    private fun bindClickListeners() {
        // Every click stream here uses throttleFirst, so only the first tap in each one-second
        // window is handled.
        RxView.clicks(iv_vip_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            this.mActivity.finish()
        }

        // Flips the agreement state and swaps the icon to match; a second tap undoes the first.
        RxView.clicks(ll_vip_protrol).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            protrolAgreed = !protrolAgreed

            if (protrolAgreed) {
                iv_vip_protrol.setImageResource(R.mipmap.vip_choose)
            } else {
                iv_vip_protrol.setImageResource(R.mipmap.vip_circle_line)
            }
        }

        RxView.clicks(tv_vip_protrol).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            UserRuleActivity.startActivity(this.mActivity, "vip_protrol")
        }

        // Does nothing while the system config is missing or its VIP switch is off. Otherwise it
        // checks the agreement first, then the case of a middle member picking the low card (a
        // warning), then a low member picking the middle card (the upgrade dialog). All remaining
        // cases open the payment popup.
        RxView.clicks(tv_vip_pay).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            val config = this.mPresenter.getSystemConfigBean()
            if (config == null || !config.isVipSwitch()) return@subscribe

            if (protrolAgreed) {
                if (isMemberOfLevel("middle") && selectedLevel == "low") {
                    showSnackWarningMessage(getString(R.string.vip_pay_low_tip_format,
                            vipConfig!!.config.middle.name, vipConfig!!.config.low.name))
                    return@subscribe
                }
                // A current low member choosing the middle card upgrades instead of buying it.
                if (isUpgradingFromLow()) {
                    showExchangeDialog()
                    return@subscribe
                }

                showPayPopup()
            } else {
                showSnackErrorMessage(getString(R.string.read_and_agree_protrol))
            }
        }
    }

    /**
     * Once payPopup exists the run block shows it and returns from showPayPopup, so the pay types
     * below are read only on the first successful build.
     */
    private fun showPayPopup() {
        payPopup?.run {
            this@VipFragment.payPopup?.show()
            return
        }

        // Caches the system config in mSystemConfigBean so later calls skip the presenter lookup.
        if (this.mSystemConfigBean == null) {
            this.mSystemConfigBean = this.mPresenter.getSystemConfigBean()
        }

        val payTypes: MutableList<String> = mutableListOf()
        val config = mSystemConfigBean
        if (config != null && config.getWallet().getRecharge().getTypes() != null) {
            val configTypes = mSystemConfigBean?.getWallet()?.getRecharge()?.getTypes()
            payTypes.addAll(configTypes!!.asIterable())
        }

        val enableAlipay = payTypes.contains("alipay")
        // Either "wechat" or "wx" in the recharge types enables the WeChat item.
        val enableWx = payTypes.contains("wechat") || payTypes.contains("wx")

        // With neither payment type configured the user gets an error and no popup is built, so
        // the next tap runs this check again.
        if (!enableAlipay && !enableWx) {
            showSnackErrorMessage(getString(R.string.please_open_pay_type))
            return
        }

        val onClickListener: () -> Unit = {
            payPopup!!.hide()
            this.mPresenter.goPayWithAlipay(selectedLevel, selectedDuration)
        }

        val onClickListener2: () -> Unit = {
            payPopup!!.hide()
            this.mPresenter.goPayWithWechat(selectedLevel, selectedDuration)
        }

        val onCancleClickListener: () -> Unit = {
            payPopup!!.hide()
        }

        // Item 1 is always Alipay and item 2 always WeChat; a type that is not configured gets the
        // R.string.empty label instead of its name.
        payPopup = ActionPopupWindow.builder()
                .item1Str(getString(if (enableAlipay) R.string.alipay else R.string.empty))
                .item2Str(getString(if (enableWx) R.string.wxpay else R.string.empty))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(onClickListener)
                .item2ClickListener(onClickListener2)
                .bottomClickListener(onCancleClickListener)
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .build()

        payPopup!!.show()

    }

    private fun initCardView() {
        // PagerSnapHelper settles one card per fling, and the listener below turns the card that
        // settles into the selected level.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rv_vip_card)

        rv_vip_card.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Changes are applied only when scrolling stops. At that point the settled card's
                // level is stored and every dependent view is refreshed in the same order that
                // getVipConfigSuccess uses.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // If no card was fully visible, firstVisiblePosition is -1 and cardList[-1]
                    // throws; the catch swallows it and the selection stays unchanged.
                    try {
                        if (selectedCardPosition != firstVisiblePosition) {
                            selectedLevel = cardList[firstVisiblePosition].level
                            selectedCardPosition = firstVisiblePosition

                            refreshPrivileges()
                            refreshCostView()
                            refreshCostList()
                            refreshPayButton()
                            refreshGiveAwayTitles()
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val manager = recyclerView.getLayoutManager() as LinearLayoutManager?
                if (manager != null)
                    firstVisiblePosition = manager.findFirstCompletelyVisibleItemPosition()
            }
        })

        val dp18 = ConvertUtils.dp2px(context, 18f)
        val dp8 = ConvertUtils.dp2px(context, 8f)
        // Each card fills the screen minus 18dp on both sides. On a 1080px screen at density 3,
        // 18dp is 54px, so a card is 1080 - 108 = 972px wide.
        val cardWidth = DeviceUtils.getScreenWidth(context) - ConvertUtils.dp2px(context, 18f) * 2

        rv_vip_card.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        cardAdapter = object : CommonAdapter<VipCardBean>(context, R.layout.item_vip_card, cardList) {
            override fun convert(holder: ViewHolder, bean: VipCardBean, position: Int) {
                val card = holder.getView<View>(R.id.cl_card)
                card.layoutParams.width = cardWidth

                // Gold card art and colors for "low", black card art and colors for "middle"; any
                // other level keeps whatever the recycled view last had.
                holder.setText(R.id.tv_vip_title, getString(R.string.vip_and_en, bean.name))
                if (bean.level == "low") {
                    card.setBackgroundResource(R.mipmap.goldcard)
                    holder.setTextColor(R.id.tv_vip_title, ContextCompat.getColor(requireContext(), R.color.vip_color))
                    holder.setTextColor(R.id.tv_vip_des, ContextCompat.getColor(requireContext(), R.color.vip_color))
                } else if (bean.level == "middle") {
                    card.setBackgroundResource(R.mipmap.blackcard)
                    holder.setTextColor(R.id.tv_vip_title, ContextCompat.getColor(requireContext(), R.color.vip_card_text_corlor))
                    holder.setTextColor(R.id.tv_vip_des, ContextCompat.getColor(requireContext(), R.color.vip_card_text_corlor))
                }

                // Members of this card's level see their end time; everyone else sees the saving
                // tip.
                if (isMemberOfLevel(bean.level)) {
                    holder.setText(R.id.tv_vip_des, getString(R.string.had_vip_time_last_format,
                            bean.name, getVipEndTimeText()))
                } else {
                    holder.setText(R.id.tv_vip_des, getString(R.string.vip_can_save_money_tip))
                }

                // Takes the price of the first enabled entry in setting order and stops there. If
                // no entry is enabled, or that price is 0, the price text is made INVISIBLE so it
                // still keeps its space.
                var cheapestPrice = 0f
                for (costDes in bean.setting) {
                    if (costDes.enable) {
                        cheapestPrice = costDes.price.toFloat()
                        break
                    }
                }

                if (cheapestPrice > 0) {
                    holder.setVisible(R.id.tv_vip_money, View.VISIBLE)
                    holder.setText(R.id.tv_vip_money, getString(R.string.vip_min_price_format,
                            ConvertUtils.getPrettyNumber(cheapestPrice.toString())))
                } else {
                    holder.setVisible(R.id.tv_vip_money, View.INVISIBLE)
                }

                // The first card gets an 18dp start margin and the others 8dp, and only the last
                // card gets an 18dp end margin; together they centre the 972px card from the
                // example above.
                if (position == 0) {
                    (card.layoutParams as RecyclerView.LayoutParams).marginStart = dp18
                } else {
                    (card.layoutParams as RecyclerView.LayoutParams).marginStart = dp8
                }

                if (position == cardList.size - 1) {
                    (card.layoutParams as RecyclerView.LayoutParams).marginEnd = dp18
                } else {
                    (card.layoutParams as RecyclerView.LayoutParams).marginEnd = 0
                }
            }
        }
        rv_vip_card.adapter = cardAdapter
    }

    private fun initPrivilegeView() {
        // Privileges are laid out four per row.
        rv_vip_card_privilege.layoutManager = GridLayoutManager(context, 4)
        privilegeAdapter = object : CommonAdapter<VipPrivilegeBean>(context, R.layout.item_vip_privilege, privilegeList) {
            override fun convert(holder: ViewHolder, bean: VipPrivilegeBean, position: Int) {
                holder.setImageResource(R.id.iv_privilege, bean.resId)
                holder.setText(R.id.tv_privilege, bean.title)
            }
        }
        rv_vip_card_privilege.adapter = privilegeAdapter
    }

    /**
     * Counts the enabled durations of the selected level. If there are none, or the level itself
     * is disabled, it hides the cost grid and its title. Otherwise it makes a grid with one column
     * per duration and a fresh adapter over costList. The title text is only updated in the
     * enabled branches.
     */
    private fun refreshCostView() {
        var costNum = 0
        if (selectedLevel == "low") {
            if (isLowEnabled()) {
                tv_vip_privilege_cost.setText(getString(R.string.vip_cost_top_tip_format,
                        vipConfig?.config?.low?.name))
                for (priv in vipConfig!!.config.low.setting) {
                    if (priv.enable) {
                        costNum += 1
                    }
                }
            }

        } else if (selectedLevel == "middle") {
            if (isMiddleEnabled()) {
                tv_vip_privilege_cost.setText(getString(R.string.vip_cost_top_tip_format,
                        vipConfig!!.config.middle.name))
                for (priv in vipConfig!!.config.middle.setting) {
                    if (priv.enable) {
                        costNum += 1
                    }
                }
            }
        }

        if (costNum < 1) {
            rv_vip_cost.visibility = View.GONE
            tv_vip_privilege_cost.visibility = View.GONE
            return
        }

        tv_vip_privilege_cost.visibility = View.VISIBLE
        // Splits the screen among costNum cards with costNum + 1 gaps. With a 1080px screen, a
        // 30px spacing and 3 durations, each card is (1080 - 4 * 30) / 3 = 320px.
        val cardWidth = (DeviceUtils.getScreenWidth(context) - (costNum + 1) * resources.getDimensionPixelOffset(R.dimen.vip_cost_card_sapcing)) / costNum
        rv_vip_cost.layoutManager = GridLayoutManager(context, costNum)
        costAdapter = object : CommonAdapter<VipCostBean>(context, R.layout.item_vip_cost, costList) {
            override fun convert(holder: ViewHolder, bean: VipCostBean, position: Int) {
                val card = holder.getView<View>(R.id.cl_cost_container)
                card.layoutParams.width = cardWidth

                holder.setBackgroundRes(R.id.cl_cost_container,
                        if (bean.choosed) R.drawable.bg_vip_cost_choosed else R.drawable.bg_vip_cost_choose)
                holder.setText(R.id.tv_cost, ConvertUtils.getPrettyNumber(bean.price.toString()))

                // The tip shows a per-month figure, so season prices are divided by 3 and year
                // prices by 12. For example, a year price of 120 shows 10.
                when (bean.duration) {
                    VipCostBean.COST_MONTH -> {
                        holder.setText(R.id.tv_cost_type, getString(R.string.month_card))
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format,
                                ConvertUtils.getPrettyNumber(bean.price.toString())))
                    }

                    VipCostBean.COST_SEASON -> {
                        holder.setText(R.id.tv_cost_type, getString(R.string.season_card))
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format,
                                ConvertUtils.getPrettyNumber((bean.price / 3).toString())))
                    }

                    VipCostBean.COST_YEAR -> {
                        holder.setText(R.id.tv_cost_type, getString(R.string.year_card))
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format,
                                ConvertUtils.getPrettyNumber((bean.price / 12).toString())))
                    }
                }

                // Tapping the chosen entry does nothing. Tapping another clears choosed on every
                // entry, marks this one and stores its duration. It then redraws the grid and
                // refreshes the pay button text and the giveaway title.
                holder.setOnClickListener(R.id.cl_cost_container) {
                    if (bean.choosed) return@setOnClickListener
                    for (cost in costList) {
                        cost.choosed = false
                    }
                    costList[position].choosed = true
                    selectedDuration = costList[position].duration
                    costAdapter.notifyDataSetChanged()
                    refreshPayButton()
                    refreshGiveAwayTitles()
                }
            }
        }
        rv_vip_cost.adapter = costAdapter
    }

    /**
     * Any current member is treated as having agreed already. A middle member is also moved to
     * index 1, which relies on getVipConfigSuccess adding low before middle so that two cards
     * means middle is second.
     */
    private fun selectMiddleCardByDefault() {
        if (isVip()) {
            protrolAgreed = true
            iv_vip_protrol.setImageResource(R.mipmap.vip_choose)

            if (cardList.size > 1 && isMemberOfLevel("middle")) {
                try {
                    // Setting these fields together with the scroll keeps the idle-scroll check
                    // from treating the jump as a new selection.
                    rv_vip_card.scrollToPosition(1)
                    selectedLevel = cardList[1].level
                    firstVisiblePosition = 1
                    selectedCardPosition = 1
                    refreshPrivileges()
                    refreshCostView()
                    refreshCostList()
                    refreshPayButton()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Rebuilds the privilege list in fixed order: tip1, an optional private-topic entry, tip3 and
     * tip4. Levels other than "low" get four more entries. Both flags are reset first so a stale
     * one cannot survive a level change.
     */
    private fun refreshPrivileges() {
        privilegeList.clear()
        lowPrivateTopicEnabled = false
        middlePrivateTopicEnabled = false
        // These are the counts shown in the heading. Low shows 3 entries, or 4 with the private
        // topic. Middle shows 7, or 8, which is 1 + 1 + 2 + 4 entries.
        var privIndex = 3
        var privIndexMiddle = 7

        val bean1 = VipPrivilegeBean()
        bean1.title = getString(R.string.vip_tip1)
        bean1.resId = R.mipmap.privilege1
        privilegeList.add(bean1)

        if (selectedLevel == "low" && vipConfig!!.config.low.createPrivateTopic) {
            privIndex = 4

            val bean2 = VipPrivilegeBean()
            bean2.title = getString(R.string.vip_tip2, vipConfig!!.config.low.topic_num)
            bean2.resId = R.mipmap.privilege2
            privilegeList.add(bean2)
            lowPrivateTopicEnabled = true
        } else if (selectedLevel == "middle" && vipConfig!!.config.middle.createPrivateTopic) {
            privIndexMiddle = 8

            val bean2 = VipPrivilegeBean()
            bean2.title = getString(R.string.vip_tip2, vipConfig!!.config.middle.topic_num)
            bean2.resId = R.mipmap.privilege2
            privilegeList.add(bean2)
            middlePrivateTopicEnabled = true
        }

        val bean3 = VipPrivilegeBean()
        bean3.title = getString(R.string.vip_tip3)
        bean3.resId = R.mipmap.privilege3
        privilegeList.add(bean3)

        val bean4 = VipPrivilegeBean()
        bean4.title = getString(R.string.vip_tip4)
        bean4.resId = R.mipmap.privilege4
        privilegeList.add(bean4)

        // The else branch covers any level that is not "low", so it also receives the four extra
        // entries.
        if (selectedLevel == "low") {
            try {
                tv_vip_privilege_title.visibility = View.VISIBLE
                tv_vip_privilege_title.setText(getString(R.string.vip_card_privilege_top_tip, vipConfig!!.config.low.name,
                        privIndex))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            try {
                tv_vip_privilege_title.visibility = View.VISIBLE
                tv_vip_privilege_title.setText(getString(R.string.vip_card_privilege_top_tip, vipConfig!!.config.middle.name,
                        privIndexMiddle))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val bean5 = VipPrivilegeBean()
            bean5.title = getString(R.string.fast_verify)
            bean5.resId = R.mipmap.privilege5
            privilegeList.add(bean5)

            val bean6 = VipPrivilegeBean()
            bean6.title = getString(R.string.privite_vip_activity)
            bean6.resId = R.mipmap.privilege6
            privilegeList.add(bean6)

            val bean7 = VipPrivilegeBean()
            bean7.title = getString(R.string.private_vip_kown)
            bean7.resId = R.mipmap.privilege7
            privilegeList.add(bean7)

            val bean8 = VipPrivilegeBean()
            bean8.title = getString(R.string.vip_hot_dynamic)
            bean8.resId = R.mipmap.privilege8
            privilegeList.add(bean8)
        }

        privilegeAdapter.notifyDataSetChanged()
    }

    /**
     * Fills costList with the enabled settings of the selected level, then keeps the duration of
     * the first entry that is already chosen. If none is chosen, it picks the first entry. An
     * empty list leaves selectedDuration as it was.
     */
    private fun refreshCostList() {
        costList.clear()
        if (selectedLevel == "low") {
            if (isLowEnabled()) {
                for (bean in vipConfig!!.config.low.setting) {
                    if (bean.enable) {
                        costList.add(bean)
                    }
                }
            }
        } else if (selectedLevel == "middle") {
            if (isMiddleEnabled()) {
                for (bean in vipConfig!!.config.middle.setting) {
                    if (bean.enable) {
                        costList.add(bean)
                    }
                }
            }
        }

        var hasChoosed = false
        for (cost in costList) {
            if (cost.choosed) {
                hasChoosed = true
                selectedDuration = cost.duration
                break
            }
        }

        if (!hasChoosed && costList.isNotEmpty()) {
            costList[0].choosed = true
            selectedDuration = costList[0].duration
        }

        // the cost adapter is only created once a level has an enabled duration
        if (::costAdapter.isInitialized) {
            costAdapter.notifyDataSetChanged()
        }
    }

    /**
     * While the VIP switch is off, the given text is replaced by the closed tip and the button
     * gets the disabled background.
     */
    private fun setPayButtonText(str: String) {
        val config = this.mPresenter.getSystemConfigBean()
        val enablePay = config != null && config.isVipSwitch()

        tv_vip_pay.setText(if (enablePay) str else getString(R.string.vip_closed_button_tip))
        if (!enablePay) {
            tv_vip_pay.setBackgroundResource(R.drawable.bg_vip_pay_button_disable)
        }
    }

    /**
     * Applies the given color only while the VIP switch is on; otherwise it always uses
     * vip_gold_corlor.
     */
    private fun setPayButtonTextColor(resId: Int) {
        val config = this.mPresenter.getSystemConfigBean()
        val enablePay = config != null && config.isVipSwitch()

        tv_vip_pay.setTextColor(ContextCompat.getColor(context!!,
                if (enablePay) resId else R.color.vip_gold_corlor))
    }

    /**
     * Shows the cost grid only when costList has entries. The color is reset to gold first, so the
     * greyed color applies only when the low card is shown to a middle member.
     */
    private fun refreshPayButton() {
        rv_vip_cost.visibility = if (costList.isNotEmpty()) View.VISIBLE else View.GONE
        setPayButtonTextColor(R.color.vip_gold_corlor)
        if (selectedLevel == "low") {
            // Scans every setting, enabled or not, for the selected duration and writes its price;
            // members of that level get the renew wording instead of the buy wording.
            for (bean in vipConfig!!.config.low.setting) {
                if (bean.duration == selectedDuration) {
                    val price = ConvertUtils.getPrettyNumber(bean.price.toString())
                    if (isMemberOfLevel("low")) {
                        this.setPayButtonText(getString(R.string.buy_member_renew_format, price))
                    } else {
                        this.setPayButtonText(getString(R.string.buy_member_format, price))
                    }
                }
            }

            if (isMemberOfLevel("middle")) {
                setPayButtonTextColor(R.color.vip_gold_corlor_disable)
            }

        } else if (selectedLevel == "middle") {
            for (bean in vipConfig!!.config.middle.setting) {
                if (bean.duration == selectedDuration) {
                    val price = ConvertUtils.getPrettyNumber(bean.price.toString())
                    if (isMemberOfLevel("middle")) {
                        this.setPayButtonText(getString(R.string.buy_member_renew_format, price))
                    } else {
                        this.setPayButtonText(getString(R.string.buy_member_format, price))
                    }
                }
            }
        }
    }


    // Replaces the vip_tip4 entry, one place further when the private topic privilege is listed
    private fun refreshGiveAwayTitles() {
        // With the private-topic entry present the list starts tip1, private topic, tip3, tip4, so
        // tip4 sits at index 3; without it the index is 2. This works only after refreshPrivileges
        // has rebuilt the list for the same level.
        if (selectedLevel == "low") {
            val loop = vipConfig!!.config.low.setting.iterator()
            while (loop.hasNext()) {
                val bean = loop.next()
                if (bean.duration == selectedDuration) {
                    // The new title is the give_away text followed by the setting's currency
                    // amount and the presenter's gold name.
                    privilegeList[if (lowPrivateTopicEnabled) 3 else 2].title = (getString(R.string.give_away)
                            + bean.currency + this.mPresenter.getGoldName())
                }
            }

        } else if (selectedLevel == "middle") {
            val loop = vipConfig!!.config.middle.setting.iterator()
            while (loop.hasNext()) {
                val bean = loop.next()
                if (bean.duration == selectedDuration) {
                    privilegeList[if (middlePrivateTopicEnabled) 3 else 2].title = (getString(R.string.give_away)
                            + bean.currency + this.mPresenter.getGoldName())
                }
            }
        }

        privilegeAdapter.notifyDataSetChanged()
    }

    /**
     * Returns an empty string for non-members, so the card text then shows no end time.
     */
    private fun getVipEndTimeText(): String {
        var endTime = ""
        if (isVip()) {
            endTime = VipUtils.getVipEndTimeDisplay(AppApplication.getmCurrentLoginAuth().getUser().getVip().getEnd_time())
        }
        return endTime
    }

    /**
     * Members get the date from vipConfig.exchange converted from UTC to local time; everyone else
     * gets today's date.
     */
    private fun getExchangeDateText(): String {
        var time = ""
        if (isVip()) {
            time = TimeUtils.getYeayMonthDay(TimeUtils.utc2LocalLong(vipConfig!!.exchange))
        } else {
            time = TimeUtils.getYeayMonthDay(System.currentTimeMillis())
        }
        return time
    }

    /**
     * True only when a user is logged in and VipUtils accepts that user's VIP data as a
     * membership.
     */
    private fun isVip(): Boolean {
        return AppApplication.getmCurrentLoginAuth().getUser() != null
                && VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().getUser().getVip())
    }

    /**
     * Compares the member's level string exactly with "low" or "middle", so any other value
     * matches neither.
     */
    private fun isMemberOfLevel(level: String): Boolean {
        return isVip() && AppApplication.getmCurrentLoginAuth().getUser().getVip().getLevel() == level
    }

    /**
     * True only for a current low member whose selected card is the middle one; the pay button
     * then offers the upgrade dialog instead of the payment popup.
     */
    private fun isUpgradingFromLow(): Boolean {
        return isVip() && isMemberOfLevel("low") && selectedLevel == "middle"
    }

    /**
     * Dismisses both popups before the view is torn down, because they were built with this
     * fragment's activity.
     */
    override fun onDestroyView() {
        dismissPop(payPopup)
        dismissPop(exchangePopup)
        super.onDestroyView()
    }

    /**
     * Stores the config and rebuilds cardList, with low before middle, keeping only enabled
     * levels. It then defaults the level to low, or to middle when low is off. If both are off,
     * selectedLevel keeps its previous value.
     */
    override fun getVipConfigSuccess(data: VipConfigBean) {
        vipConfig = data
        cardList.clear()
        if (isLowEnabled()) {
            cardList.add(data.config.low)
        }
        if (isMiddleEnabled()) {
            cardList.add(data.config.middle)
        }
        cardAdapter.notifyDataSetChanged()

        if (isLowEnabled()) {
            selectedLevel = "low"
        } else if (isMiddleEnabled()) {
            selectedLevel = "middle"
        }

        // Order matters: the privilege list is rebuilt before refreshGiveAwayTitles rewrites one
        // of its titles, refreshCostView sets the grid column count from the config before
        // refreshCostList fills the list that adapter shows, and the pay button follows the term
        // that list chooses.
        refreshPrivileges()
        refreshCostView()
        refreshCostList()
        refreshPayButton()
        // May move a middle member to the middle card and redo the earlier refreshes.
        // refreshGiveAwayTitles therefore runs last, so it works on the final level and privilege
        // list.
        selectMiddleCardByDefault()
        refreshGiveAwayTitles()
    }

    /**
     * Both helpers use vipConfig!!, so callers must run only after a config is stored.
     */
    private fun isLowEnabled() = vipConfig!!.config.low.enable

    private fun isMiddleEnabled() = vipConfig!!.config.middle.enable

    companion object {

        /**
         * Attaches the bundle as the fragment's arguments without reading it.
         */
        fun createInstance(bundle: Bundle?): VipFragment {
            val fragment = VipFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
