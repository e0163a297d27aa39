/*
 * Binds each shopping-cart group into a row that shows the shopkeeper's avatar and name, a group
 * select icon, and a nested list of commodity lines. The row's icon is worked out from each line's
 * availability and chosen flag. The nested list gets its own adapter, which is told the row's
 * position and handed the same listener. Taps on the icon and callbacks from the nested list
 * report back through that listener by parent and child position. The companion holds the
 * availability, stock and price rules for cart and order lines, and binding uses them to decide
 * which lines count.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class ShoppingCartAdapter(context: Context, datas: List<ShoppingCartOrderContainerBean>) :
    CommonAdapter<ShoppingCartOrderContainerBean>(
        context,
        R.layout.item_shopping_cart_container,
        datas
    ) {

    /**
     * Read only at bind time, so it must be set before rows bind. Nested adapters that are already
     * bound keep the listener they were given.
     */
    private var listener: OnGoodNumChangeLisenler? = null

    override fun convert(
        holder: ViewHolder,
        t: ShoppingCartOrderContainerBean,
        position: Int
    ) {
        // Only valid lines count, so an invalid unchosen line does not clear isAllChoose. For
        // example, lines that are valid and chosen, valid and unchosen, and invalid give the
        // stroke icon. If every line is invalid, choose_type shows. With null or empty commodities
        // both flags stay true, so choose_type also shows.
        var isAllChoose = true
        var isAllInvalid = true
        t.commodities?.forEach {
            val isValid = isAvailable(it)
            if (isValid) {
                isAllInvalid = false
            }
            if (isValid && !it.choosed) {
                isAllChoose = false
            }
        }
        holder.setImageResource(
            R.id.iv_conatiner_choose,
            if (isAllInvalid)
                R.mipmap.choose_type
            else
                if (isAllChoose) R.mipmap.msg_box_choose_now else R.mipmap.ico_choose_stroke
        )
        ImageUtils.loadCircleUserHeadPic(t.shopkeeper, holder.getView<UserAvatarView>(R.id.iv_avatar))
        holder.setText(R.id.tv_shopper_name, t.shopkeeper?.name ?: "")
        t.commodities?.apply commodities@{
            holder.getView<RecyclerView>(R.id.rv_commondies)
                .apply {

                    layoutManager = LinearLayoutManager(mContext)

                    // A new nested adapter is made on each bind and given this row's position, so
                    // its callbacks can name both the parent and the child position.
                    adapter = ShoppingCartCommondityAdapter(mContext, position, this@commodities).apply {
                        setListener(listener)
                    }
                }

        }

        // throttleFirst passes the first tap and drops any further taps within one second, so the
        // listener gets one select-all call per burst.
        RxView.clicks(holder.getView<View>(R.id.iv_conatiner_choose))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                listener?.onAllCommondityChoosed(position)
            }
    }

    fun setListener(lisenler: OnGoodNumChangeLisenler?) {
        listener = lisenler
    }

    interface OnGoodNumChangeLisenler {
        fun onAllCommondityChoosed(parantPosition: Int)
        fun onCommondityChoosed(parantPosition: Int, position: Int)
        fun onGoodsNumAdd(parantPosition: Int, position: Int)
        fun onGoodsNumReduce(parantPosition: Int, position: Int)
    }

    companion object {

        /**
         * A line is available when its commodity exists and has no deleted_at. If it has an
         * option, its quantity must also be within that option's stock. A line whose option
         * matches no sku name gets stock 0, so it passes only with quantity 0 or less. Lines
         * without an option get no stock check here.
         */
        fun isAvailable(mListData: ShoppingCartOrderBean): Boolean {
            val hasOptions = mListData.commodity_option?.isNotEmpty()?:false
            val optionInventory = getOptionInventory(mListData)
            val isNotDeleted = mListData.commodity != null && mListData.commodity!!.deleted_at.isNullOrEmpty()
            val isEnoughInventory = hasOptions && mListData.quantity <= optionInventory
            return isNotDeleted && (!hasOptions || isEnoughInventory)
        }

        fun isVip(): Boolean {
            // Returns false when there is no login auth or it has no user.
            var user = AppApplication.getmCurrentLoginAuth()?.user ?: return false
            return VipUtils.checkIsMember(
                user.vip
            )
        }

        /**
         * Returns the extra of the first sku whose name equals the option. It returns 0 when the
         * option is null or empty, sku is null, or no name matches.
         */
        fun getOptionExtra(data: GoodsOrderBean): Int {
            if (data.commodity_option?.isNotEmpty() == true && data.commodity_option?.isNotEmpty() == true) {
                if (data.commodity?.sku != null) {
                    // 有属性
                    data.commodity!!.sku.forEach {
                        if (data.commodity_option == it.name) {
                            return it.extra
                        }
                    }
                }
            }
            return 0
        }

        /**
         * Same lookup as getOptionExtra, but for cart lines.
         */
        fun getCartOptionExtra(data: ShoppingCartOrderBean): Int {
            if (data.commodity_option?.isNotEmpty() == true && data.commodity_option?.isNotEmpty() == true) {
                if (data.commodity?.sku != null) {
                    // 有属性
                    data.commodity!!.sku.forEach {
                        if (data.commodity_option.equals(it.name)) {
                            return it.extra
                        }
                    }
                }
            }
            return 0
        }

        /**
         * Adds the option extra to the market price taken as an Int; for example, market_price 100
         * with a matching sku extra of 20 gives 120. Throws if commodity is null.
         */
        fun getTotalPrice(data: ShoppingCartOrderBean): Int {
            return data.run {
                getCartOptionExtra(this) + commodity!!.market_price.toInt()
            }
        }

        /**
         * Returns the inventory of the first sku whose name equals the option, and 0 when there is
         * no option, no sku or no match.
         */
        fun getOptionInventory(data: ShoppingCartOrderBean): Int {
            if (data.commodity_option?.isNotEmpty() == true) {
                if (data.commodity?.sku != null) {
                    data.commodity?.sku!!.forEach {
                        if (data.commodity_option.equals(it.name)) {
                            return it.inventory
                        }
                    }
                }
            }
            return 0
        }

        /**
         * The stock that applies to a line: its option's, or the goods' own for a line without one
         * (no limit when the goods record none, as the server has it).
         */
        fun getAvailableStock(data: ShoppingCartOrderBean): Int =
            if (data.commodity_option.isNullOrEmpty()) data.commodity?.run { inventory ?: Int.MAX_VALUE } ?: 0 else getOptionInventory(data)
    }

}
