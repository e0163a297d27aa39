/*
 * Shows one goods and its buying flow. onCreate reads the goods from the arguments, initData asks
 * the presenter to reload it, and the presenter answers through the View methods:
 * updateCurrentGoods builds the banner once, binds the fields and hides the bottom bar for the
 * seller. Buying and adding to the cart first pass checkBuyCondition, then a choose panel whose
 * option index, quantity and buy-now flag are kept in fields until useChosen acts on them.
 * Pull-down refresh runs through GoodsDetailBehavior, and the more menu is built from ownership
 * and admin rights and handed to the presenter's share.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.Share
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiAct
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerImageFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerVideoFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.ChoosePayOptionsAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.coordinatorlayout.GoodsDetailBehavior
import kotlinx.android.synthetic.main.fragment_goods_detail_container.*

/**
 * A goods: banner (video and images), price, title, seller with follow, who bought it, buy
 * conditions and the detail below; like, cart, add to cart and buy at the bottom; share and the
 * seller's or admin's menu at the top. Pulling the page down loads it again.
 */
open class GoodsDetailContainerFragment : TSFragment<GoodsDetailContanerContract.Presenter>(), GoodsDetailContanerContract.View {

    // Null until onCreate reads the arguments or the presenter supplies a goods; getCurrentGoods
    // returns a new empty GoodsBean while it is null.
    override var goodsBean: GoodsBean? = null

    var vipConfigBean: VipConfigBean? = null

    var goldName: String = ""

    var detailBehavior: GoodsDetailBehavior? = null

    // Null when the arguments lack BUNDLE_PUSH_ID; containsKey is checked because getLong gives 0
    // for a missing key.
    override val officialNoticeId: Long?
        get() = arguments?.takeIf { it.containsKey(GoodsDetailActivity.BUNDLE_PUSH_ID) }?.getLong(GoodsDetailActivity.BUNDLE_PUSH_ID)

    private val mFragments = ArrayList<Fragment>()
    // Set once the banner adapter exists, so later reloads do not build it again.
    private var bannerInited = false
    private var buyers: List<UserInfoBean> = emptyList()
    // Grows with every rotation step; the name shown is buyers[buyerIndex % buyers.size].
    private var buyerIndex = 0
    // The quantity starts at 1, chooseOption is -1 while there is no option, and chooseBuyNow
    // tells useChosen to order rather than add to the cart.
    private var chooseNum = 1
    private var chooseOption = -1
    private var chooseBuyNow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the goods here, before initView and initData, lets getCurrentGoods see the
        // passed goods from the start.
        goodsBean = arguments?.getParcelable(GoodsDetailActivity.BUNDLE_GOODS_DATA)
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_detail_container

    override fun showToolbar(): Boolean = false

    override fun setUseStatusView(): Boolean = false

    fun getCurrentGoods(): GoodsBean = goodsBean ?: GoodsBean()

    override fun initView(rootView: View) {
        initListener()
        // After recreation the child manager already holds the fragments in
        // fl_goods_detail_content; they are reused instead of being added a second time.
        val restored = childFragmentManager.fragments.filter { it.id == R.id.fl_goods_detail_content }
        if (restored.isNotEmpty()) {
            mFragments.clear()
            mFragments.addAll(restored)
            return
        }
        mFragments.addAll(initFragments())
        // commitNow adds each fragment at once, in list order.
        mFragments.forEach { childFragmentManager.beginTransaction().add(R.id.fl_goods_detail_content, it).commitNow() }
    }

    override fun initData() {
        goldName = mPresenter.goldName
        // Reloads the passed goods from the presenter; its id also keys the buyer list request on
        // the next line.
        mPresenter.updateCurrentGoods(getCurrentGoods(), false, false, false)
        mPresenter.getGoodsOrderSubtitles(getCurrentGoods().id)
        mPresenter.getVipCongifgBean()
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    open fun refreshOnResume() {
        // While mPresenter is null the cart count is not requested.
        mPresenter?.getShoppingCartCount()
    }

    // Subclasses can supply other detail fragments; bindGoodsInfo updates only those that are
    // GoodsDetailFragment.
    open fun initFragments(): MutableList<Fragment> = arrayListOf(GoodsDetailFragment.newInstance(getCurrentGoods()))

    fun getViewPager(): ViewPager = vp_goods_banner

    open fun initListener() {
        iv_back.setOnClickListener { mActivity.finish() }
        iv_share.setOnClickListener { goodsBean?.let { mPresenter.share(it, ArrayList()) } }
        iv_more.setOnClickListener { showMoreMenu() }
        // The tab positions match the banner pages: 0 is the video and 1 the images, and
        // initBannerViewPager shows both tabs only when a video page exists.
        txt_tab_video.setOnClickListener { getViewPager().setCurrentItem(0, false) }
        txt_tab_image.setOnClickListener { getViewPager().setCurrentItem(1, false) }
        // Each guarded click asks handleTouristControl first, and a true result stops it.
        tv_goods_collect.setOnClickListener { if (!mPresenter.handleTouristControl()) goodsBean?.let { mPresenter.doCollect(it) } }
        tv_goods_seller_follow.setOnClickListener {
            val user = goodsBean?.user
            if (user != null && !mPresenter.handleTouristControl()) {
                mPresenter.handleUserFollowState(user)
            }
        }
        bt_comment.setOnClickListener { if (!mPresenter.handleTouristControl()) goodsBean?.let { mPresenter.checkCanComment(it) } }
        bt_add_cart.setOnClickListener { if (!mPresenter.handleTouristControl()) goodsBean?.let { mPresenter.checkBuyCondition(it, false, true) } }
        bt_buy.setOnClickListener { if (!mPresenter.handleTouristControl()) goodsBean?.let { mPresenter.checkBuyCondition(it, true, false) } }
        // updateChooseNum clamps the value, so minus at the minimum or plus at the maximum leaves
        // the number unchanged.
        iv_num_reduce.setOnClickListener { updateChooseNum(chooseNum - 1) }
        iv_num_add.setOnClickListener { updateChooseNum(chooseNum + 1) }
        // Tapping the panel background closes it without ordering anything.
        ll_goods_choose.setOnClickListener { ll_goods_choose.visibility = View.GONE }
        bt_choose_sure.setOnClickListener { useChosen() }
        cl_goods_cart.setOnClickListener { if (!mPresenter.handleTouristControl()) ShoppingCartActivity.start(mActivity) }
        // al_appbar's layout params must carry a GoodsDetailBehavior; its listener drives the
        // refresh spinner, the toolbar colours and the reload.
        detailBehavior = ((al_appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as GoodsDetailBehavior).apply {
            setOnRefreshChangeListener(object : GoodsDetailBehavior.onRefreshChangeListener {
                override fun onRefreshShow() {
                    iv_goods_detail_refresh.visibility = View.VISIBLE
                    (iv_goods_detail_refresh.drawable as? AnimationDrawable)?.start()
                }

                override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                    tv_name.setTextColor(titleColor)
                    rl_toolbar.setBackgroundColor(bgColor)
                    // The divider shows once the scroll fraction passes 0.4: 0.5 shows it, 0.3
                    // hides it.
                    v_line_toolbar.visibility = if (point > 0.4) View.VISIBLE else View.GONE
                }

                override fun doRefresh() {
                    // With no goods there is nothing to reload and the refresh stops at once;
                    // otherwise updateCurrentGoods stops it when the answer arrives.
                    goodsBean?.let { mPresenter.updateCurrentGoods(it, false, false, false) } ?: stopRefreshAnimation()
                }

                override fun stopRefresh() {
                    (iv_goods_detail_refresh.drawable as? AnimationDrawable)?.stop()
                    iv_goods_detail_refresh.visibility = View.GONE
                }
            })
        }
    }

    fun stopRefreshAnimation() {
        detailBehavior?.stopRefreshing()
    }

    override fun setToolBarLeftImage(resId: Int, resIconColor: Int) {
        iv_back.setImageDrawable(UIUtils.getCompoundDrawables(requireContext(), resId, resIconColor))
    }

    /**
     * The banner pages: the video (when the first media is one) and the images.
     */
    fun initBannerViewPager(view: View?) {
        val goods = getCurrentGoods()
        // Only the first media decides: a video there puts the video page at 0 and the images at
        // 1; without one the images are the only page, at 0.
        val hasVideo = goods.photos?.firstOrNull()?.video != null
        val pages = ArrayList<Fragment>()
        if (hasVideo) {
            pages.add(GoodsBannerVideoFragment.newInstance(goods))
        }
        pages.add(GoodsBannerImageFragment.newInstance(goods))
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible banner page and holds the
        // other at STARTED.
        getViewPager().adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = pages[position]

            override fun getCount(): Int = pages.size
        }
        txt_tab_video.visibility = if (hasVideo) View.VISIBLE else View.GONE
        txt_tab_image.visibility = if (hasVideo) View.VISIBLE else View.GONE
        bannerInited = true
    }

    /**
     * @param showContent whether the goods is there to show
     * @param isPhotosEmpty a goods without photos has no banner
     */
    fun updateGoodsViews(showContent: Boolean, isPhotosEmpty: Boolean) {
        // The banner needs both content and photos; the info block needs only content.
        fl_goods_banner.visibility = if (showContent && !isPhotosEmpty) View.VISIBLE else View.GONE
        ll_goods_info.visibility = if (showContent) View.VISIBLE else View.GONE
    }

    /**
     * Price, title, seller, the buy conditions and the detail pages.
     */
    fun bindGoodsInfo() {
        val goods = getCurrentGoods()
        tv_name.text = goods.title
        tv_goods_title.text = goods.title
        tv_goods_top_text.text = goods.top_text ?: ""
        // Score goods show the score with the gold name; any other type shows the converted price.
        tv_goods_price.text = if (GOODS_TYPE_SCORE == goods.type) getString(R.string.goods_score_price_format, goods.score, goldName)
        else ShopUtils.convertPriceDisplay(requireContext(), goods.price)
        // A freight of 0 or less shows as free.
        tv_goods_freight.text = if (goods.freight > 0) getString(R.string.goods_freight_format, ShopUtils.convertPriceToStr(requireContext(), goods.freight.toLong()))
        else getString(R.string.goods_freight_free)
        val user = goods.user
        tv_goods_seller_name.text = user?.name ?: ""
        if (user != null) {
            ImageUtils.loadCircleUserHeadPic(user, iv_goods_seller_avatar)
        }
        // The follow button is hidden when there is no seller or when the viewer is the seller.
        tv_goods_seller_follow.visibility = if (user == null || isOwner()) View.GONE else View.VISIBLE
        updateFollowState()
        // A true result means a buy condition is not yet met, and its tip is shown under the
        // price.
        val conditionNotDone = ShopUtils.checkGoodsConditionShow(goods)
        tv_goods_condition.visibility = if (conditionNotDone) View.VISIBLE else View.GONE
        if (conditionNotDone) {
            tv_goods_condition.text = ShopUtils.getBuyGoodsConditionTip(requireContext(), goods)
        }
        // A non-empty deleted_at marks the goods as taken down; showMoreMenu reads the same field
        // to offer putting it up again.
        tv_goods_down_tip.visibility = if (goods.deleted_at.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only the pages that are GoodsDetailFragment receive the new goods.
        mFragments.forEach { (it as? GoodsDetailFragment)?.updateGoods(goods) }
    }

    fun updateCollectState() {
        tv_goods_collect.isSelected = getCurrentGoods().isLiked
        tv_goods_collect.setText(if (getCurrentGoods().isLiked) R.string.goods_collected else R.string.goods_collect)
    }

    private fun isOwner() = goodsBean?.user_id == AppApplication.getMyUserIdWithdefault()

    override fun updateCurrentGoods(data: GoodsBean, listAlreadyUpdated: Boolean, userShopCart: Boolean) {
        // Stopping first ends a pull-down refresh whether this answer comes from a refresh or from
        // the first load.
        stopRefreshAnimation()
        goodsBean = data
        val isPhotosEmpty = data.photos.isNullOrEmpty()
        // The banner is built only for the first goods that has photos; later reloads keep the
        // pages already made.
        if (!bannerInited && !isPhotosEmpty) {
            initBannerViewPager(view)
        }
        updateGoodsViews(true, isPhotosEmpty)
        bindGoodsInfo()
        updateCollectState()
        // the seller buys nothing of his own
        ll_bottom_container.visibility = if (isOwner()) View.GONE else View.VISIBLE
    }

    // Unlike updateCurrentGoods this only rebinds the fields; the banner, like state and bottom
    // bar stay as they are.
    override fun updateCurrentGoodsData(data: GoodsBean) {
        goodsBean = data
        bindGoodsInfo()
    }

    override fun goodsHasBeDeleted() {
        // The deleted cover takes the place of buying, sharing and the menu.
        stopRefreshAnimation()
        fl_goods_deleted.visibility = View.VISIBLE
        ll_bottom_container.visibility = View.GONE
        iv_share.visibility = View.GONE
        iv_more.visibility = View.GONE
    }

    /**
     * Buying is for goods whose conditions are done; buying now and adding to the cart ask the
     * option and the quantity first.
     */
    override fun onBuyConditionChecked(data: GoodsBean, buyNow: Boolean, userShopCart: Boolean) {
        // An unmet condition shows its tip in a popup and the choose panel stays closed.
        if (ShopUtils.checkGoodsConditionShow(data)) {
            showAuditTipPopupWindow(ShopUtils.getBuyGoodsConditionWithDoneTip(requireContext(), data))
            return
        }
        chooseBuyNow = buyNow
        showChoosePanel(data)
    }

    private fun showChoosePanel(data: GoodsBean) {
        val options: List<GoodsOptionBean> = data.sku ?: emptyList()
        // With options the first is preselected at index 0; with none the index stays -1 and the
        // option list is hidden.
        chooseOption = if (options.isEmpty()) -1 else 0
        tfl_goods_options.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
        tfl_goods_options.adapter = ChoosePayOptionsAdapter(requireContext(), options, chooseOption, 0).apply {
            setOnItemChoosedListener(object : ChoosePayOptionsAdapter.OnItemChoosedListener {
                override fun onItemChoosed(positon: Int, data: GoodsOptionBean) {
                    chooseOption = positon
                }
            })
        }
        // The quantity starts at the order minimum, or at 1 when that is 0 or less.
        updateChooseNum(data.order_min_qty.coerceAtLeast(1))
        ll_goods_choose.visibility = View.VISIBLE
    }

    /**
     * The quantity stays within the goods' order limits (0: no limit) and is at least 1.
     */
    private fun updateChooseNum(num: Int) {
        val goods = getCurrentGoods()
        // E.g. with minimum 2 and maximum 5, 1 becomes 2 and 6 becomes 5; with both at 0 any value
        // from 1 up is kept.
        var value = num.coerceAtLeast(goods.order_min_qty.coerceAtLeast(1))
        if (goods.order_max_qty > 0) {
            value = value.coerceAtMost(goods.order_max_qty)
        }
        chooseNum = value
        tv_num.text = value.toString()
    }

    /**
     * The chosen option and quantity are ordered (buy now) or added to the cart.
     */
    private fun useChosen() {
        val goods = goodsBean ?: return
        ll_goods_choose.visibility = View.GONE
        // getOrNull turns -1 or an out-of-range index into a null option name, as for goods
        // without sku.
        val option = goods.sku?.getOrNull(chooseOption)?.name
        if (chooseBuyNow) {
            // Buy now opens the order page with the goods, the option name and chooseNum;
            // otherwise the presenter adds the same to the cart.
            GoodsOrderActivity.start(mActivity, 0, 0, option, goods, chooseNum)
        } else {
            mPresenter.addToShoppingCart(goods.id, chooseNum, option)
        }
    }

    override fun updateCollection(isCollected: Boolean) {
        // The local goods is changed first so that updateCollectState reads the new value.
        goodsBean?.isLiked = isCollected
        updateCollectState()
    }

    /**
     * Who bought the goods, one name after another.
     */
    override fun showGoodsBuedOrderSubtitles(data: List<UserInfoBean>) {
        buyers = data
        buyerIndex = 0
        // An empty list hides the line, and showNextBuyer then returns at once.
        tv_goods_subtitles.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        showNextBuyer()
    }

    private fun showNextBuyer() {
        if (buyers.isEmpty() || tv_goods_subtitles == null) {
            return
        }
        // The modulo loops through the names: with three buyers the calls show indexes 0, 1, 2, 0
        // and so on.
        tv_goods_subtitles.text = getString(R.string.goods_buyer_subtitle_format, buyers[buyerIndex % buyers.size].name)
        buyerIndex++
        if (buyers.size > 1) {
            // Only with two or more buyers does it post itself again every BUYER_SHOW_TIME, 3000
            // ms; the isAdded check ends the chain once the fragment is gone.
            tv_goods_subtitles.postDelayed({ if (isAdded) showNextBuyer() }, BUYER_SHOW_TIME)
        }
    }

    override fun getSnapshotSuccessed(data: GoodsBean) {
    }

    override fun updateShoppingCartCount(data: ShoppingCartCountBean) {
        // Counts above 99 show as 99+, and zero or less hides the badge.
        tv_shopping_cart_count.text = if (data.count > 99) "99+" else data.count.toString()
        tv_shopping_cart_count.visibility = if (data.count > 0) View.VISIBLE else View.GONE
    }

    override fun getVipConfigSuccess(data: VipConfigBean) {
        vipConfigBean = data
    }

    override fun handleGoodsUpOrDownCallBack() {
        bindGoodsInfo()
    }

    override fun updateFollowState() {
        // Only an explicit true counts as following; a missing seller or a null flag shows the
        // follow text.
        val following = goodsBean?.user?.isFollowing == true
        tv_goods_seller_follow.setText(if (following) R.string.goods_seller_followed else R.string.goods_seller_follow)
        tv_goods_seller_follow.isSelected = following
    }

    override fun editGoods() {
        goodsBean?.let { SendGoodsActivity.startForResult(mActivity, it, REQUEST_CODE_EDIT) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the edit screen returns RESULT_OK the goods is reloaded so the page shows the
        // changes.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            goodsBean?.let { mPresenter.updateCurrentGoods(it, false, false, false) }
        }
    }

    override fun deleteGoods() {
        showDeleteTipPopupWindow(getString(R.string.goods_delete_confirm), {
            // The admin flag goes to the presenter along with the goods.
            goodsBean?.let { mPresenter.deleteGoods(it, TSUerPerMissonUtil.getInstance().isAdminUser) }
        }, true)
    }

    override fun reportGoods() {
        val goods = goodsBean ?: return
        // The report carries the seller, the id as text, the title, the first photo's image url if
        // there is one, and the top text.
        ReportActivity.start(mActivity, ReportResourceBean(goods.user, goods.id.toString(), goods.title,
                goods.photos?.firstOrNull()?.image?.url, goods.top_text, ReportType.GOODS))
    }

    /**
     * The comment is a post about the goods.
     */
    override fun goSendComment() {
        val data = SendDynamicDataBean()
        data.goodsBean = goodsBean
        SendDynamicNewuiAct.start(mActivity, data, null, SendDynamicNewuiAct.typeDefault)
    }

    /**
     * The seller edits, takes down or puts up and deletes; an admin pins and deletes; others report.
     */
    private fun showMoreMenu() {
        val goods = goodsBean ?: return
        val isAdmin = TSUerPerMissonUtil.getInstance().isAdminUser
        val items = ArrayList<UmengSharePolicyImpl.ShareBean>()
        // Owner items: edit, then take down while deleted_at is empty, otherwise put up.
        if (isOwner()) {
            items.add(UmengSharePolicyImpl.ShareBean(0, getString(R.string.goods_edit), Share.EDIT))
            val down = goods.deleted_at.isNullOrEmpty()
            items.add(UmengSharePolicyImpl.ShareBean(0, getString(if (down) R.string.goods_down else R.string.goods_up),
                    if (down) Share.GOODS_DOWN else Share.GOODS_UP))
        }
        if (isAdmin) {
            // Each admin pin item toggles on its own field: an empty topped_at or
            // category_topped_at offers pinning, a set one offers unpinning.
            items.add(UmengSharePolicyImpl.ShareBean(0, getString(if (goods.topped_at.isNullOrEmpty()) R.string.kownledge_top_to_all
            else R.string.kownledge_cancel_top_to_all), if (goods.topped_at.isNullOrEmpty()) Share.TOP_TO_ALL else Share.CANCEL_TOP_TO_ALL))
            items.add(UmengSharePolicyImpl.ShareBean(0, getString(if (goods.category_topped_at.isNullOrEmpty()) R.string.kownledge_top_to_classify
            else R.string.kownledge_cancel_top_to_classify), if (goods.category_topped_at.isNullOrEmpty()) Share.TOP_TO_CLASSIFY else Share.CANCEL_TOP_TO_CLASSIFY))
        }
        // Delete goes to the owner or an admin and report to everyone else, so the menu never has
        // both.
        if (isOwner() || isAdmin) {
            items.add(UmengSharePolicyImpl.ShareBean(0, getString(R.string.goods_delete), Share.DELETE))
        } else {
            items.add(UmengSharePolicyImpl.ShareBean(0, getString(R.string.goods_report), Share.REPORT))
        }
        // The items go to the presenter's share with the goods; the share button passes an empty
        // list instead.
        mPresenter.share(goods, items)
    }

    companion object {
        const val GOODS_TYPE_SCORE = "score"
        private const val REQUEST_CODE_EDIT = 1100
        private const val BUYER_SHOW_TIME = 3000L

        fun newInstance(bundle: Bundle?): GoodsDetailContainerFragment {
            val fragment = GoodsDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
