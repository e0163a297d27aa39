/*
 * Shows the shopping cart as a header above a two-column grid of recommended goods, where the user
 * can choose items, change quantities, delete items and go to payment. Cart groups live in
 * shoppingCartListData, which is the same list the header's ShoppingCartAdapter renders. Each
 * commodity's choosed flag holds its selection, and every total, count and choose-all icon is
 * recomputed from those flags. Cart data, quantity changes, deletion and checkout all go through
 * the presenter, which answers through updateShoppingCardData, updateGoodsNumSuccess,
 * deleteChoosedSuccess and goPay. isManaging switches between a checkout mode, where unavailable
 * items cannot be chosen, and a manage mode, where any item can be chosen and deleted.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerBean
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListAdapter
import com.evratix.thinksnsplus.modules.shop.shopping_cart.order.ShoppingCartOrderActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.popwindow.OnlySharePopWindwow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * @Describe 购物车
 */
open class ShoppingCartFragment : TSListFragment<ShoppingCartContract.Presenter, GoodsBean>(),
    ShoppingCartContract.View,
    MultiItemTypeAdapter.OnItemClickListener,
    ShoppingCartAdapter.OnGoodNumChangeLisenler,
    GoodsListAdapter.OnDoConditionButtonClickLisenler {

    /**
     * 购物车列表数据
     */
    override val shoppingCartListData: ArrayList<ShoppingCartOrderContainerBean> = ArrayList()
    /**
     * 头部父容器
     */
    private lateinit var headerContainer: View
    /**
     * Filled by injectDependencies, which onCreate calls before any presenter call can happen.
     */
    @Inject
    lateinit var shoppingCartPresenter: ShoppingCartPresenter
    /**
     * 头部提示
     */
    private lateinit var headerGoodsCount: TextView
    /**
     * 推荐商品标题
     */
    private lateinit var recommendGoodsTitle: View
    /**
     * The "add address" link in the header; it is shown only while no default address is known.
     */
    private lateinit var addressAddView: TextView
    /**
     * Set only through updateAddressUI. It is also the address handed to ShoppingCartOrderActivity
     * in goPay, so it can be null there.
     */
    override var defaultAddress: GoodsAddressBean? = null

    /**
     * True while the toolbar button reads "complete". Manage mode lets unavailable goods be
     * chosen, and it swaps the price and pay controls for the delete button.
     */
    private var isManaging = false
    /**
     * Mirrors the choose-all icon. toggleChooseAll inverts it, and updateChooseAllState recomputes
     * it from the items.
     */
    private var isAllChosen = false

    /**
     * Created in initRecyclerView from initData. Every callback that notifies it assumes initData
     * has already run.
     */
    private lateinit var shoppingCartAdapter: CommonAdapter<ShoppingCartOrderContainerBean>
    /**
     * This list sits inside the list header, so it scrolls with the recommended goods below it.
     */
    private lateinit var shoppingCartRecyclerView: RecyclerView
    private lateinit var emptyImageView: ImageView
    private lateinit var addressContainer: View
    /**
     * Kept so onDestroyView can dismiss a share window that is still open.
     */
    private var sharePopWindow: OnlySharePopWindwow? = null

    /**
     * Starts from true and drops to false on the first item that counts but is not chosen. In
     * manage mode every item counts; in checkout mode only items that
     * ShoppingCartAdapter.isAvailable accepts count. An empty cart is never "all chosen". Groups
     * whose commodities list is null are skipped.
     */
    private fun updateChooseAllState() {
        isAllChosen = true
        if (shoppingCartListData.isEmpty()) {
            isAllChosen = false
        } else {
            for (shoppingCartBean in shoppingCartListData) {
                val commodities = shoppingCartBean.commodities ?: continue
                for (commodity in commodities) {
                    if (isManaging) {
                        if (!commodity.choosed) {
                            isAllChosen = false
                        }
                    } else if (!commodity.choosed &&
                        ShoppingCartAdapter.isAvailable(commodity)
                    ) {
                        isAllChosen = false
                    }
                }
            }
        }
        // Looks the icon up in the fragment view each time, so this must not run before the view
        // exists or after it is destroyed.
        view!!.findViewById<ImageView>(R.id.iv_choose_all)
            .setImageResource(
                if (isAllChosen)
                    R.mipmap.msg_box_choose_now
                else
                    R.mipmap.ico_choose_stroke
            )
    }

    /**
     * Collects chosen items across all groups, in group order. The result is what the pay button
     * sends to the presenter.
     */
    private fun getChosenCommodities(): ArrayList<ShoppingCartOrderBean> {
        val chosenCommodities = ArrayList<ShoppingCartOrderBean>()
        for (shoppingCartBean in shoppingCartListData) {
            val commodities = shoppingCartBean.commodities ?: continue
            for (commodity in commodities) {
                if (commodity.choosed) {
                    chosenCommodities.add(commodity)
                }
            }
        }
        return chosenCommodities
    }

    /**
     * True as soon as one chosen item has a commodity with freight above zero. Items with a null
     * commodity never count.
     */
    private fun hasChosenFreight(): Boolean {
        for (shoppingCartBean in shoppingCartListData) {
            val commodities = shoppingCartBean.commodities ?: continue
            for (commodity in commodities) {
                if (commodity.choosed && commodity.commodity != null && commodity.commodity!!.freight > 0) {
                    return true
                }
            }
        }
        return false
    }

    private fun getChosenCount(): Int {
        var chosenCount = 0
        for (shoppingCartBean in shoppingCartListData) {
            val commodities = shoppingCartBean.commodities ?: continue
            for (commodity in commodities) {
                if (commodity.choosed) {
                    chosenCount++
                }
            }
        }
        return chosenCount
    }

    /**
     * Adds getTotalPrice times quantity for each chosen item in an Int. For example, a unit total
     * of 1200 with quantity 3 adds 3600, and the sum is then formatted by
     * ShopUtils.convertPriceDisplay.
     */
    private fun getTotalPriceText(): String {
        var price = 0
        for (shoppingCartBean in shoppingCartListData) {
            val commodities = shoppingCartBean.commodities ?: continue
            for (commodity in commodities) {
                if (commodity.choosed) {
                    price += ShoppingCartAdapter.getTotalPrice(commodity) * commodity.quantity
                }
            }
        }
        return getString(
            R.string.all_price_format, ShopUtils.convertPriceDisplay(context, price.toLong(), "¥0")
        )
    }

    /**
     * Maps an outer adapter position to an index in mListDatas. If the cart header is the only
     * header, position 3 becomes index 2.
     */
    private fun getDataPosition2(position: Int): Int {
        return position - mHeaderAndFooterWrapper.headersCount
    }

    /**
     * The fragment registers itself as the listener, so quantity and selection taps from the cart
     * rows come back to the onGoods* and on*Choosed methods below.
     */
    private fun createCartAdapter(): CommonAdapter<ShoppingCartOrderContainerBean> {
        return ShoppingCartAdapter(mActivity, shoppingCartListData).also {
            it.setListener(this)
        }
    }

    /**
     * Nothing is removed here; the presenter does the deletion and then calls
     * deleteChoosedSuccess.
     */
    private fun deleteChosenGoods() {
        mPresenter.deleteChoosed()
    }

    /**
     * In checkout mode unavailable items are always forced to unchosen, so even choosing all
     * leaves them unchecked. In manage mode every item follows the new flag.
     */
    private fun toggleChooseAll() {
        isAllChosen = !isAllChosen
        for (shoppingCartBean in shoppingCartListData) {
            val commodities = shoppingCartBean.commodities ?: continue
            for (commodity in commodities) {
                if (isManaging) {
                    commodity.choosed = isAllChosen
                } else if (ShoppingCartAdapter.isAvailable(commodity)) {
                    commodity.choosed = isAllChosen
                } else {
                    commodity.choosed = false
                }
            }
        }
        view!!.findViewById<ImageView>(R.id.iv_choose_all).setImageResource(
            if (isAllChosen) R.mipmap.msg_box_choose_now else R.mipmap.ico_choose_stroke
        )
        // The whole cart is redrawn because every group may have changed.
        shoppingCartAdapter.notifyDataSetChanged()
        updateBottomBar()
    }

    private fun injectDependencies() {
        DaggerShoppingCartComponent.builder()
            .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
            .setModule(ShoppingCartModule(this@ShoppingCartFragment))
            .build()
            .inject(this@ShoppingCartFragment)
    }


    /**
     * 添加头部布局
     */

    private fun initHeaderView() {
        // Inflated with a null parent. It starts INVISIBLE, and updateAddressUI only shows it once
        // address and count text are ready.
        headerContainer = LayoutInflater.from(mActivity).inflate(R.layout.header_shopping_cart, null)
        mHeaderAndFooterWrapper.addHeaderView(headerContainer)
        headerContainer.visibility = View.INVISIBLE
        headerGoodsCount = headerContainer.findViewById<TextView>(R.id.tv_item1)
        recommendGoodsTitle = headerContainer.findViewById(R.id.ll_recommend_goods_title)
        addressAddView = headerContainer.findViewById<TextView>(R.id.tv_item2)
        shoppingCartRecyclerView = headerContainer.findViewById(R.id.rv_shopping_cart)
        emptyImageView = headerContainer.findViewById<ImageView>(R.id.iv_shoppingcart_empty)
        addressContainer = headerContainer.findViewById(R.id.ll_address_container)
        // throttleFirst lets only the first click through in each one-second window, so a double
        // tap cannot open the add-address screen twice.
        RxView.clicks(addressAddView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val addIntent = Intent(mActivity, AddGoodsAddressActivity::class.java)
                // Started from the activity with ADD_ADDRESS_REQUEST_CODE. onActivityResult here
                // matches that code.
                mActivity.startActivityForResult(addIntent, ADD_ADDRESS_REQUEST_CODE)
            }
        // Must come after the header views are found, because it fills shoppingCartRecyclerView
        // and creates shoppingCartAdapter.
        initRecyclerView()
    }

    /**
     * --------------------------------------- ShoppingCartFragment --------------------------------------------
     * 监听点击事件
     */
    private fun bindClickListeners() {
        // The choose-all icon and its label both toggle the selection. Each is throttled on its
        // own, so one tap on each within a second still toggles twice.
        RxView.clicks(view!!.findViewById(R.id.iv_choose_all))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { toggleChooseAll() }
        RxView.clicks(view!!.findViewById(R.id.tv_choose_all))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { toggleChooseAll() }
        RxView.clicks(view!!.findViewById(R.id.tv_delete))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { deleteChosenGoods() }
        RxView.clicks(view!!.findViewById(R.id.tv_go_pay))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // With at least one chosen item, checkout goes to the presenter's lottery-goods
                // check, which leads to goPay; with none, only a warning is shown.
                if (getChosenCount() > 0) {
                    mPresenter.checkExistLotteryGoods(getChosenCommodities())
                    return@subscribe
                }
                showSnackWarningMessage(getString(R.string.please_choose_one_goods))
            }
    }

    private fun initRecyclerView() {
        shoppingCartRecyclerView.setLayoutManager(LinearLayoutManager(mActivity))
        shoppingCartAdapter = createCartAdapter()
        shoppingCartRecyclerView.adapter = shoppingCartAdapter
    }

    /**
     * Throws if the group's commodities list is null or if either index is out of range. The
     * adapter callbacks are expected to pass positions that exist.
     */
    fun getCommodityAt(parantPosition: Int, position: Int): ShoppingCartOrderBean {
        return shoppingCartListData[parantPosition].commodities!![position]
    }

    fun getCommodityQuantity(parantPosition: Int, position: Int): Int {
        return getCommodityAt(parantPosition, position).quantity
    }

    /**
     * The presenter has already changed the cart data, so this only refreshes the empty state, the
     * bottom bar and the rows.
     */
    override fun deleteChoosedSuccess() {
        updateEmptyState()
        updateBottomBar()
        shoppingCartAdapter.notifyDataSetChanged()
    }

    /**
     * -------------------------------------- 分享推荐商品 --------------------------------------------
     * 分享推荐商品
     *
     * @param goodsLogo 商品logo
     * @param goodsBean 商品
     */
    fun showSharePopWindow(goodsLogo: ImageView, goodsBean: GoodsBean) {
        // Each call builds a new window and replaces the previous reference. The click handler
        // hides it, then passes the goods logo drawn on a white background to the presenter, with
        // R.mipmap.icon as the fallback image.
        sharePopWindow = OnlySharePopWindwow.builder()
            .tip(getString(R.string.share_goods_tip))
            .animationStyle(R.style.style_actionPopupAnimation)
            .onShareItemClickLisener { platform, view ->
                sharePopWindow!!.hide()
                mPresenter.shareGoods(
                    goodsBean,
                    ConvertUtils.drawable2BitmapWithWhiteBg(
                        mActivity,
                        goodsLogo.drawable,
                        R.mipmap.icon
                    ), platform
                )
            }
            .with(mActivity)
            .build()
        sharePopWindow!!.show()
    }

    /**
     * 购物车为空
     */
    private fun updateEmptyState() {
        // An empty cart shows the empty image and hides the manage button, the bottom bar and the
        // address row. The address text is then refreshed, which also reveals the header.
        val empty = shoppingCartListData.isEmpty()
        emptyImageView.visibility = if (empty) View.VISIBLE else View.GONE
        mToolbarRight.visibility = if (shoppingCartListData.isEmpty()) View.GONE else View.VISIBLE
        view!!.findViewById<View>(R.id.ll_bottom).visibility = if (shoppingCartListData.isEmpty()) View.GONE else View.VISIBLE
        addressContainer.visibility = if (!shoppingCartListData.isEmpty()) View.VISIBLE else View.GONE
        updateAddressUI(defaultAddress)
    }

    /**
     * The recommended-goods title only appears once the presenter reports that all cart pages are
     * loaded. INVISIBLE keeps its space in the layout.
     */
    private fun updateRecommendTitleVisibility() {
        recommendGoodsTitle.visibility =
            if (mPresenter.shoppingCardDataLoadAll()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * In manage mode the price and pay controls are INVISIBLE, so they keep their space, and
     * delete is shown. In checkout mode delete is GONE and the total, freight hint and "settle
     * (n)" label are recomputed from the current choices.
     */
    private fun updateBottomBar() {
        if (isManaging) {
            view!!.findViewById<View>(R.id.ll_price).visibility = View.INVISIBLE
            view!!.findViewById<TextView>(R.id.tv_go_pay).visibility = View.INVISIBLE
            view!!.findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
        } else {
            view!!.findViewById<View>(R.id.ll_price).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_go_pay).visibility = View.VISIBLE

            view!!.findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_price_total).text = getTotalPriceText()
            view!!.findViewById<TextView>(R.id.tv_frienght).visibility =
                if (hasChosenFreight()) View.VISIBLE else View.GONE


            view!!.findViewById<TextView>(R.id.tv_go_pay).text =
                getString(R.string.settle_accounts_format, getChosenCount())
        }
        view!!.findViewById<View>(R.id.ll_bottom).visibility = if (shoppingCartListData.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The main list shows recommended goods from mListDatas. Item taps open goods details, and
     * condition buttons route through onDoConditionClicked.
     */
    override fun getAdapter(): CommonAdapter<GoodsBean> {
        val adapter = GoodsListAdapter(requireContext(), mListDatas, true)
        adapter.setOnItemClickListener(this)
        adapter.setOnDoConditionButtonClickListener(this)
        adapter.setShareable(isShareable)
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDecoration(0, ConvertUtils.dp2px(requireContext(), 15f), 0, 0)
    }

    /**
     * Two columns for the recommended goods. The cart itself uses the LinearLayoutManager set in
     * initRecyclerView.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return CustomGridLayoutManager(requireContext(), 2)
    }

    override fun goPay(chooseCartData: ArrayList<ShoppingCartOrderBean>) {
        ShoppingCartOrderActivity.start(mActivity, chooseCartData, defaultAddress)
    }

    /**
     * The header has to exist before bindClickListeners and before any cart data arrives, so the
     * order here matters.
     */
    override fun initData() {
        super.initData()
        initHeaderView()
        bindClickListeners()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mToolbarRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
    }

    /**
     * No load on entry because onResume already asks the presenter for cart data each time the
     * fragment resumes.
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_shopping_cart
    }

    /**
     * Only a result that is OK and carries a GoodsAddressBean under "bundle_goods_address" is
     * used. Any other result leaves the current address unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val address: GoodsAddressBean? =
                data.extras!!.getParcelable("bundle_goods_address")
            if (address == null) {
                return
            }
            // 更新地址
            if (requestCode == ADD_ADDRESS_REQUEST_CODE) {
                // 更新地址
                updateAddressUI(address)
            }
        }
    }

    /**
     * Flips each available item in the group on its own, rather than setting them all to one
     * value. Unavailable items are never touched, whatever the mode.
     */
    override fun onAllCommondityChoosed(parantPosition: Int) {
        val shoppingCartChoosed = shoppingCartListData[parantPosition].commodities
        if (shoppingCartChoosed != null) {
            for (commondity in shoppingCartChoosed) {
                if (ShoppingCartAdapter.isAvailable(commondity)) {
                    commondity.choosed = !commondity.choosed
                }
            }
        }
        shoppingCartAdapter.notifyItemChanged(parantPosition)
        updateBottomBar()
        updateChooseAllState()
    }

    /**
     * In checkout mode an item cannot be chosen when its commodity is null or has a non-empty
     * deleted_at. It also cannot be chosen when it has a commodity_option and its quantity is
     * above ShoppingCartAdapter.getAvailableStock. Manage mode skips both checks so such items can
     * still be deleted.
     */
    override fun onCommondityChoosed(parantPosition: Int, position: Int) {
        val shoppingCartBean = getCommodityAt(parantPosition, position)
        val needChooseAttr = !TextUtils.isEmpty(shoppingCartBean.commodity_option)
        val goodShopped =
            shoppingCartBean.commodity == null ||  /*已经下架*/!TextUtils.isEmpty(
                shoppingCartBean.commodity!!.deleted_at
            )
        if (goodShopped && !isManaging) {
            return
        }

        if (needChooseAttr) { // 购买数量 大于 库存量
            if (shoppingCartBean.quantity > ShoppingCartAdapter.getAvailableStock(
                    shoppingCartBean
                ) && !isManaging
            ) {
                return
            }
        }
        shoppingCartBean.choosed = !shoppingCartBean.choosed
        // Only the parent group row is redrawn. The bottom bar and choose-all icon are recomputed
        // after the flag changes.
        shoppingCartAdapter.notifyItemChanged(parantPosition)
        updateBottomBar()
        updateChooseAllState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onDestroyView() {
        dismissPop(sharePopWindow)
        super.onDestroyView()
    }

    /**
     * Only the first non-null buy condition, in the order checked below, decides where to go.
     * HomeActivity opens on the tab number passed as the "choose_home_tab" extra.
     */
    override fun onDoConditionClicked(imageView: ImageView, goodsBean: GoodsBean) {
        if (goodsBean.buy_conditions.checkin != null) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("choose_home_tab", 2)
            startActivity(intent)
        } else if (goodsBean.buy_conditions.comments != null) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("choose_home_tab", 0)
            startActivity(intent)
        } else if (goodsBean.buy_conditions.invite_users != null) {
            /*邀请用户*/
            val intent = Intent(context, InvitePicActivity::class.java)
            startActivity(intent)
        } else if (goodsBean.buy_conditions.share_commodities != null) {
            /*分享到好友*/
            showSharePopWindow(imageView, goodsBean)
        } else if (goodsBean.buy_conditions.share_topics != null) {
            MineCircleListActivity.start(mActivity, true, AppApplication.getMyUserIdWithdefault())
        } else if (goodsBean.buy_conditions.topic_feeds != null) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("choose_home_tab", 0)
            startActivity(intent)
        } else if (goodsBean.buy_conditions.topics != null) { /*创建话题*/
            CreateCircleActivity.start(context)
        }
    }

    /**
     * Refuses when quantity has reached the available stock. With a stock of 5, quantity 5 shows
     * the error, and quantity 4 asks the presenter for 5. The local quantity is not changed here;
     * updateGoodsNumSuccess redraws once the presenter has done so.
     */
    override fun onGoodsNumAdd(parantPosition: Int, position: Int) {
        val shoppingCartOrderBean = getCommodityAt(parantPosition, position)
        val availableStockSize = ShoppingCartAdapter.getAvailableStock(shoppingCartOrderBean)
        if (shoppingCartOrderBean.quantity >= availableStockSize) { // 库存
            showSnackErrorMessage(getString(R.string.shopping_cart_add_less_inventory_tip))
            return
        }
        mPresenter.updateGoodsNum(
            getCommodityQuantity(parantPosition, position) + 1,
            parantPosition,
            position
        )
    }

    /**
     * The quantity never goes below 1. At 1 the tap only shows a warning and no request is sent.
     */
    override fun onGoodsNumReduce(parantPosition: Int, position: Int) {
        if (getCommodityQuantity(parantPosition, position) <= 1) {
            showSnackErrorMessage(getString(R.string.select_goods_min_num_tip))
            return
        }
        mPresenter.updateGoodsNum(
            getCommodityQuantity(parantPosition, position) - 1,
            parantPosition,
            position
        )
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The position includes header rows, so it is shifted by getDataPosition2 before indexing
        // the recommended goods.
        GoodsDetailActivity.startWithPushId(mActivity, mListDatas[getDataPosition2(position)])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    /**
     * Runs when recommended goods arrive. It refreshes the address header and bottom bar and turns
     * loading more back on.
     */
    override fun onNetResponseSuccess(data: List<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        updateAddressUI(defaultAddress)
        updateBottomBar()
        mRefreshlayout.setEnableLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
        // The safe call keeps this harmless if the presenter is not yet set. This reload keeps the
        // cart current after returning from checkout or detail screens.
        mPresenter?.requestShoppingCartData()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.shopping_cart)
    }

    /**
     * Flips the mode, then inverts isAllChosen so that toggleChooseAll inverts it back. The
     * current choose-all value is re-applied under the new mode's rules, so a full selection in
     * manage mode drops unavailable items in checkout mode.
     */
    override fun setRightClick() {
        if (isManaging) { // 当前正在管理
            mToolbarRight.text = getString(R.string.manage)
            isManaging = false
        } else {
            mToolbarRight.text = getString(R.string.complete)
            isManaging = true
        }
        isAllChosen = !isAllChosen
        toggleChooseAll()
        updateChooseAllState()
        updateBottomBar()
    }

    override fun setRightTitle(): String {
        return getString(R.string.manage)
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showTipNotEmptyView(): Boolean {
        return false
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    /**
     * Stores the address even when showUI is false. With an address, city, county and detail are
     * joined with no separator and trimmed, so city "X", county "Y" and detail "Z" give "XYZ".
     */
    override fun updateAddressUI(mDefaultAddress: GoodsAddressBean?, showUI: Boolean) {
        defaultAddress = mDefaultAddress
        if (showUI) {
            if (mDefaultAddress == null) {
                headerGoodsCount.text =
                    getString(R.string.shopping_cart_num_format, mPresenter.shoppingCardTotalCount())
                addressAddView.visibility = View.VISIBLE
            } else {
                var address = ""
                if (!TextUtils.isEmpty(mDefaultAddress.city)) {
                    address += mDefaultAddress.city
                }
                if (!TextUtils.isEmpty(mDefaultAddress.county)) {
                    address += mDefaultAddress.county
                }
                address += mDefaultAddress.detail
                address = address.trim()
                headerGoodsCount.text = getString(
                    R.string.shopping_cart_num_with_Address_format, mPresenter.shoppingCardTotalCount(), address
                )
                addressAddView.visibility = View.INVISIBLE
            }
            // The header becomes visible only here, so it stays hidden until the first call with
            // showUI set.
            headerContainer.visibility = View.VISIBLE
        }
    }

    override fun updateGoodsNumSuccess() {
        updateAddressUI(defaultAddress)
        updateBottomBar()
        shoppingCartAdapter.notifyDataSetChanged()
    }

    /**
     * A first page clears the list and a later page appends to it. The same list instance is kept
     * because the cart adapter holds it.
     */
    override fun updateShoppingCardData(
        isLoadMore: Boolean,
        data: List<ShoppingCartOrderContainerBean>
    ) {
        if (!isLoadMore) {
            shoppingCartListData.clear()
        }
        shoppingCartListData.addAll(data)
        shoppingCartAdapter.notifyDataSetChanged()
        updateEmptyState()
        updateBottomBar()
        updateRecommendTitleVisibility()
    }

    /**
     * Open so a subclass can turn off the share action in the recommended goods adapter.
     */
    open val isShareable: Boolean
        get() = true

    companion object {
        /**
         * Request code for AddGoodsAddressActivity, matched in onActivityResult.
         */
        private const val ADD_ADDRESS_REQUEST_CODE = 1010
        /**
         * The bundle becomes the fragment's arguments; nothing in this class reads them.
         */
        fun newInstance(bundle: Bundle?): ShoppingCartFragment {
            val shoppingCartFragment = ShoppingCartFragment()
            shoppingCartFragment.arguments = bundle
            return shoppingCartFragment
        }
    }
}
